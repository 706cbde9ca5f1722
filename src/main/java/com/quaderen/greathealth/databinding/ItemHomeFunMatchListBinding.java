/*
 * Gives typed access to the item_home_fun_match_list layout: a ConstraintLayout root holding a
 * plain View named line, a QMUIRadiusImageView and six TextViews. Each inflate overload inflates
 * the layout and passes its root to bind. bind finds every view by ID in a fixed order and builds
 * the holder only when all eight are present; otherwise it throws with the name of the first
 * missing ID.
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

public final class ItemHomeFunMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type carrying this ID satisfies the lookup.
   */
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

  /**
   * Reached only through bind, which has already ruled out null for every argument.
   */
  private ItemHomeFunMatchListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull QMUIRadiusImageView mIvImg, @NonNull TextView mTvAddress,
      @NonNull TextView mTvCompanyName, @NonNull TextView mTvCount,
      @NonNull TextView mTvRegistrationFee, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. When
    // attachToParent is true, the next step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fun_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunMatchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace: if line and mIvImg are found but mTvAddress is not, id is R.id.mTvAddress when the
    // block is left, and the five lookups after it never run.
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

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemHomeFunMatchListBinding((ConstraintLayout) rootView, line, mIvImg, mTvAddress,
          mTvCompanyName, mTvCount, mTvRegistrationFee, mTvTime, mTvTitle);
    }
    // Only a break reaches here, and id then names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
