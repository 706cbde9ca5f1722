/*
 * Binds the layout R.layout.activity_publich_circle_media: a Button, an ImageView, two plain View
 * lines, a RecyclerView and two TextViews, under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which resolves the seven ids in field order and throws on the first
 * missing one. On success, the private constructor stores them in final fields that callers read
 * directly.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ActivityPublichCircleMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnNext;

  @NonNull
  public final ImageView mIvLeftImg;

  /**
   * mLineLeftBottom and mLineRightBottom are plain View, so only the id must exist; their class is
   * not checked.
   */
  @NonNull
  public final View mLineLeftBottom;

  @NonNull
  public final View mLineRightBottom;

  @NonNull
  public final RecyclerView mRyMediaList;

  @NonNull
  public final TextView mTvTitleImg;

  @NonNull
  public final TextView mTvTitleVideo;

  /**
   * Two View parameters sit side by side, as do two TextView parameters, so argument order in bind
   * matters even though a swapped pair would still compile.
   */
  private ActivityPublichCircleMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mBtnNext, @NonNull ImageView mIvLeftImg, @NonNull View mLineLeftBottom,
      @NonNull View mLineRightBottom, @NonNull RecyclerView mRyMediaList,
      @NonNull TextView mTvTitleImg, @NonNull TextView mTvTitleVideo) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mIvLeftImg = mIvLeftImg;
    this.mLineLeftBottom = mLineLeftBottom;
    this.mLineRightBottom = mLineRightBottom;
    this.mRyMediaList = mRyMediaList;
    this.mTvTitleImg = mTvTitleImg;
    this.mTvTitleVideo = mTvTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublichCircleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublichCircleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added with addView only when asked. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_publich_circle_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublichCircleMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnNext;
      Button mBtnNext = rootView.findViewById(id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.mIvLeftImg;
      ImageView mIvLeftImg = rootView.findViewById(id);
      if (mIvLeftImg == null) {
        break missingId;
      }

      id = R.id.mLineLeftBottom;
      View mLineLeftBottom = rootView.findViewById(id);
      if (mLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.mLineRightBottom;
      View mLineRightBottom = rootView.findViewById(id);
      if (mLineRightBottom == null) {
        break missingId;
      }

      // Declared as RecyclerView, so a view of another class with this id throws
      // ClassCastException on assignment, before the null check.
      id = R.id.mRyMediaList;
      RecyclerView mRyMediaList = rootView.findViewById(id);
      if (mRyMediaList == null) {
        break missingId;
      }

      id = R.id.mTvTitleImg;
      TextView mTvTitleImg = rootView.findViewById(id);
      if (mTvTitleImg == null) {
        break missingId;
      }

      id = R.id.mTvTitleVideo;
      TextView mTvTitleVideo = rootView.findViewById(id);
      if (mTvTitleVideo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a view tree whose root is another type fails here
      // even after all seven lookups pass.
      return new ActivityPublichCircleMediaBinding((ConstraintLayout) rootView, mBtnNext,
          mIvLeftImg, mLineLeftBottom, mLineRightBottom, mRyMediaList, mTvTitleImg, mTvTitleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
