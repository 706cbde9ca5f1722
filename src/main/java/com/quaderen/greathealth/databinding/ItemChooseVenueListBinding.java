/*
 * Gives typed access to the five required views of the item_choose_venue_list layout. The inflate
 * overloads create the layout and pass its root to bind, which looks up the ids in turn and builds
 * the binding only when every one is found. The first missing id becomes a NullPointerException
 * carrying its resource name, and the layout root must be a ConstraintLayout.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;

public final class ItemChooseVenueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIRadiusImageView mIvImg;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvTitle;

  private ItemChooseVenueListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull QMUIRadiusImageView mIvImg, @NonNull TextView mTvAddress,
      @NonNull TextView mTvLocation, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mIvImg = mIvImg;
    this.mTvAddress = mTvAddress;
    this.mTvLocation = mTvLocation;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned to bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_choose_venue_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVenueListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any widget under this id binds without a class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.m_iv_img;
      // Assigning to QMUIRadiusImageView throws ClassCastException if the view under m_iv_img has
      // another class.
      QMUIRadiusImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.m_tv_address;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      // Example: with line, mIvImg and mTvAddress found but mTvLocation absent, id is
      // R.id.mTvLocation at the break, the error names it, and m_tv_title is never searched.
      id = R.id.mTvLocation;
      TextView mTvLocation = rootView.findViewById(id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChooseVenueListBinding((ConstraintLayout) rootView, line, mIvImg, mTvAddress,
          mTvLocation, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
