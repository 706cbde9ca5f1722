/*
 * Holds typed references to the two ImageViews of the item_dynamic_img_list layout under its
 * ConstraintLayout root. Inflating goes through inflate and then bind; bind alone wraps an
 * existing tree, and it throws if either view is absent.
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

import com.quaderen.greathealth.R;

public final class ItemDynamicImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final ImageView mIvPlayerVideo;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemDynamicImgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvImg,
      @NonNull ImageView mIvPlayerVideo) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvPlayerVideo = mIvPlayerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. The parent, when given,
    // only supplies layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mIvImg is checked before mIvPlayerVideo. If mIvImg exists but mIvPlayerVideo does not, id is
    // R.id.mIvPlayerVideo at the break, and the message names that ID.
    missingId: {
      id = R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlayerVideo;
      ImageView mIvPlayerVideo = rootView.findViewById(id);
      if (mIvPlayerVideo == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new ItemDynamicImgListBinding((ConstraintLayout) rootView, mIvImg, mIvPlayerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
