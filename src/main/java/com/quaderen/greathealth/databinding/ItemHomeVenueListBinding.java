/*
 * Holds the inflated item_home_venue_list view tree, rooted in a ConstraintLayout, with final
 * references to its six required child views so callers avoid repeated lookups. Both inflate
 * overloads build the tree and pass it to bind, which resolves each child by ID and constructs the
 * instance. bind also works on a tree inflated elsewhere.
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
import com.quaderen.widgets.custom.CustomListView;

public final class ItemHomeVenueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIRadiusImageView mIvImg;

  @NonNull
  public final CustomListView mLvGood;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind after all six lookups have returned non-null views.
   */
  private ItemHomeVenueListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull QMUIRadiusImageView mIvImg, @NonNull CustomListView mLvGood,
      @NonNull TextView mTvAddress, @NonNull TextView mTvLocation, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mIvImg = mIvImg;
    this.mLvGood = mLvGood;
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
  public static ItemHomeVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params matching it. attachToRoot stays false
    // and attaching is done by hand, so root is always the item view. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVenueListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view in this
    // order; if mLvGood and mTvTitle are both missing, only mLvGood is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      QMUIRadiusImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLvGood;
      CustomListView mLvGood = rootView.findViewById(id);
      if (mLvGood == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = rootView.findViewById(id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view of the layout is not a ConstraintLayout.
      return new ItemHomeVenueListBinding((ConstraintLayout) rootView, line, mIvImg, mLvGood,
          mTvAddress, mTvLocation, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
