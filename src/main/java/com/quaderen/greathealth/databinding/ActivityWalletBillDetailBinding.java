/*
 * Binds the wallet bill detail layout. inflate loads R.layout.activity_wallet_bill_detail,
 * optionally adds it to a parent, and calls bind. bind resolves six TextViews and one QMUITopBar
 * by id into final fields, or throws a NullPointerException naming the first id it did not find.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityWalletBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvBillTime;

  @NonNull
  public final TextView mTvGoContact;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvOrderId;

  @NonNull
  public final TextView mTvSuccessRecommendTitle;

  @NonNull
  public final TextView mTvType;

  /**
   * Unlike the six TextView fields, this field needs the QMUI top bar class under its id, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final QMUITopBar topBar;

  /**
   * Only bind calls this, once all seven lookups have returned non-null.
   */
  private ActivityWalletBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvBillTime, @NonNull TextView mTvGoContact, @NonNull TextView mTvMoney,
      @NonNull TextView mTvOrderId, @NonNull TextView mTvSuccessRecommendTitle,
      @NonNull TextView mTvType, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.mTvBillTime = mTvBillTime;
    this.mTvGoContact = mTvGoContact;
    this.mTvMoney = mTvMoney;
    this.mTvOrderId = mTvOrderId;
    this.mTvSuccessRecommendTitle = mTvSuccessRecommendTitle;
    this.mTvType = mTvType;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first id missing in this order is the one reported; for example, if mTvOrderId and
    // topBar are both absent, only mTvOrderId appears in the message.
    missingId: {
      id = R.id.mTvBillTime;
      TextView mTvBillTime = rootView.findViewById(id);
      if (mTvBillTime == null) {
        break missingId;
      }

      id = R.id.mTvGoContact;
      TextView mTvGoContact = rootView.findViewById(id);
      if (mTvGoContact == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvOrderId;
      TextView mTvOrderId = rootView.findViewById(id);
      if (mTvOrderId == null) {
        break missingId;
      }

      id = R.id.mTvSuccessRecommendTitle;
      TextView mTvSuccessRecommendTitle = rootView.findViewById(id);
      if (mTvSuccessRecommendTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException after the child lookups have passed.
      return new ActivityWalletBillDetailBinding((ConstraintLayout) rootView, mTvBillTime,
          mTvGoContact, mTvMoney, mTvOrderId, mTvSuccessRecommendTitle, mTvType, topBar);
    }
    // id is the id of the lookup that broke out of the block, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
