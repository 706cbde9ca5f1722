/*
 * Binds the activity_clan_detail layout to six typed fields: the mBtnInvite Button, the mLlTop
 * LinearLayout, the mRyGroupMember RecyclerView, a top bar and two TextViews. Both inflate
 * overloads feed their root into bind. bind checks the six ids in order and either builds the
 * binding or throws with the name of the first absent id.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

/**
 * Immutable holder: every view field is final and set once by the private constructor.
 */
public final class ActivityClanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnInvite;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRyGroupMember;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvGroupMemberDes;

  @NonNull
  public final TextView mTvPersonCount;

  private ActivityClanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnInvite,
      @NonNull LinearLayout mLlTop, @NonNull RecyclerView mRyGroupMember,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvGroupMemberDes,
      @NonNull TextView mTvPersonCount) {
    this.rootView = rootView;
    this.mBtnInvite = mBtnInvite;
    this.mLlTop = mLlTop;
    this.mRyGroupMember = mRyGroupMember;
    this.mTopBar = mTopBar;
    this.mTvGroupMemberDes = mTvGroupMemberDes;
    this.mTvPersonCount = mTvPersonCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent, if given, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_clan_detail, parent, false);
    // Requires a non-null parent when true; the view is added after inflation, so the binding's
    // root is the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root to be a ConstraintLayout containing all six ids; the lookups run in
   * the field order below.
   */
  @NonNull
  public static ActivityClanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnInvite;
      Button mBtnInvite = rootView.findViewById(id);
      if (mBtnInvite == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRyGroupMember;
      RecyclerView mRyGroupMember = rootView.findViewById(id);
      if (mRyGroupMember == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvGroupMemberDes;
      TextView mTvGroupMemberDes = rootView.findViewById(id);
      if (mTvGroupMemberDes == null) {
        break missingId;
      }

      // Last lookup; if only mTvPersonCount is missing, all earlier views were found, and the
      // error names mTvPersonCount because id was set just before this search.
      id = R.id.mTvPersonCount;
      TextView mTvPersonCount = rootView.findViewById(id);
      if (mTvPersonCount == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the ConstraintLayout cast is the final check.
      return new ActivityClanDetailBinding((ConstraintLayout) rootView, mBtnInvite, mLlTop,
          mRyGroupMember, mTopBar, mTvGroupMemberDes, mTvPersonCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding with a NullPointerException that names it, so no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
