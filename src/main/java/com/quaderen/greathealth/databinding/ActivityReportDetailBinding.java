/*
 * Holds typed references to the root and five child views of the report-detail layout. Both
 * inflate overloads build the tree from R.layout.activity_report_detail and pass it to bind, which
 * finds every child by ID before calling the private constructor, so an instance exists only once
 * all five views were found.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvReportTitle;

  @NonNull
  public final TextView mTvTime;

  private ActivityReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvImg, @NonNull QMUITopBar mTopBar, @NonNull TextView mTvContent,
      @NonNull TextView mTvReportTitle, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTopBar = mTopBar;
    this.mTvContent = mTvContent;
    this.mTvReportTitle = mTvReportTitle;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so the root's layout params
    // are built for it, and attaching is done by hand below. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried;
    // reaching the return means all five were found.
    missingId: {
      id = R.id.mIvImg;
      ImageView mIvImg = (ImageView) rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = (QMUITopBar) rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvReportTitle;
      TextView mTvReportTitle = (TextView) rootView.findViewById(id);
      if (mTvReportTitle == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = (TextView) rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityReportDetailBinding((ConstraintLayout) rootView, mIvImg, mTopBar,
          mTvContent, mTvReportTitle, mTvTime);
    }
    // For example, if only mTvContent is absent, id is R.id.mTvContent here and the message ends
    // with its full resource name, of the form package:id/mTvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
