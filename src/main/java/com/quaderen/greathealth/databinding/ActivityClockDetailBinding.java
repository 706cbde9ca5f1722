/*
 * Wraps the view tree of layout activity_clock_detail so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. A binding comes either from inflate,
 * which builds the tree from R.layout.activity_clock_detail and hands its root to bind, or
 * straight from bind for a tree that already exists. bind resolves every id under the root, and
 * the private constructor is only called once all lookups succeed, so a returned binding never
 * holds a null field.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityClockDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView mRyRecordList;

  @NonNull
  public final RecyclerView mRyTimeListTop;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCurrentProgress;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvPlanContent;

  @NonNull
  public final TextView mTvRecordDes;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * runs no checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityClockDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull ProgressBar mProgress, @NonNull RecyclerView mRyRecordList,
      @NonNull RecyclerView mRyTimeListTop, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvCurrentProgress, @NonNull TextView mTvDuration,
      @NonNull TextView mTvPlanContent, @NonNull TextView mTvRecordDes,
      @NonNull TextView mTvStatus, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mProgress = mProgress;
    this.mRyRecordList = mRyRecordList;
    this.mRyTimeListTop = mRyTimeListTop;
    this.mTopBar = mTopBar;
    this.mTvCurrentProgress = mTvCurrentProgress;
    this.mTvDuration = mTvDuration;
    this.mTvPlanContent = mTvPlanContent;
    this.mTvRecordDes = mTvRecordDes;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from any container and stays
    // unattached, so the caller must add it to a window or ViewGroup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take its layout params from it; attach is false
    // because inflating with attach true returns the parent instead of the inflated root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_clock_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block with id still holding the id that was not found, and skips the
    // return at its end.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = rootView.findViewById(id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mRyRecordList;
      RecyclerView mRyRecordList = rootView.findViewById(id);
      if (mRyRecordList == null) {
        break missingId;
      }

      id = R.id.mRyTimeListTop;
      RecyclerView mRyTimeListTop = rootView.findViewById(id);
      if (mRyTimeListTop == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCurrentProgress;
      TextView mTvCurrentProgress = rootView.findViewById(id);
      if (mTvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = rootView.findViewById(id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvPlanContent;
      TextView mTvPlanContent = rootView.findViewById(id);
      if (mTvPlanContent == null) {
        break missingId;
      }

      id = R.id.mTvRecordDes;
      TextView mTvRecordDes = rootView.findViewById(id);
      if (mTvRecordDes == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityClockDetailBinding((ConstraintLayout) rootView, line1, line2, mProgress,
          mRyRecordList, mRyTimeListTop, mTopBar, mTvCurrentProgress, mTvDuration, mTvPlanContent,
          mTvRecordDes, mTvStatus, mTvTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // package:id/mTvStatus when only that view is absent, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
