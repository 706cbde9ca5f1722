/*
 * Holds typed references to the views of the item_wallet_bill_list layout: a nested
 * ConstraintLayout named mConSameMonth and seven TextViews, all under a ConstraintLayout root. The
 * two inflate overloads create the tree and pass it to bind. bind checks the eight ids one after
 * another and builds the binding only when all of them are found, so a binding never carries a
 * null field.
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

public final class ItemWalletBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is a different object from rootView; getRoot returns the outer
   * one.
   */
  @NonNull
  public final ConstraintLayout mConSameMonth;

  @NonNull
  public final TextView mTvBillDate;

  @NonNull
  public final TextView mTvBillTitle;

  @NonNull
  public final TextView mTvChooseDate;

  @NonNull
  public final TextView mTvInMoney;

  @NonNull
  public final TextView mTvOutMoney;

  @NonNull
  public final TextView mTvPriceDetail;

  @NonNull
  public final TextView mTvRemain;

  /**
   * Parameter order must match the call in bind, since seven parameters share the TextView type
   * and a swap would still compile.
   */
  private ItemWalletBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConSameMonth, @NonNull TextView mTvBillDate,
      @NonNull TextView mTvBillTitle, @NonNull TextView mTvChooseDate,
      @NonNull TextView mTvInMoney, @NonNull TextView mTvOutMoney,
      @NonNull TextView mTvPriceDetail, @NonNull TextView mTvRemain) {
    this.rootView = rootView;
    this.mConSameMonth = mConSameMonth;
    this.mTvBillDate = mTvBillDate;
    this.mTvBillTitle = mTvBillTitle;
    this.mTvChooseDate = mTvChooseDate;
    this.mTvInMoney = mTvInMoney;
    this.mTvOutMoney = mTvOutMoney;
    this.mTvPriceDetail = mTvPriceDetail;
    this.mTvRemain = mTvRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added with
    // addView, which keeps the returned value the item view and not the parent.
    View root = inflater.inflate(R.layout.item_wallet_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBillListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mConSameMonth;
      ConstraintLayout mConSameMonth = rootView.findViewById(id);
      if (mConSameMonth == null) {
        break missingId;
      }

      id = R.id.mTvBillDate;
      TextView mTvBillDate = rootView.findViewById(id);
      if (mTvBillDate == null) {
        break missingId;
      }

      id = R.id.mTvBillTitle;
      TextView mTvBillTitle = rootView.findViewById(id);
      if (mTvBillTitle == null) {
        break missingId;
      }

      id = R.id.mTvChooseDate;
      TextView mTvChooseDate = rootView.findViewById(id);
      if (mTvChooseDate == null) {
        break missingId;
      }

      id = R.id.mTvInMoney;
      TextView mTvInMoney = rootView.findViewById(id);
      if (mTvInMoney == null) {
        break missingId;
      }

      id = R.id.mTvOutMoney;
      TextView mTvOutMoney = rootView.findViewById(id);
      if (mTvOutMoney == null) {
        break missingId;
      }

      id = R.id.mTvPriceDetail;
      TextView mTvPriceDetail = rootView.findViewById(id);
      if (mTvPriceDetail == null) {
        break missingId;
      }

      id = R.id.mTvRemain;
      TextView mTvRemain = rootView.findViewById(id);
      if (mTvRemain == null) {
        break missingId;
      }

      // Reached only after eight successful lookups; the cast ties the class to a layout whose top
      // element is a ConstraintLayout.
      return new ItemWalletBillListBinding((ConstraintLayout) rootView, mConSameMonth, mTvBillDate,
          mTvBillTitle, mTvChooseDate, mTvInMoney, mTvOutMoney, mTvPriceDetail, mTvRemain);
    }
    // Example: with mTvInMoney missing, the first four lookups succeed and id is left at
    // R.id.mTvInMoney; mTvOutMoney, mTvPriceDetail and mTvRemain are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
