/*
 * Wraps the inflated activity_match_sign_in_detail layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which searches the
 * root for each required id in a fixed order and passes what it finds to the private constructor,
 * which only stores the references. bind can also be called on its own with a view inflated
 * elsewhere, as long as that view is a ConstraintLayout holding every id. A binding is built whole
 * or not at all: any missing id ends in an exception, so no field of a returned instance is null.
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

import com.quaderen.greathealth.R;

public final class ActivityMatchSignInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAddSignUpInfo;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final LinearLayout mLlTeam;

  @NonNull
  public final LinearLayout mLlTeamInfo;

  @NonNull
  public final LinearLayout mLlTip1;

  @NonNull
  public final RecyclerView mRySignUpInfoList;

  @NonNull
  public final RecyclerView mRyStepList;

  @NonNull
  public final TextView mTvExitMatch;

  @NonNull
  public final TextView mTvLeftNum;

  @NonNull
  public final TextView mTvMatchDetailTitle;

  @NonNull
  public final TextView mTvOrderInfoDes;

  @NonNull
  public final TextView mTvOrderNo;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvSignInTitle;

  @NonNull
  public final TextView mTvSignUpDes;

  @NonNull
  public final TextView mTvSignUpMoney;

  @NonNull
  public final TextView mTvSignUpMoneyDes;

  @NonNull
  public final TextView mTvTeamCount;

  @NonNull
  public final TextView mTvTeamName;

  @NonNull
  public final TextView mTvUnfold;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them again.
   */
  private ActivityMatchSignInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAddSignUpInfo, @NonNull ImageView mIvLeftBack,
      @NonNull LinearLayout mLlTeam, @NonNull LinearLayout mLlTeamInfo,
      @NonNull LinearLayout mLlTip1, @NonNull RecyclerView mRySignUpInfoList,
      @NonNull RecyclerView mRyStepList, @NonNull TextView mTvExitMatch,
      @NonNull TextView mTvLeftNum, @NonNull TextView mTvMatchDetailTitle,
      @NonNull TextView mTvOrderInfoDes, @NonNull TextView mTvOrderNo, @NonNull TextView mTvPayTime,
      @NonNull TextView mTvSignInTitle, @NonNull TextView mTvSignUpDes,
      @NonNull TextView mTvSignUpMoney, @NonNull TextView mTvSignUpMoneyDes,
      @NonNull TextView mTvTeamCount, @NonNull TextView mTvTeamName, @NonNull TextView mTvUnfold,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.mAddSignUpInfo = mAddSignUpInfo;
    this.mIvLeftBack = mIvLeftBack;
    this.mLlTeam = mLlTeam;
    this.mLlTeamInfo = mLlTeamInfo;
    this.mLlTip1 = mLlTip1;
    this.mRySignUpInfoList = mRySignUpInfoList;
    this.mRyStepList = mRyStepList;
    this.mTvExitMatch = mTvExitMatch;
    this.mTvLeftNum = mTvLeftNum;
    this.mTvMatchDetailTitle = mTvMatchDetailTitle;
    this.mTvOrderInfoDes = mTvOrderInfoDes;
    this.mTvOrderNo = mTvOrderNo;
    this.mTvPayTime = mTvPayTime;
    this.mTvSignInTitle = mTvSignInTitle;
    this.mTvSignUpDes = mTvSignUpDes;
    this.mTvSignUpMoney = mTvSignUpMoney;
    this.mTvSignUpMoneyDes = mTvSignUpMoneyDes;
    this.mTvTeamCount = mTvTeamCount;
    this.mTvTeamName = mTvTeamName;
    this.mTvUnfold = mTvUnfold;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element have no container to build
    // LayoutParams from, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when a parent is given. The parent still supplies the
    // root's LayoutParams, and inflate returns the layout root itself. Attaching at this point
    // would make inflate return the parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_match_sign_in_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand happens after inflation is complete; attachToParent set to true needs a
      // non-null parent for this call.
      parent.addView(root);
    }
    // The root's children already exist at this point, whether or not it was just attached, so
    // every lookup in bind can find them.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSignInDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants and returns null when no view has the id.
    // Assigning the result to a typed local throws ClassCastException if the view carrying that id
    // has an incompatible class.
    missingId: {
      id = R.id.mAddSignUpInfo;
      TextView mAddSignUpInfo = rootView.findViewById(id);
      if (mAddSignUpInfo == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mLlTeam;
      LinearLayout mLlTeam = rootView.findViewById(id);
      if (mLlTeam == null) {
        break missingId;
      }

      id = R.id.mLlTeamInfo;
      LinearLayout mLlTeamInfo = rootView.findViewById(id);
      if (mLlTeamInfo == null) {
        break missingId;
      }

      id = R.id.mLlTip1;
      LinearLayout mLlTip1 = rootView.findViewById(id);
      if (mLlTip1 == null) {
        break missingId;
      }

      id = R.id.mRySignUpInfoList;
      RecyclerView mRySignUpInfoList = rootView.findViewById(id);
      if (mRySignUpInfoList == null) {
        break missingId;
      }

      id = R.id.mRyStepList;
      RecyclerView mRyStepList = rootView.findViewById(id);
      if (mRyStepList == null) {
        break missingId;
      }

      id = R.id.mTvExitMatch;
      TextView mTvExitMatch = rootView.findViewById(id);
      if (mTvExitMatch == null) {
        break missingId;
      }

      id = R.id.mTvLeftNum;
      TextView mTvLeftNum = rootView.findViewById(id);
      if (mTvLeftNum == null) {
        break missingId;
      }

      id = R.id.mTvMatchDetailTitle;
      TextView mTvMatchDetailTitle = rootView.findViewById(id);
      if (mTvMatchDetailTitle == null) {
        break missingId;
      }

      id = R.id.mTvOrderInfoDes;
      TextView mTvOrderInfoDes = rootView.findViewById(id);
      if (mTvOrderInfoDes == null) {
        break missingId;
      }

      id = R.id.mTvOrderNo;
      TextView mTvOrderNo = rootView.findViewById(id);
      if (mTvOrderNo == null) {
        break missingId;
      }

      id = R.id.mTvPayTime;
      TextView mTvPayTime = rootView.findViewById(id);
      if (mTvPayTime == null) {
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

      id = R.id.mTvSignUpMoney;
      TextView mTvSignUpMoney = rootView.findViewById(id);
      if (mTvSignUpMoney == null) {
        break missingId;
      }

      id = R.id.mTvSignUpMoneyDes;
      TextView mTvSignUpMoneyDes = rootView.findViewById(id);
      if (mTvSignUpMoneyDes == null) {
        break missingId;
      }

      id = R.id.mTvTeamCount;
      TextView mTvTeamCount = rootView.findViewById(id);
      if (mTvTeamCount == null) {
        break missingId;
      }

      id = R.id.mTvTeamName;
      TextView mTvTeamName = rootView.findViewById(id);
      if (mTvTeamName == null) {
        break missingId;
      }

      id = R.id.mTvUnfold;
      TextView mTvUnfold = rootView.findViewById(id);
      if (mTvUnfold == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // This point is reached only when all 21 lookups found a view. The cast needs the root to be
      // a ConstraintLayout; any other class throws ClassCastException even though every child was
      // found.
      return new ActivityMatchSignInDetailBinding((ConstraintLayout) rootView, mAddSignUpInfo,
          mIvLeftBack, mLlTeam, mLlTeamInfo, mLlTip1, mRySignUpInfoList, mRyStepList, mTvExitMatch,
          mTvLeftNum, mTvMatchDetailTitle, mTvOrderInfoDes, mTvOrderNo, mTvPayTime, mTvSignInTitle,
          mTvSignUpDes, mTvSignUpMoney, mTvSignUpMoneyDes, mTvTeamCount, mTvTeamName, mTvUnfold,
          viewBottom);
    }
    // id still holds the value of the failed lookup, so the message names that view. For example,
    // if only mTvOrderNo is absent, the first eleven lookups pass, the twelfth breaks, and the
    // message ends in id/mTvOrderNo. If several views are absent, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended in package:type/entry form, so the log shows the layout id
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
