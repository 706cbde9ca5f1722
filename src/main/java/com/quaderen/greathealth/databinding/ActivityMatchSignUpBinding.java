/*
 * Binds the activity_match_sign_up layout to typed fields, so callers work with its edit box,
 * lists, top bar and price texts directly. inflate builds the view tree and bind looks up each
 * required id in a fixed order, then hands the results to a private constructor that only stores
 * them. Any id that is not found stops bind with an exception, so a returned instance never has a
 * null field. The root passed to bind must be a ConstraintLayout.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityMatchSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtTeamName;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final ImageView mIvRemind;

  /**
   * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlGroupName;

  @NonNull
  public final RecyclerView mRyGroup;

  @NonNull
  public final RecyclerView mRyMemberList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvBottomPrice;

  @NonNull
  public final TextView mTvJoinMemberInfoDes;

  @NonNull
  public final TextView mTvLimitCount;

  @NonNull
  public final TextView mTvSelectedGroup;

  /**
   * Declared as LinearLayout, so bind needs a LinearLayout under this id; a TextView carrying it
   * would fail the typed assignment.
   */
  @NonNull
  public final LinearLayout mTvSignUp;

  /**
   * Only bind calls this, once all thirteen lookups have returned non-null views.
   */
  private ActivityMatchSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEtTeamName, @NonNull ImageView mIvBottomLinn,
      @NonNull ImageView mIvRemind, @NonNull ConstraintLayout mLlBottom,
      @NonNull LinearLayout mLlGroupName, @NonNull RecyclerView mRyGroup,
      @NonNull RecyclerView mRyMemberList, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvBottomPrice, @NonNull TextView mTvJoinMemberInfoDes,
      @NonNull TextView mTvLimitCount, @NonNull TextView mTvSelectedGroup,
      @NonNull LinearLayout mTvSignUp) {
    this.rootView = rootView;
    this.mEtTeamName = mEtTeamName;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mIvRemind = mIvRemind;
    this.mLlBottom = mLlBottom;
    this.mLlGroupName = mLlGroupName;
    this.mRyGroup = mRyGroup;
    this.mRyMemberList = mRyMemberList;
    this.mTopBar = mTopBar;
    this.mTvBottomPrice = mTvBottomPrice;
    this.mTvJoinMemberInfoDes = mTvJoinMemberInfoDes;
    this.mTvLimitCount = mTvLimitCount;
    this.mTvSelectedGroup = mTvSelectedGroup;
    this.mTvSignUp = mTvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets inflate build LayoutParams from the parent while
    // still returning the layout's own root, which is what bind has to search.
    View root = inflater.inflate(R.layout.activity_match_sign_up, parent, false);
    if (attachToParent) {
      // Attaching is done separately so the value handed to bind is always the inflated root; the
      // parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order, and each failure leaves id set to the value just tried.
    missingId: {
      id = R.id.mEtTeamName;
      EditText mEtTeamName = rootView.findViewById(id);
      if (mEtTeamName == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mIvRemind;
      ImageView mIvRemind = rootView.findViewById(id);
      if (mIvRemind == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      ConstraintLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlGroupName;
      LinearLayout mLlGroupName = rootView.findViewById(id);
      if (mLlGroupName == null) {
        break missingId;
      }

      id = R.id.mRyGroup;
      RecyclerView mRyGroup = rootView.findViewById(id);
      if (mRyGroup == null) {
        break missingId;
      }

      id = R.id.mRyMemberList;
      RecyclerView mRyMemberList = rootView.findViewById(id);
      if (mRyMemberList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvBottomPrice;
      TextView mTvBottomPrice = rootView.findViewById(id);
      if (mTvBottomPrice == null) {
        break missingId;
      }

      id = R.id.mTvJoinMemberInfoDes;
      TextView mTvJoinMemberInfoDes = rootView.findViewById(id);
      if (mTvJoinMemberInfoDes == null) {
        break missingId;
      }

      id = R.id.mTvLimitCount;
      TextView mTvLimitCount = rootView.findViewById(id);
      if (mTvLimitCount == null) {
        break missingId;
      }

      id = R.id.mTvSelectedGroup;
      TextView mTvSelectedGroup = rootView.findViewById(id);
      if (mTvSelectedGroup == null) {
        break missingId;
      }

      id = R.id.mTvSignUp;
      LinearLayout mTvSignUp = rootView.findViewById(id);
      if (mTvSignUp == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed; the cast of rootView to ConstraintLayout is the
      // last check.
      return new ActivityMatchSignUpBinding((ConstraintLayout) rootView, mEtTeamName,
          mIvBottomLinn, mIvRemind, mLlBottom, mLlGroupName, mRyGroup, mRyMemberList, mTopBar,
          mTvBottomPrice, mTvJoinMemberInfoDes, mTvLimitCount, mTvSelectedGroup, mTvSignUp);
    }
    // For example, if the layout lacks mTvLimitCount, the first ten lookups pass and the eleventh
    // breaks, so the message names mTvLimitCount; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
