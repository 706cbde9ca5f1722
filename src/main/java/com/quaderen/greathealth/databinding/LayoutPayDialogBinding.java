/*
 * Wraps the payment dialog layout, exposing seven children under a ConstraintLayout root: one
 * plain View, a Button, an ImageView and four TextViews. Both inflate overloads pass the inflated
 * root to bind, which resolves the children in field order and hands them to the private
 * constructor. The first child that cannot be found ends binding with a NullPointerException
 * naming its resource.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final Button mBtnSure;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTvAliPay;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvPayWayDes;

  private LayoutPayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull Button mBtnSure, @NonNull ImageView mIvClose, @NonNull TextView mTv1,
      @NonNull TextView mTvAliPay, @NonNull TextView mTvMoney, @NonNull TextView mTvPayWayDes) {
    this.rootView = rootView;
    this.line3 = line3;
    this.mBtnSure = mBtnSure;
    this.mIvClose = mIvClose;
    this.mTv1 = mTv1;
    this.mTvAliPay = mTvAliPay;
    this.mTvMoney = mTvMoney;
    this.mTvPayWayDes = mTvPayWayDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind sees the inflated root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // id is reassigned before each of the seven lookups, so a break reports exactly the failing
    // one. For instance, with line3, mBtnSure and mIvClose found but mTv1 absent, the error names
    // mTv1 and the last three TextViews are not searched.
    missingId: {
      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mBtnSure;
      Button mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTvAliPay;
      TextView mTvAliPay = rootView.findViewById(id);
      if (mTvAliPay == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvPayWayDes;
      TextView mTvPayWayDes = rootView.findViewById(id);
      if (mTvPayWayDes == null) {
        break missingId;
      }

      return new LayoutPayDialogBinding((ConstraintLayout) rootView, line3, mBtnSure, mIvClose,
          mTv1, mTvAliPay, mTvMoney, mTvPayWayDes);
    }
    // getResourceName converts the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
