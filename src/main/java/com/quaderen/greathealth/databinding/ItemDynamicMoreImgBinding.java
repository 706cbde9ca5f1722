/*
 * Binds the item_dynamic_more_img layout: a ConstraintLayout root holding a QMUIRadiusImageView
 * and an ImageView, both required. inflate creates the view tree and passes it to bind. bind
 * resolves the two views by ID and either builds the holder or throws, naming the missing ID.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;

public final class ItemDynamicMoreImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivDynamicMore;

  @NonNull
  public final ImageView mIvPlayerVideo;

  /**
   * Private constructor; bind is its only caller and stores the two resolved views.
   */
  private ItemDynamicMoreImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivDynamicMore, @NonNull ImageView mIvPlayerVideo) {
    this.rootView = rootView;
    this.ivDynamicMore = ivDynamicMore;
    this.mIvPlayerVideo = mIvPlayerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. Attachment, if asked for,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMoreImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_dynamic_more is looked up first, so when both views are absent the error names
    // iv_dynamic_more, not mIvPlayerVideo.
    missingId: {
      id = R.id.iv_dynamic_more;
      QMUIRadiusImageView ivDynamicMore = rootView.findViewById(id);
      if (ivDynamicMore == null) {
        break missingId;
      }

      id = R.id.mIvPlayerVideo;
      ImageView mIvPlayerVideo = rootView.findViewById(id);
      if (mIvPlayerVideo == null) {
        break missingId;
      }

      return new ItemDynamicMoreImgBinding((ConstraintLayout) rootView, ivDynamicMore,
          mIvPlayerVideo);
    }
    // Reached only through a break; getResourceName turns the failed ID into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
