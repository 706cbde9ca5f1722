/*
 * Gives typed, non-null access to 25 child views of the activity_circle_dynamic_detail layout, the
 * detail screen for a post, among them ImageViews, many TextViews, two RecyclerViews, a
 * SmartRefreshLayout, a Layer helper, a nested ConstraintLayout and a MultiStateView. The inflate
 * overloads build the view tree and hand its root to bind, and bind is the only path to the
 * private constructor. bind looks up each id in a fixed order and stops at the first one missing,
 * so the whole layout must carry all 25 ids for a binding to be returned. getRoot returns the top
 * ConstraintLayout, and the public final fields give direct access to each child.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

/**
 * 动态基本信息详情
 */
public final class ActivityCircleDynamicDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; only rootView is the view tree's
   * top.
   */
  @NonNull
  public final ConstraintLayout mContactLayout;

  @NonNull
  public final FrameLayout mFlBottomCommentLayout;

  /**
   * CircleImageView comes from the project's own widgets package, so the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final ImageView mIvRightMore;

  @NonNull
  public final ImageView mIvRightShare;

  /**
   * QMUIRadiusImageView from the QMUI library; a plain ImageView under this id would fail the
   * typed lookup.
   */
  @NonNull
  public final QMUIRadiusImageView mIvVenueImg;

  /**
   * Layer is a ConstraintLayout helper that acts on a set of referenced views as one, so this
   * field is a handle on a group rather than a single widget.
   */
  @NonNull
  public final Layer mLayerPublishUser;

  /**
   * One of two separate RecyclerViews in this layout; each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView mRyCommentList;

  @NonNull
  public final RecyclerView mRyImgList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvAllCommentCount;

  @NonNull
  public final TextView mTvBottomComment;

  @NonNull
  public final TextView mTvDistance;

  @NonNull
  public final TextView mTvDynamicAddress;

  @NonNull
  public final TextView mTvDynamicContent;

  @NonNull
  public final TextView mTvDynamicTitle;

  @NonNull
  public final TextView mTvLikeNum;

  @NonNull
  public final TextView mTvPublishTime;

  @NonNull
  public final TextView mTvPublishUserName;

  @NonNull
  public final TextView mTvUserAttention;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueName;

  @NonNull
  public final MultiStateView msv;

  /**
   * Private; the argument order matches the lookup order in bind, so adding a view means changing
   * both in step.
   */
  private ActivityCircleDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull ConstraintLayout mContactLayout,
      @NonNull FrameLayout mFlBottomCommentLayout, @NonNull CircleImageView mIvHeadImg,
      @NonNull ImageView mIvLeftBack, @NonNull ImageView mIvRightMore,
      @NonNull ImageView mIvRightShare, @NonNull QMUIRadiusImageView mIvVenueImg,
      @NonNull Layer mLayerPublishUser, @NonNull RecyclerView mRyCommentList,
      @NonNull RecyclerView mRyImgList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvAllCommentCount, @NonNull TextView mTvBottomComment,
      @NonNull TextView mTvDistance, @NonNull TextView mTvDynamicAddress,
      @NonNull TextView mTvDynamicContent, @NonNull TextView mTvDynamicTitle,
      @NonNull TextView mTvLikeNum, @NonNull TextView mTvPublishTime,
      @NonNull TextView mTvPublishUserName, @NonNull TextView mTvUserAttention,
      @NonNull TextView mTvVenueAddress, @NonNull TextView mTvVenueName,
      @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mContactLayout = mContactLayout;
    this.mFlBottomCommentLayout = mFlBottomCommentLayout;
    this.mIvHeadImg = mIvHeadImg;
    this.mIvLeftBack = mIvLeftBack;
    this.mIvRightMore = mIvRightMore;
    this.mIvRightShare = mIvRightShare;
    this.mIvVenueImg = mIvVenueImg;
    this.mLayerPublishUser = mLayerPublishUser;
    this.mRyCommentList = mRyCommentList;
    this.mRyImgList = mRyImgList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvAllCommentCount = mTvAllCommentCount;
    this.mTvBottomComment = mTvBottomComment;
    this.mTvDistance = mTvDistance;
    this.mTvDynamicAddress = mTvDynamicAddress;
    this.mTvDynamicContent = mTvDynamicContent;
    this.mTvDynamicTitle = mTvDynamicTitle;
    this.mTvLikeNum = mTvLikeNum;
    this.mTvPublishTime = mTvPublishTime;
    this.mTvPublishUserName = mTvPublishUserName;
    this.mTvUserAttention = mTvUserAttention;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueName = mTvVenueName;
    this.msv = msv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true the
    // root is added below.
    View root = inflater.inflate(R.layout.activity_circle_dynamic_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDynamicDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mContactLayout;
      ConstraintLayout mContactLayout = rootView.findViewById(id);
      if (mContactLayout == null) {
        break missingId;
      }

      id = R.id.mFlBottomCommentLayout;
      FrameLayout mFlBottomCommentLayout = rootView.findViewById(id);
      if (mFlBottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mIvRightMore;
      ImageView mIvRightMore = rootView.findViewById(id);
      if (mIvRightMore == null) {
        break missingId;
      }

      id = R.id.mIvRightShare;
      ImageView mIvRightShare = rootView.findViewById(id);
      if (mIvRightShare == null) {
        break missingId;
      }

      id = R.id.mIvVenueImg;
      QMUIRadiusImageView mIvVenueImg = rootView.findViewById(id);
      if (mIvVenueImg == null) {
        break missingId;
      }

      // The Layer is found by id like any other view, so the helper must carry its own id in the
      // layout.
      id = R.id.mLayerPublishUser;
      Layer mLayerPublishUser = rootView.findViewById(id);
      if (mLayerPublishUser == null) {
        break missingId;
      }

      // Each RecyclerView has its own id, so the two lists cannot be confused by the lookup even
      // though they share a type.
      id = R.id.mRyCommentList;
      RecyclerView mRyCommentList = rootView.findViewById(id);
      if (mRyCommentList == null) {
        break missingId;
      }

      id = R.id.mRyImgList;
      RecyclerView mRyImgList = rootView.findViewById(id);
      if (mRyImgList == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvAllCommentCount;
      TextView mTvAllCommentCount = rootView.findViewById(id);
      if (mTvAllCommentCount == null) {
        break missingId;
      }

      id = R.id.mTvBottomComment;
      TextView mTvBottomComment = rootView.findViewById(id);
      if (mTvBottomComment == null) {
        break missingId;
      }

      id = R.id.mTvDistance;
      TextView mTvDistance = rootView.findViewById(id);
      if (mTvDistance == null) {
        break missingId;
      }

      id = R.id.mTvDynamicAddress;
      TextView mTvDynamicAddress = rootView.findViewById(id);
      if (mTvDynamicAddress == null) {
        break missingId;
      }

      id = R.id.mTvDynamicContent;
      TextView mTvDynamicContent = rootView.findViewById(id);
      if (mTvDynamicContent == null) {
        break missingId;
      }

      id = R.id.mTvDynamicTitle;
      TextView mTvDynamicTitle = rootView.findViewById(id);
      if (mTvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.mTvLikeNum;
      TextView mTvLikeNum = rootView.findViewById(id);
      if (mTvLikeNum == null) {
        break missingId;
      }

      id = R.id.mTvPublishTime;
      TextView mTvPublishTime = rootView.findViewById(id);
      if (mTvPublishTime == null) {
        break missingId;
      }

      id = R.id.mTvPublishUserName;
      TextView mTvPublishUserName = rootView.findViewById(id);
      if (mTvPublishUserName == null) {
        break missingId;
      }

      id = R.id.mTvUserAttention;
      TextView mTvUserAttention = rootView.findViewById(id);
      if (mTvUserAttention == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddress;
      TextView mTvVenueAddress = rootView.findViewById(id);
      if (mTvVenueAddress == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      TextView mTvVenueName = rootView.findViewById(id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // msv is checked last, so it is reached only when all 24 earlier lookups have succeeded.
      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or this throws
      // ClassCastException even with every child found.
      return new ActivityCircleDynamicDetailBinding((ConstraintLayout) rootView, line1,
          mContactLayout, mFlBottomCommentLayout, mIvHeadImg, mIvLeftBack, mIvRightMore,
          mIvRightShare, mIvVenueImg, mLayerPublishUser, mRyCommentList, mRyImgList, mSmartRefresh,
          mTvAllCommentCount, mTvBottomComment, mTvDistance, mTvDynamicAddress, mTvDynamicContent,
          mTvDynamicTitle, mTvLikeNum, mTvPublishTime, mTvPublishUserName, mTvUserAttention,
          mTvVenueAddress, mTvVenueName, msv);
    }
    // getResourceName turns the int id into a full name; example: if mTvVenueName is absent, the
    // message ends with com.quaderen.greathealth:id/mTvVenueName and msv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch it can read the
    // missing id from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
