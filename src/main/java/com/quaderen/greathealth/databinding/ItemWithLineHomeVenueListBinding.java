/*
 * Binds the item_with_line_home_venue_list layout, whose root is a LinearLayout, to six child
 * views: a plain View named line, a QMUIRadiusImageView, a CustomListView and three TextViews.
 * inflate creates the tree and hands it to bind, which resolves the ids in declaration order and
 * throws at the first one that is absent. Unlike the ConstraintLayout-rooted bindings above,
 * getRoot here returns a LinearLayout.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CustomListView;

public final class ItemWithLineHomeVenueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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

  private ItemWithLineHomeVenueListBinding(@NonNull LinearLayout rootView, @NonNull View line,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithLineHomeVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithLineHomeVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_with_line_home_venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithLineHomeVenueListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.line;
      // Any view class satisfies this lookup because the target type is View; the later lookups
      // assign to narrower types, and a view of another class there would throw
      // ClassCastException.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemWithLineHomeVenueListBinding((LinearLayout) rootView, line, mIvImg, mLvGood,
          mTvAddress, mTvLocation, mTvTitle);
    }
    // If line and mIvImg resolve but mLvGood does not, id holds R.id.mLvGood and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
