/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and passes the new root
 * to bind. bind can also be called directly on a tree inflated elsewhere, and it searches that
 * tree for each of 22 required ids in turn before running the private constructor. Any id that
 * finds no view stops binding with a NullPointerException naming it, so a returned instance has
 * every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and filled once by the constructor from a lookup that bind
   * has already null-checked, so it stays non-null and points into the one tree that was bound.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final Button mBtnLogout;

  @NonNull
  public final TextView mFansCount;

  @NonNull
  public final ImageView mIvCode2;

  /**
   * Field types come from the generic findViewById in bind: if the layout puts a view of another
   * class under an id, the assignment there throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final LinearLayout mLlAttention;

  @NonNull
  public final LinearLayout mLlCollection;

  @NonNull
  public final LinearLayout mLlContactUs;

  @NonNull
  public final LinearLayout mLlLike;

  @NonNull
  public final LinearLayout mLlMatch;

  @NonNull
  public final LinearLayout mLlMineFans;

  @NonNull
  public final LinearLayout mLlOrder;

  @NonNull
  public final LinearLayout mLlPlayWith;

  @NonNull
  public final LinearLayout mLlService;

  @NonNull
  public final LinearLayout mLlSetting;

  @NonNull
  public final LinearLayout mLlWallet;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvAttentionCount;

  @NonNull
  public final TextView mTvLikeCount;

  @NonNull
  public final TextView mTvLookUserHome;

  @NonNull
  public final TextView mTvNickName;

  /**
   * Private so that bind is the only way in; every argument has already passed its null check and
   * rootView its cast, so nothing is checked again here.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull Button mBtnLogout, @NonNull TextView mFansCount,
      @NonNull ImageView mIvCode2, @NonNull CircleImageView mIvHeadImg,
      @NonNull LinearLayout mLlAttention, @NonNull LinearLayout mLlCollection,
      @NonNull LinearLayout mLlContactUs, @NonNull LinearLayout mLlLike,
      @NonNull LinearLayout mLlMatch, @NonNull LinearLayout mLlMineFans,
      @NonNull LinearLayout mLlOrder, @NonNull LinearLayout mLlPlayWith,
      @NonNull LinearLayout mLlService, @NonNull LinearLayout mLlSetting,
      @NonNull LinearLayout mLlWallet, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvAttentionCount, @NonNull TextView mTvLikeCount,
      @NonNull TextView mTvLookUserHome, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.mBtnLogout = mBtnLogout;
    this.mFansCount = mFansCount;
    this.mIvCode2 = mIvCode2;
    this.mIvHeadImg = mIvHeadImg;
    this.mLlAttention = mLlAttention;
    this.mLlCollection = mLlCollection;
    this.mLlContactUs = mLlContactUs;
    this.mLlLike = mLlLike;
    this.mLlMatch = mLlMatch;
    this.mLlMineFans = mLlMineFans;
    this.mLlOrder = mLlOrder;
    this.mLlPlayWith = mLlPlayWith;
    this.mLlService = mLlService;
    this.mLlSetting = mLlSetting;
    this.mLlWallet = mLlWallet;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvAttentionCount = mTvAttentionCount;
    this.mTvLikeCount = mTvLikeCount;
    this.mTvLookUserHome = mTvLookUserHome;
    this.mTvNickName = mTvNickName;
  }

  /**
   * Returns the stored root on every call, never a new view; this is the view a caller adds to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, so the root's XML layout_
    // attributes are dropped and it takes default params from whatever parent it is later added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return parent instead of
    // the new root, and bind needs the root; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the required views may sit at any
   * depth under the ConstraintLayout root.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A labeled block, not a loop: each failed lookup breaks out past the return, leaving id set
    // to the id that failed.
    missingId: {
      // Lookups stop at the first miss, so only that id is reported: with card1 present and card2
      // absent, id is R.id.card2 at the break and the message names card2 even if later ids are
      // missing too.
      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.m_btn_logout;
      Button mBtnLogout = rootView.findViewById(id);
      if (mBtnLogout == null) {
        break missingId;
      }

      id = R.id.m_fans_count;
      TextView mFansCount = rootView.findViewById(id);
      if (mFansCount == null) {
        break missingId;
      }

      id = R.id.m_iv_code2;
      ImageView mIvCode2 = rootView.findViewById(id);
      if (mIvCode2 == null) {
        break missingId;
      }

      id = R.id.m_iv_headImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.m_ll_attention;
      LinearLayout mLlAttention = rootView.findViewById(id);
      if (mLlAttention == null) {
        break missingId;
      }

      id = R.id.m_ll_collection;
      LinearLayout mLlCollection = rootView.findViewById(id);
      if (mLlCollection == null) {
        break missingId;
      }

      id = R.id.m_ll_contact_us;
      LinearLayout mLlContactUs = rootView.findViewById(id);
      if (mLlContactUs == null) {
        break missingId;
      }

      id = R.id.m_ll_like;
      LinearLayout mLlLike = rootView.findViewById(id);
      if (mLlLike == null) {
        break missingId;
      }

      id = R.id.m_ll_match;
      LinearLayout mLlMatch = rootView.findViewById(id);
      if (mLlMatch == null) {
        break missingId;
      }

      id = R.id.m_ll_mine_fans;
      LinearLayout mLlMineFans = rootView.findViewById(id);
      if (mLlMineFans == null) {
        break missingId;
      }

      id = R.id.m_ll_order;
      LinearLayout mLlOrder = rootView.findViewById(id);
      if (mLlOrder == null) {
        break missingId;
      }

      id = R.id.m_ll_play_with;
      LinearLayout mLlPlayWith = rootView.findViewById(id);
      if (mLlPlayWith == null) {
        break missingId;
      }

      id = R.id.m_ll_service;
      LinearLayout mLlService = rootView.findViewById(id);
      if (mLlService == null) {
        break missingId;
      }

      id = R.id.m_ll_setting;
      LinearLayout mLlSetting = rootView.findViewById(id);
      if (mLlSetting == null) {
        break missingId;
      }

      id = R.id.m_ll_wallet;
      LinearLayout mLlWallet = rootView.findViewById(id);
      if (mLlWallet == null) {
        break missingId;
      }

      id = R.id.m_smartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.m_tv_attention_count;
      TextView mTvAttentionCount = rootView.findViewById(id);
      if (mTvAttentionCount == null) {
        break missingId;
      }

      id = R.id.m_tv_like_count;
      TextView mTvLikeCount = rootView.findViewById(id);
      if (mTvLikeCount == null) {
        break missingId;
      }

      id = R.id.m_tv_look_user_home;
      TextView mTvLookUserHome = rootView.findViewById(id);
      if (mTvLookUserHome == null) {
        break missingId;
      }

      id = R.id.m_tv_nickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, card1, card2, mBtnLogout,
          mFansCount, mIvCode2, mIvHeadImg, mLlAttention, mLlCollection, mLlContactUs, mLlLike,
          mLlMatch, mLlMineFans, mLlOrder, mLlPlayWith, mLlService, mLlSetting, mLlWallet,
          mSmartRefresh, mTvAttentionCount, mTvLikeCount, mTvLookUserHome, mTvNickName);
    }
    // getResourceName turns the integer id back into its package:type/name text so the error shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
