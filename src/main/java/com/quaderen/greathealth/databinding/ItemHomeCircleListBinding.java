/*
 * Exposes the seven required views of the item_home_circle_list layout as final fields next to its
 * ConstraintLayout root. Instances come from bind, either called directly on an existing view tree
 * or reached after one of the inflate overloads has inflated the layout. bind resolves the views
 * one by one and throws as soon as one is absent, so callers never receive a partly filled holder.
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
import com.quaderen.widgets.custom.CircleImageView;

public final class ItemHomeCircleListBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCircleImg;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final ImageView mIvLike;

  @NonNull
  public final ImageView mIvPlayerVideo;

  @NonNull
  public final TextView mTvCircleTitle;

  @NonNull
  public final TextView mTvLikeNum;

  @NonNull
  public final TextView mTvNickName;

  /**
   * Private; bind passes the seven views in the same order it looked them up.
   */
  private ItemHomeCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvCircleImg, @NonNull CircleImageView mIvHeadImg,
      @NonNull ImageView mIvLike, @NonNull ImageView mIvPlayerVideo,
      @NonNull TextView mTvCircleTitle, @NonNull TextView mTvLikeNum,
      @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mIvCircleImg = mIvCircleImg;
    this.mIvHeadImg = mIvHeadImg;
    this.mIvLike = mIvLike;
    this.mIvPlayerVideo = mIvPlayerVideo;
    this.mTvCircleTitle = mTvCircleTitle;
    this.mTvLikeNum = mTvLikeNum;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; a given parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_home_circle_list, parent, false);
    // Attaching by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from mIvCircleImg to mTvNickName. If the first four succeed but
    // mTvCircleTitle is missing, the break exits with id equal to R.id.mTvCircleTitle, and
    // mTvLikeNum and mTvNickName are not searched.
    missingId: {
      id = R.id.mIvCircleImg;
      ImageView mIvCircleImg = rootView.findViewById(id);
      if (mIvCircleImg == null) {
        break missingId;
      }

      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mIvLike;
      ImageView mIvLike = rootView.findViewById(id);
      if (mIvLike == null) {
        break missingId;
      }

      id = R.id.mIvPlayerVideo;
      ImageView mIvPlayerVideo = rootView.findViewById(id);
      if (mIvPlayerVideo == null) {
        break missingId;
      }

      id = R.id.mTvCircleTitle;
      TextView mTvCircleTitle = rootView.findViewById(id);
      if (mTvCircleTitle == null) {
        break missingId;
      }

      id = R.id.mTvLikeNum;
      TextView mTvLikeNum = rootView.findViewById(id);
      if (mTvLikeNum == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      return new ItemHomeCircleListBinding((ConstraintLayout) rootView, mIvCircleImg, mIvHeadImg,
          mIvLike, mIvPlayerVideo, mTvCircleTitle, mTvLikeNum, mTvNickName);
    }
    // Turns the failed ID into a name such as <package>:id/mTvCircleTitle for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
