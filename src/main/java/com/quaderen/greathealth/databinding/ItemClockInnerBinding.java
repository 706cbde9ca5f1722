/*
 * Wraps the item_clock_inner layout, exposing its mTvStatus and mTvTime text views under a
 * ConstraintLayout root. An instance is built either through inflate, which inflates the layout
 * and then calls bind, or directly through bind for an existing view. Either way both children are
 * found once and stored in final fields.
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

public final class ItemClockInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTime;

  private ItemClockInnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvStatus,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvStatus = mTvStatus;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, because there is
    // no container to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemClockInnerBinding((ConstraintLayout) rootView, mTvStatus, mTvTime);
    }
    // Reached only after a break, that is when mTvStatus or mTvTime is absent; the
    // NullPointerException carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
