/*
 * Binds the item_custom_search_list layout, exposing the mTvTopAddress and mTvBottomAddress text
 * views under a ConstraintLayout root. The inflate methods inflate the layout and pass it to bind.
 * bind resolves both children once, and the holder then serves them through public final fields.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemCustomSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvBottomAddress;

  @NonNull
  public final TextView mTvTopAddress;

  private ItemCustomSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvBottomAddress, @NonNull TextView mTvTopAddress) {
    this.rootView = rootView;
    this.mTvBottomAddress = mTvBottomAddress;
    this.mTvTopAddress = mTvTopAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Bottom is checked before top, so if both are missing the exception reports mTvBottomAddress.
    missingId: {
      id = R.id.mTvBottomAddress;
      TextView mTvBottomAddress = rootView.findViewById(id);
      if (mTvBottomAddress == null) {
        break missingId;
      }

      id = R.id.mTvTopAddress;
      TextView mTvTopAddress = rootView.findViewById(id);
      if (mTvTopAddress == null) {
        break missingId;
      }

      // Argument order follows the constructor, bottom then top, which matches the order of the
      // lookups above.
      return new ItemCustomSearchListBinding((ConstraintLayout) rootView, mTvBottomAddress,
          mTvTopAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
