/*
 * Holds typed references to the seventeen views of the activity_wallet_with_draw layout. Both
 * inflate overloads create the tree and pass it to bind, which checks each required id in turn and
 * only then builds an instance through the private constructor. A caller gets either a binding
 * with every field set or a NullPointerException naming the first id that was not found. The top
 * ConstraintLayout is reached through getRoot.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;
import com.quaderen.widgets.custom.ClearEditText;

public final class ActivityWalletWithDrawBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; middleLine below works
   * the same way.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final Button mBtnSure;

  @NonNull
  public final ConstraintLayout mConBase;

  @NonNull
  public final ConstraintLayout mConsAllWith;

  /**
   * ClearEditText and CircleImageView are widgets from com.quaderen.widgets.custom; if the layout
   * puts a different view type under their ids, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText mEtAmount;

  @NonNull
  public final ImageView mIvAli;

  @NonNull
  public final CircleImageView mIvCircleImg;

  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final TextView mTvAllWithDraw;

  @NonNull
  public final TextView mTvCanWithDrawAmount;

  @NonNull
  public final TextView mTvEnd;

  @NonNull
  public final TextView mTvNowBind;

  @NonNull
  public final TextView mTvStart;

  @NonNull
  public final TextView mTvTopTip;

  @NonNull
  public final TextView mTvWithDrawTitle;

  @NonNull
  public final View middleLine;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Private, so every instance comes from bind with all seventeen views already checked for null.
   */
  private ActivityWalletWithDrawBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
      @NonNull Button mBtnSure, @NonNull ConstraintLayout mConBase,
      @NonNull ConstraintLayout mConsAllWith, @NonNull ClearEditText mEtAmount,
      @NonNull ImageView mIvAli, @NonNull CircleImageView mIvCircleImg,
      @NonNull LinearLayout mLlInput, @NonNull TextView mTvAllWithDraw,
      @NonNull TextView mTvCanWithDrawAmount, @NonNull TextView mTvEnd,
      @NonNull TextView mTvNowBind, @NonNull TextView mTvStart, @NonNull TextView mTvTopTip,
      @NonNull TextView mTvWithDrawTitle, @NonNull View middleLine, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.line2 = line2;
    this.mBtnSure = mBtnSure;
    this.mConBase = mConBase;
    this.mConsAllWith = mConsAllWith;
    this.mEtAmount = mEtAmount;
    this.mIvAli = mIvAli;
    this.mIvCircleImg = mIvCircleImg;
    this.mLlInput = mLlInput;
    this.mTvAllWithDraw = mTvAllWithDraw;
    this.mTvCanWithDrawAmount = mTvCanWithDrawAmount;
    this.mTvEnd = mTvEnd;
    this.mTvNowBind = mTvNowBind;
    this.mTvStart = mTvStart;
    this.mTvTopTip = mTvTopTip;
    this.mTvWithDrawTitle = mTvWithDrawTitle;
    this.middleLine = middleLine;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root carries no layout params
   * from a container.
   */
  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false here so the parent only provides layout params and the manual
    // addView below can do the attaching.
    View root = inflater.inflate(R.layout.activity_wallet_with_draw, parent, false);
    // A null parent at this point makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout; the cast when building the instance needs
   * it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityWalletWithDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first writes its id, so a break leaves id naming the failing view. Only the
    // first missing view in this order is reported: with line2 and mBtnSure present but mConBase
    // absent, the exception names mConBase even if later views are missing too.
    missingId: {
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mBtnSure;
      Button mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mConBase;
      ConstraintLayout mConBase = rootView.findViewById(id);
      if (mConBase == null) {
        break missingId;
      }

      id = R.id.mConsAllWith;
      ConstraintLayout mConsAllWith = rootView.findViewById(id);
      if (mConsAllWith == null) {
        break missingId;
      }

      id = R.id.mEtAmount;
      // The typed assignment is where a view of the wrong class under this id would fail with
      // ClassCastException.
      ClearEditText mEtAmount = rootView.findViewById(id);
      if (mEtAmount == null) {
        break missingId;
      }

      id = R.id.mIvAli;
      ImageView mIvAli = rootView.findViewById(id);
      if (mIvAli == null) {
        break missingId;
      }

      id = R.id.mIvCircleImg;
      CircleImageView mIvCircleImg = rootView.findViewById(id);
      if (mIvCircleImg == null) {
        break missingId;
      }

      id = R.id.mLlInput;
      LinearLayout mLlInput = rootView.findViewById(id);
      if (mLlInput == null) {
        break missingId;
      }

      id = R.id.mTvAllWithDraw;
      TextView mTvAllWithDraw = rootView.findViewById(id);
      if (mTvAllWithDraw == null) {
        break missingId;
      }

      id = R.id.mTvCanWithDrawAmount;
      TextView mTvCanWithDrawAmount = rootView.findViewById(id);
      if (mTvCanWithDrawAmount == null) {
        break missingId;
      }

      id = R.id.mTvEnd;
      TextView mTvEnd = rootView.findViewById(id);
      if (mTvEnd == null) {
        break missingId;
      }

      id = R.id.mTvNowBind;
      TextView mTvNowBind = rootView.findViewById(id);
      if (mTvNowBind == null) {
        break missingId;
      }

      id = R.id.mTvStart;
      TextView mTvStart = rootView.findViewById(id);
      if (mTvStart == null) {
        break missingId;
      }

      id = R.id.mTvTopTip;
      TextView mTvTopTip = rootView.findViewById(id);
      if (mTvTopTip == null) {
        break missingId;
      }

      id = R.id.mTvWithDrawTitle;
      TextView mTvWithDrawTitle = rootView.findViewById(id);
      if (mTvWithDrawTitle == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned a view.
      return new ActivityWalletWithDrawBinding((ConstraintLayout) rootView, line2, mBtnSure,
          mConBase, mConsAllWith, mEtAmount, mIvAli, mIvCircleImg, mLlInput, mTvAllWithDraw,
          mTvCanWithDrawAmount, mTvEnd, mTvNowBind, mTvStart, mTvTopTip, mTvWithDrawTitle,
          middleLine, topBar);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message; the
    // local reuses the label's name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
