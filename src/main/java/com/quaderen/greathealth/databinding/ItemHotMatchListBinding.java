/*
 * Binds the item_hot_match_list layout, whose root is a LinearLayout, exposing eight required
 * child views: a View, a QMUIRadiusImageView and six TextViews. inflate creates the tree and
 * always delegates to bind. bind resolves the children in a fixed order and builds the instance
 * only when all are present, otherwise throwing with the name of the missing ID.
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

public final class ItemHotMatchListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIRadiusImageView mIvImg;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvRegistrationFee;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemHotMatchListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull QMUIRadiusImageView mIvImg, @NonNull TextView mTvAddress,
      @NonNull TextView mTvCompanyName, @NonNull TextView mTvCount,
      @NonNull TextView mTvRegistrationFee, @NonNull TextView mTvTime,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mIvImg = mIvImg;
    this.mTvAddress = mTvAddress;
    this.mTvCompanyName = mTvCompanyName;
    this.mTvCount = mTvCount;
    this.mTvRegistrationFee = mTvRegistrationFee;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into layout
    // params; whichever container later receives the root decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMatchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; with id updated before each
      // findViewById, a layout lacking both mTvCount and mTvTime reports mTvCount, since it is
      // checked first.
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

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(id);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = rootView.findViewById(id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvRegistrationFee;
      TextView mTvRegistrationFee = rootView.findViewById(id);
      if (mTvRegistrationFee == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is a different
      // view type.
      return new ItemHotMatchListBinding((LinearLayout) rootView, line, mIvImg, mTvAddress,
          mTvCompanyName, mTvCount, mTvRegistrationFee, mTvTime, mTvTitle);
    }
    // Only reached by break missingId, after which id still holds the failed lookup;
    // getResourceName yields its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
