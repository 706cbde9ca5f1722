/*
 * Binds the wallet apply layout. inflate loads R.layout.activity_wallet_apply and optionally adds
 * it to a parent. bind resolves nine child views by id into final fields, or throws a
 * NullPointerException naming the first id it could not find. The binding is immutable and reaches
 * its views only through those fields and getRoot.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityWalletApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvTopLogo;

  @NonNull
  public final TextView mTvArriveWay;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvWay;

  @NonNull
  public final TextView mTvWithDrawTitle;

  /**
   * Typed as the QMUI top bar class; bind's assignment fails with a ClassCastException if the view
   * under topBar is some other class.
   */
  @NonNull
  public final QMUITopBar topBar;

  /**
   * view1 and view2 are plain View references; bind only requires that views with these ids exist,
   * not that they be any particular subclass.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already found.
   */
  private ActivityWalletApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvTopLogo, @NonNull TextView mTvArriveWay, @NonNull TextView mTvMoney,
      @NonNull TextView mTvTip, @NonNull TextView mTvWay, @NonNull TextView mTvWithDrawTitle,
      @NonNull QMUITopBar topBar, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.mIvTopLogo = mIvTopLogo;
    this.mTvArriveWay = mTvArriveWay;
    this.mTvMoney = mTvMoney;
    this.mTvTip = mTvTip;
    this.mTvWay = mTvWay;
    this.mTvWithDrawTitle = mTvWithDrawTitle;
    this.topBar = topBar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by the addView below, so the
    // layout root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.activity_wallet_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stops at the first absent id: if topBar and view2 were both missing, the message would name
    // topBar, because it is looked up earlier.
    missingId: {
      id = R.id.mIvTopLogo;
      ImageView mIvTopLogo = rootView.findViewById(id);
      if (mIvTopLogo == null) {
        break missingId;
      }

      id = R.id.mTvArriveWay;
      TextView mTvArriveWay = rootView.findViewById(id);
      if (mTvArriveWay == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mTvWay;
      TextView mTvWay = rootView.findViewById(id);
      if (mTvWay == null) {
        break missingId;
      }

      id = R.id.mTvWithDrawTitle;
      TextView mTvWithDrawTitle = rootView.findViewById(id);
      if (mTvWithDrawTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws a
      // ClassCastException here.
      return new ActivityWalletApplyBinding((ConstraintLayout) rootView, mIvTopLogo, mTvArriveWay,
          mTvMoney, mTvTip, mTvWay, mTvWithDrawTitle, topBar, view1, view2);
    }
    // getResourceName expands the failing id into its full resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
