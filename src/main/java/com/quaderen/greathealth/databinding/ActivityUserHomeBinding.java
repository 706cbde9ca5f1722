/*
 * Binds the views of the activity_user_home layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up twenty-three views by id, in a fixed order, beneath that root, and
 * only then calls the private constructor with all of them. An instance exists only once every
 * lookup has succeeded, so each public field holds a non-null view; the first failed lookup ends
 * bind with a NullPointerException instead.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views of the tree it was bound to.
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, only
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConCountLayout;

  @NonNull
  public final ConstraintLayout mConMiddleTab;

  @NonNull
  public final ImageView mIvChatMessage;

  /**
   * CircleImageView comes from the project's widgets package, so bind needs that class or a
   * subclass at this id; a plain ImageView there fails the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final View mLineLeftBottom;

  @NonNull
  public final View mLineRightBottom;

  @NonNull
  public final LinearLayout mLlAttentionCount;

  @NonNull
  public final LinearLayout mLlAttentionCounted;

  @NonNull
  public final LinearLayout mLlLikeCollection;

  @NonNull
  public final RecyclerView mRyList;

  /**
   * SmartRefreshLayout is the refresh container from the smartrefresh library, and the same
   * exact-type rule applies to its id.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvAttention;

  @NonNull
  public final TextView mTvAttentionCount;

  @NonNull
  public final TextView mTvAttentionCounted;

  @NonNull
  public final TextView mTvAttentionStatusLeft;

  @NonNull
  public final TextView mTvAttentionStatusRight;

  @NonNull
  public final TextView mTvDynamic;

  @NonNull
  public final TextView mTvLike;

  @NonNull
  public final TextView mTvLikeCollectionCount;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them, because bind has already rejected every null.
   */
  private ActivityUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConCountLayout, @NonNull ConstraintLayout mConMiddleTab,
      @NonNull ImageView mIvChatMessage, @NonNull CircleImageView mIvHeadImg,
      @NonNull ImageView mIvLeftBack, @NonNull ImageView mIvRight, @NonNull View mLineLeftBottom,
      @NonNull View mLineRightBottom, @NonNull LinearLayout mLlAttentionCount,
      @NonNull LinearLayout mLlAttentionCounted, @NonNull LinearLayout mLlLikeCollection,
      @NonNull RecyclerView mRyList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvAttention, @NonNull TextView mTvAttentionCount,
      @NonNull TextView mTvAttentionCounted, @NonNull TextView mTvAttentionStatusLeft,
      @NonNull TextView mTvAttentionStatusRight, @NonNull TextView mTvDynamic,
      @NonNull TextView mTvLike, @NonNull TextView mTvLikeCollectionCount, @NonNull TextView mTvName,
      @NonNull View topView) {
    this.rootView = rootView;
    this.mConCountLayout = mConCountLayout;
    this.mConMiddleTab = mConMiddleTab;
    this.mIvChatMessage = mIvChatMessage;
    this.mIvHeadImg = mIvHeadImg;
    this.mIvLeftBack = mIvLeftBack;
    this.mIvRight = mIvRight;
    this.mLineLeftBottom = mLineLeftBottom;
    this.mLineRightBottom = mLineRightBottom;
    this.mLlAttentionCount = mLlAttentionCount;
    this.mLlAttentionCounted = mLlAttentionCounted;
    this.mLlLikeCollection = mLlLikeCollection;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvAttention = mTvAttention;
    this.mTvAttentionCount = mTvAttentionCount;
    this.mTvAttentionCounted = mTvAttentionCounted;
    this.mTvAttentionStatusLeft = mTvAttentionStatusLeft;
    this.mTvAttentionStatusRight = mTvAttentionStatusRight;
    this.mTvDynamic = mTvDynamic;
    this.mTvLike = mTvLike;
    this.mTvLikeCollectionCount = mTvLikeCollectionCount;
    this.mTvName = mTvName;
    this.topView = topView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with a fixed false: the parent only supplies layout params for the new
    // root, and inflate then returns that root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated from activity_user_home elsewhere; each lookup searches rootView
   * and its descendants.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if mIvRight, the sixth lookup, is absent, id stays at R.id.mIvRight, the later
    // lookups are skipped, and the message names mIvRight even when later views are missing too.
    missingId: {
      id = R.id.mConCountLayout;
      // Assigning the generic findViewById result to a typed local casts it, so a view of another
      // class at this id throws ClassCastException instead of breaking out.
      ConstraintLayout mConCountLayout = rootView.findViewById(id);
      if (mConCountLayout == null) {
        break missingId;
      }

      id = R.id.mConMiddleTab;
      ConstraintLayout mConMiddleTab = rootView.findViewById(id);
      if (mConMiddleTab == null) {
        break missingId;
      }

      id = R.id.mIvChatMessage;
      ImageView mIvChatMessage = rootView.findViewById(id);
      if (mIvChatMessage == null) {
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

      id = R.id.mIvRight;
      ImageView mIvRight = rootView.findViewById(id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mLineLeftBottom;
      View mLineLeftBottom = rootView.findViewById(id);
      if (mLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.mLineRightBottom;
      View mLineRightBottom = rootView.findViewById(id);
      if (mLineRightBottom == null) {
        break missingId;
      }

      id = R.id.mLlAttentionCount;
      LinearLayout mLlAttentionCount = rootView.findViewById(id);
      if (mLlAttentionCount == null) {
        break missingId;
      }

      id = R.id.mLlAttentionCounted;
      LinearLayout mLlAttentionCounted = rootView.findViewById(id);
      if (mLlAttentionCounted == null) {
        break missingId;
      }

      id = R.id.mLlLikeCollection;
      LinearLayout mLlLikeCollection = rootView.findViewById(id);
      if (mLlLikeCollection == null) {
        break missingId;
      }

      id = R.id.mRyList;
      RecyclerView mRyList = rootView.findViewById(id);
      if (mRyList == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvAttention;
      TextView mTvAttention = rootView.findViewById(id);
      if (mTvAttention == null) {
        break missingId;
      }

      id = R.id.mTvAttentionCount;
      TextView mTvAttentionCount = rootView.findViewById(id);
      if (mTvAttentionCount == null) {
        break missingId;
      }

      id = R.id.mTvAttentionCounted;
      TextView mTvAttentionCounted = rootView.findViewById(id);
      if (mTvAttentionCounted == null) {
        break missingId;
      }

      id = R.id.mTvAttentionStatusLeft;
      TextView mTvAttentionStatusLeft = rootView.findViewById(id);
      if (mTvAttentionStatusLeft == null) {
        break missingId;
      }

      id = R.id.mTvAttentionStatusRight;
      TextView mTvAttentionStatusRight = rootView.findViewById(id);
      if (mTvAttentionStatusRight == null) {
        break missingId;
      }

      id = R.id.mTvDynamic;
      TextView mTvDynamic = rootView.findViewById(id);
      if (mTvDynamic == null) {
        break missingId;
      }

      id = R.id.mTvLike;
      TextView mTvLike = rootView.findViewById(id);
      if (mTvLike == null) {
        break missingId;
      }

      id = R.id.mTvLikeCollectionCount;
      TextView mTvLikeCollectionCount = rootView.findViewById(id);
      if (mTvLikeCollectionCount == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // topView is the last lookup, so its absence is reported only when every earlier view was
      // found.
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast also requires the
      // layout's top view to be a ConstraintLayout.
      return new ActivityUserHomeBinding((ConstraintLayout) rootView, mConCountLayout,
          mConMiddleTab, mIvChatMessage, mIvHeadImg, mIvLeftBack, mIvRight, mLineLeftBottom,
          mLineRightBottom, mLlAttentionCount, mLlAttentionCounted, mLlLikeCollection, mRyList,
          mSmartRefresh, mTvAttention, mTvAttentionCount, mTvAttentionCounted,
          mTvAttentionStatusLeft, mTvAttentionStatusRight, mTvDynamic, mTvLike,
          mTvLikeCollectionCount, mTvName, topView);
    }
    // Turns the numeric id into its full name, such as com.quaderen.greathealth:id/mTvName, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
