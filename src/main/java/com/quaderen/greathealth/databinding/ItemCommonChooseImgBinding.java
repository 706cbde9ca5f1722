/*
 * Binds the item_common_choose_img layout: a FrameLayout root holding three image views, ivDelete,
 * ivImg and mIvPlayerVideo. inflate creates the tree and passes it to bind, which finds each child
 * once by ID and returns a holder that keeps them. getRoot returns the root typed as FrameLayout.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemCommonChooseImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView mIvPlayerVideo;

  private ItemCommonChooseImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImg, @NonNull ImageView mIvPlayerVideo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.mIvPlayerVideo = mIvPlayerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first two lookups use the underscored IDs iv_delete and iv_img while the fields are
      // camel-cased, so renaming these views in the layout means changing R.id.iv_delete and
      // R.id.iv_img, not the field names.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mIvPlayerVideo;
      ImageView mIvPlayerVideo = rootView.findViewById(id);
      if (mIvPlayerVideo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is any other type throws
      // ClassCastException here.
      return new ItemCommonChooseImgBinding((FrameLayout) rootView, ivDelete, ivImg,
          mIvPlayerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
