/*
 * Holds references into the item_match_about_news layout: a ConstraintLayout root plus one View,
 * one ImageView and three TextViews. Views reach this class through inflate, which builds the
 * tree, or directly through bind. bind checks every required ID and constructs the binding only
 * when all five children exist.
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

import com.quaderen.greathealth.R;

public final class ItemMatchAboutNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mIvLeftLine;

  @NonNull
  public final ImageView mIvRightImg;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemMatchAboutNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mIvLeftLine, @NonNull ImageView mIvRightImg, @NonNull TextView mTvRight,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvLeftLine = mIvLeftLine;
    this.mIvRightImg = mIvRightImg;
    this.mTvRight = mTvRight;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAboutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAboutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout params be generated for it, while attachToRoot false keeps root
    // as the inflated item; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_match_about_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAboutNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvLeftLine is looked up as a plain View, so any view type under that ID passes.
      id = R.id.mIvLeftLine;
      View mIvLeftLine = rootView.findViewById(id);
      if (mIvLeftLine == null) {
        break missingId;
      }

      id = R.id.mIvRightImg;
      // The assignment to ImageView is a cast at runtime; a different view type under this ID
      // throws ClassCastException.
      ImageView mIvRightImg = rootView.findViewById(id);
      if (mIvRightImg == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = rootView.findViewById(id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemMatchAboutNewsBinding((ConstraintLayout) rootView, mIvLeftLine, mIvRightImg,
          mTvRight, mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a null field, so the public
    // fields never hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
