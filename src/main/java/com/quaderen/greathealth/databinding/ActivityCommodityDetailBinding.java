/*
 * Binds the view tree of layout activity_commodity_detail, holding its eighteen child views as
 * typed final fields so callers fetch each one once instead of on every use. inflate creates the
 * tree from R.layout.activity_commodity_detail and always routes its root through bind, which is
 * also the entry point for a tree the caller built. bind checks the ids in declaration order and
 * throws at the first absent one; only a full set reaches the private constructor. After that the
 * fields never change, and getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.base.BaseWebView;
import com.quaderen.greathealth.R;

public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView mCommodityIntroduction;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final RecyclerView mRyCommodityImg;

  @NonNull
  public final RecyclerView mRyImgList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvBottomAsk;

  @NonNull
  public final TextView mTvBottomPrice;

  @NonNull
  public final TextView mTvBuyCount;

  /**
   * Declared as LinearLayout, so the view with id mTvBuyNow must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout mTvBuyNow;

  @NonNull
  public final TextView mTvCommodityName;

  @NonNull
  public final TextView mTvDetailDes;

  @NonNull
  public final TextView mTvLookMoreDes;

  @NonNull
  public final TextView mTvRules;

  @NonNull
  public final TextView mTvRulesDes;

  @NonNull
  public final View view1;

  /**
   * Typed as BaseWebView, so the view with id webView must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final BaseWebView webView;

  /**
   * The only constructor, callable from bind alone; it assigns the nineteen references unchanged
   * and leaves all validation to bind.
   */
  private ActivityCommodityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull TextView mCommodityIntroduction, @NonNull ImageView mIvBottomLinn,
      @NonNull LinearLayout mLlBottom, @NonNull RecyclerView mRyCommodityImg,
      @NonNull RecyclerView mRyImgList, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvBottomAsk, @NonNull TextView mTvBottomPrice,
      @NonNull TextView mTvBuyCount, @NonNull LinearLayout mTvBuyNow,
      @NonNull TextView mTvCommodityName, @NonNull TextView mTvDetailDes,
      @NonNull TextView mTvLookMoreDes, @NonNull TextView mTvRules, @NonNull TextView mTvRulesDes,
      @NonNull View view1, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.line3 = line3;
    this.mCommodityIntroduction = mCommodityIntroduction;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mLlBottom = mLlBottom;
    this.mRyCommodityImg = mRyCommodityImg;
    this.mRyImgList = mRyImgList;
    this.mTopBar = mTopBar;
    this.mTvBottomAsk = mTvBottomAsk;
    this.mTvBottomPrice = mTvBottomPrice;
    this.mTvBuyCount = mTvBuyCount;
    this.mTvBuyNow = mTvBuyNow;
    this.mTvCommodityName = mTvCommodityName;
    this.mTvDetailDes = mTvDetailDes;
    this.mTvLookMoreDes = mTvLookMoreDes;
    this.mTvRules = mTvRules;
    this.mTvRulesDes = mTvRulesDes;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without layout params from a parent; the caller attaches
    // getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mCommodityIntroduction;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a second view sharing an id is never seen; a match of the wrong class throws
      // ClassCastException at this assignment.
      TextView mCommodityIntroduction = rootView.findViewById(id);
      if (mCommodityIntroduction == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mRyCommodityImg;
      RecyclerView mRyCommodityImg = rootView.findViewById(id);
      if (mRyCommodityImg == null) {
        break missingId;
      }

      id = R.id.mRyImgList;
      RecyclerView mRyImgList = rootView.findViewById(id);
      if (mRyImgList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvBottomAsk;
      TextView mTvBottomAsk = rootView.findViewById(id);
      if (mTvBottomAsk == null) {
        break missingId;
      }

      id = R.id.mTvBottomPrice;
      TextView mTvBottomPrice = rootView.findViewById(id);
      if (mTvBottomPrice == null) {
        break missingId;
      }

      id = R.id.mTvBuyCount;
      TextView mTvBuyCount = rootView.findViewById(id);
      if (mTvBuyCount == null) {
        break missingId;
      }

      id = R.id.mTvBuyNow;
      LinearLayout mTvBuyNow = rootView.findViewById(id);
      if (mTvBuyNow == null) {
        break missingId;
      }

      id = R.id.mTvCommodityName;
      TextView mTvCommodityName = rootView.findViewById(id);
      if (mTvCommodityName == null) {
        break missingId;
      }

      id = R.id.mTvDetailDes;
      TextView mTvDetailDes = rootView.findViewById(id);
      if (mTvDetailDes == null) {
        break missingId;
      }

      id = R.id.mTvLookMoreDes;
      TextView mTvLookMoreDes = rootView.findViewById(id);
      if (mTvLookMoreDes == null) {
        break missingId;
      }

      id = R.id.mTvRules;
      TextView mTvRules = rootView.findViewById(id);
      if (mTvRules == null) {
        break missingId;
      }

      id = R.id.mTvRulesDes;
      TextView mTvRulesDes = rootView.findViewById(id);
      if (mTvRulesDes == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups returned a view; casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCommodityDetailBinding((ConstraintLayout) rootView, line3,
          mCommodityIntroduction, mIvBottomLinn, mLlBottom, mRyCommodityImg, mRyImgList, mTopBar,
          mTvBottomAsk, mTvBottomPrice, mTvBuyCount, mTvBuyNow, mTvCommodityName, mTvDetailDes,
          mTvLookMoreDes, mTvRules, mTvRulesDes, view1, webView);
    }
    // Resolves the failing id to its package:type/entry name, such as package:id/webView when the
    // last lookup failed, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
