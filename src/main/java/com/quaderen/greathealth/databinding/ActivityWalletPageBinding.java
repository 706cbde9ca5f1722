/*
 * Holds typed references to the twelve views of the activity_wallet_page layout, so a screen can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which looks up every required id in a fixed order and calls the private constructor
 * only after all of them are found. A binding therefore exists only when every view is present,
 * and each instance keeps its own references with no state shared between instances.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

public final class ActivityWalletPageBinding implements ViewBinding {
  /**
   * Kept private so callers reach the top view only through getRoot, typed as the layout's
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind has already checked that
   * none is null.
   */
  @NonNull
  public final ConstraintLayout cc1;

  @NonNull
  public final RecyclerView mRyWithDrawLogList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvAllBill;

  @NonNull
  public final TextView mTvBillDes;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyDes;

  @NonNull
  public final TextView mTvTitleCard;

  @NonNull
  public final TextView mTvWithDraw;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITopBar topBar;

  private ActivityWalletPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cc1, @NonNull RecyclerView mRyWithDrawLogList,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvAllBill,
      @NonNull TextView mTvBillDes, @NonNull TextView mTvMoney, @NonNull TextView mTvMoneyDes,
      @NonNull TextView mTvTitleCard, @NonNull TextView mTvWithDraw, @NonNull MultiStateView msv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.cc1 = cc1;
    this.mRyWithDrawLogList = mRyWithDrawLogList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvAllBill = mTvAllBill;
    this.mTvBillDes = mTvBillDes;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyDes = mTvMoneyDes;
    this.mTvTitleCard = mTvTitleCard;
    this.mTvWithDraw = mTvWithDraw;
    this.msv = msv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout params from a parent
   * and stays detached.
   */
  @NonNull
  public static ActivityWalletPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent.
   */
  @NonNull
  public static ActivityWalletPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed to false, so the parent only supplies layout params;
    // attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.activity_wallet_page, parent, false);
    // With a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used on its own for a root that was inflated elsewhere; the final cast needs that root to
   * be a ConstraintLayout, or it throws ClassCastException.
   */
  @NonNull
  public static ActivityWalletPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break, id still names the view that
    // failed. With several missing, only the first in this order is reported: if cc1 and
    // mRyWithDrawLogList are found but mSmartRefresh is not, id holds R.id.mSmartRefresh.
    missingId: {
      id = R.id.cc1;
      ConstraintLayout cc1 = rootView.findViewById(id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.mRyWithDrawLogList;
      RecyclerView mRyWithDrawLogList = rootView.findViewById(id);
      if (mRyWithDrawLogList == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvAllBill;
      TextView mTvAllBill = rootView.findViewById(id);
      if (mTvAllBill == null) {
        break missingId;
      }

      id = R.id.mTvBillDes;
      TextView mTvBillDes = rootView.findViewById(id);
      if (mTvBillDes == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvMoneyDes;
      TextView mTvMoneyDes = rootView.findViewById(id);
      if (mTvMoneyDes == null) {
        break missingId;
      }

      id = R.id.mTvTitleCard;
      TextView mTvTitleCard = rootView.findViewById(id);
      if (mTvTitleCard == null) {
        break missingId;
      }

      id = R.id.mTvWithDraw;
      TextView mTvWithDraw = rootView.findViewById(id);
      if (mTvWithDraw == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityWalletPageBinding((ConstraintLayout) rootView, cc1, mRyWithDrawLogList,
          mSmartRefresh, mTvAllBill, mTvBillDes, mTvMoney, mTvMoneyDes, mTvTitleCard, mTvWithDraw,
          msv, swipeRefreshLayout, topBar);
    }
    // The label and this local share the name missingId without clash, since labels and variables
    // are in separate namespaces; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
