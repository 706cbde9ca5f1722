/*
 * Binds the activity_creator_fun_play_sign_in_detail layout to typed fields: inflate builds the
 * tree, bind looks up each required view by id in order, and the private constructor stores the
 * views. The view found under top_view is not kept as a raw View. Instead it is wrapped by
 * ItemHomeMoreFunPlayBinding.bind, so its contents are reached through that nested binding. A
 * missing view makes bind throw, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ActivityCreatorFunPlaySignInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from some layout ids. This field is filled from R.id.line_22, and topView
   * from R.id.top_view, so searching the layout for the field's name will not find them.
   */
  @NonNull
  public final View line22;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final View mLine1;

  @NonNull
  public final RecyclerView mRyGroupMember;

  @NonNull
  public final RecyclerView mRyStepList;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvExitFunPlay;

  @NonNull
  public final TextView mTvSignInTitle;

  @NonNull
  public final TextView mTvSignUpDes;

  @NonNull
  public final TextView mTvTipEditFlay;

  /**
   * Holds a nested binding object rather than a View, built in bind from the view with id
   * top_view.
   */
  @NonNull
  public final ItemHomeMoreFunPlayBinding topView;

  private ActivityCreatorFunPlaySignInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line22, @NonNull ImageView mIvLeftBack, @NonNull View mLine1,
      @NonNull RecyclerView mRyGroupMember, @NonNull RecyclerView mRyStepList,
      @NonNull TextView mTvEdit, @NonNull TextView mTvExitFunPlay, @NonNull TextView mTvSignInTitle,
      @NonNull TextView mTvSignUpDes, @NonNull TextView mTvTipEditFlay,
      @NonNull ItemHomeMoreFunPlayBinding topView) {
    this.rootView = rootView;
    this.line22 = line22;
    this.mIvLeftBack = mIvLeftBack;
    this.mLine1 = mLine1;
    this.mRyGroupMember = mRyGroupMember;
    this.mRyStepList = mRyStepList;
    this.mTvEdit = mTvEdit;
    this.mTvExitFunPlay = mTvExitFunPlay;
    this.mTvSignInTitle = mTvSignInTitle;
    this.mTvSignUpDes = mTvSignUpDes;
    this.mTvTipEditFlay = mTvTipEditFlay;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorFunPlaySignInDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorFunPlaySignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters; the explicit addView below does the
    // attaching, and bind is given the inflated root.
    View root = inflater.inflate(R.layout.activity_creator_fun_play_sign_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorFunPlaySignInDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_22;
      View line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mLine1;
      View mLine1 = rootView.findViewById(id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mRyGroupMember;
      RecyclerView mRyGroupMember = rootView.findViewById(id);
      if (mRyGroupMember == null) {
        break missingId;
      }

      id = R.id.mRyStepList;
      RecyclerView mRyStepList = rootView.findViewById(id);
      if (mRyStepList == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = rootView.findViewById(id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvExitFunPlay;
      TextView mTvExitFunPlay = rootView.findViewById(id);
      if (mTvExitFunPlay == null) {
        break missingId;
      }

      id = R.id.mTvSignInTitle;
      TextView mTvSignInTitle = rootView.findViewById(id);
      if (mTvSignInTitle == null) {
        break missingId;
      }

      id = R.id.mTvSignUpDes;
      TextView mTvSignUpDes = rootView.findViewById(id);
      if (mTvSignUpDes == null) {
        break missingId;
      }

      id = R.id.mTvTipEditFlay;
      TextView mTvTipEditFlay = rootView.findViewById(id);
      if (mTvTipEditFlay == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as a plain View, because only the nested binding built next depends on its
      // contents.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // Runs only after the top_view check passes, so the nested bind is never given null. Any
      // exception it throws propagates out of this method in place of the missing-view exception
      // below.
      ItemHomeMoreFunPlayBinding binding_topView = ItemHomeMoreFunPlayBinding.bind(topView);

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityCreatorFunPlaySignInDetailBinding((ConstraintLayout) rootView, line22,
          mIvLeftBack, mLine1, mRyGroupMember, mRyStepList, mTvEdit, mTvExitFunPlay, mTvSignInTitle,
          mTvSignUpDes, mTvTipEditFlay, binding_topView);
    }
    // id holds the last lookup that failed. For example, it is R.id.top_view if every earlier view
    // was found, and that id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
