/*
 * Holds typed, final references to the views of the activity_fun_play_create layout, so callers
 * avoid repeated findViewById lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves each id in a fixed order and builds the object only when every lookup finds a
 * view. The first absent view stops the lookup and raises a NullPointerException naming that id.
 * The private constructor sets every field once, so a binding always reflects the one tree it was
 * bound from.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityFunPlayCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; being private, it is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the one root view, so a change made
   * through either field affects a single view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button mBtnCreate;

  @NonNull
  public final EditText mEtActivityName;

  @NonNull
  public final EditText mEtActivityRemind;

  @NonNull
  public final EditText mEtContactWay;

  @NonNull
  public final EditText mEtCountLimit;

  @NonNull
  public final EditText mEtPrice;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final QMUIRadiusImageView mIvVenueImg;

  @NonNull
  public final LinearLayout mLlSignUpMoney;

  @NonNull
  public final RecyclerView mRyRemind;

  @NonNull
  public final SwitchMaterial mSwitchSignUpFee;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvActivityAddress;

  @NonNull
  public final TextView mTvActivityStartTime;

  @NonNull
  public final TextView mTvActivityType;

  @NonNull
  public final TextView mTvDistance;

  @NonNull
  public final TextView mTvSignUpEndTime;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueName;

  /**
   * A nested ConstraintLayout found by id, distinct from the root and from container.
   */
  @NonNull
  public final ConstraintLayout mVenueLayout;

  /**
   * Found under the id need_money_line, so a search for the field name will not find it in the
   * layout file.
   */
  @NonNull
  public final View needMoneyLine;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ActivityFunPlayCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button mBtnCreate,
      @NonNull EditText mEtActivityName, @NonNull EditText mEtActivityRemind,
      @NonNull EditText mEtContactWay, @NonNull EditText mEtCountLimit, @NonNull EditText mEtPrice,
      @NonNull ImageView mIvBottomLinn, @NonNull QMUIRadiusImageView mIvVenueImg,
      @NonNull LinearLayout mLlSignUpMoney, @NonNull RecyclerView mRyRemind,
      @NonNull SwitchMaterial mSwitchSignUpFee, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvActivityAddress, @NonNull TextView mTvActivityStartTime,
      @NonNull TextView mTvActivityType, @NonNull TextView mTvDistance,
      @NonNull TextView mTvSignUpEndTime, @NonNull TextView mTvVenueAddress,
      @NonNull TextView mTvVenueName, @NonNull ConstraintLayout mVenueLayout,
      @NonNull View needMoneyLine) {
    this.rootView = rootView;
    this.container = container;
    this.mBtnCreate = mBtnCreate;
    this.mEtActivityName = mEtActivityName;
    this.mEtActivityRemind = mEtActivityRemind;
    this.mEtContactWay = mEtContactWay;
    this.mEtCountLimit = mEtCountLimit;
    this.mEtPrice = mEtPrice;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mIvVenueImg = mIvVenueImg;
    this.mLlSignUpMoney = mLlSignUpMoney;
    this.mRyRemind = mRyRemind;
    this.mSwitchSignUpFee = mSwitchSignUpFee;
    this.mTopBar = mTopBar;
    this.mTvActivityAddress = mTvActivityAddress;
    this.mTvActivityStartTime = mTvActivityStartTime;
    this.mTvActivityType = mTvActivityType;
    this.mTvDistance = mTvDistance;
    this.mTvSignUpEndTime = mTvSignUpEndTime;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueName = mTvVenueName;
    this.mVenueLayout = mVenueLayout;
    this.needMoneyLine = needMoneyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view returned here is also the one held in container.
    return rootView;
  }

  @NonNull
  public static ActivityFunPlayCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlayCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while the adding is left to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_fun_play_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlayCreateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Unchecked cast: a root of any other type fails here with a ClassCastException before any
      // id is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one; for example, if mBtnCreate is present and mEtActivityName is absent, id holds
      // R.id.mEtActivityName at the break.
      id = R.id.mBtnCreate;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id; a view of another class under this id throws a ClassCastException at this assignment
      // instead of reaching the null check.
      Button mBtnCreate = rootView.findViewById(id);
      if (mBtnCreate == null) {
        break missingId;
      }

      id = R.id.mEtActivityName;
      EditText mEtActivityName = rootView.findViewById(id);
      if (mEtActivityName == null) {
        break missingId;
      }

      id = R.id.mEtActivityRemind;
      EditText mEtActivityRemind = rootView.findViewById(id);
      if (mEtActivityRemind == null) {
        break missingId;
      }

      id = R.id.mEtContactWay;
      EditText mEtContactWay = rootView.findViewById(id);
      if (mEtContactWay == null) {
        break missingId;
      }

      id = R.id.mEtCountLimit;
      EditText mEtCountLimit = rootView.findViewById(id);
      if (mEtCountLimit == null) {
        break missingId;
      }

      id = R.id.mEtPrice;
      EditText mEtPrice = rootView.findViewById(id);
      if (mEtPrice == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mIvVenueImg;
      QMUIRadiusImageView mIvVenueImg = rootView.findViewById(id);
      if (mIvVenueImg == null) {
        break missingId;
      }

      id = R.id.mLlSignUpMoney;
      LinearLayout mLlSignUpMoney = rootView.findViewById(id);
      if (mLlSignUpMoney == null) {
        break missingId;
      }

      id = R.id.mRyRemind;
      RecyclerView mRyRemind = rootView.findViewById(id);
      if (mRyRemind == null) {
        break missingId;
      }

      id = R.id.mSwitchSignUpFee;
      SwitchMaterial mSwitchSignUpFee = rootView.findViewById(id);
      if (mSwitchSignUpFee == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvActivityAddress;
      TextView mTvActivityAddress = rootView.findViewById(id);
      if (mTvActivityAddress == null) {
        break missingId;
      }

      id = R.id.mTvActivityStartTime;
      TextView mTvActivityStartTime = rootView.findViewById(id);
      if (mTvActivityStartTime == null) {
        break missingId;
      }

      id = R.id.mTvActivityType;
      TextView mTvActivityType = rootView.findViewById(id);
      if (mTvActivityType == null) {
        break missingId;
      }

      id = R.id.mTvDistance;
      TextView mTvDistance = rootView.findViewById(id);
      if (mTvDistance == null) {
        break missingId;
      }

      id = R.id.mTvSignUpEndTime;
      TextView mTvSignUpEndTime = rootView.findViewById(id);
      if (mTvSignUpEndTime == null) {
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

      id = R.id.mVenueLayout;
      ConstraintLayout mVenueLayout = rootView.findViewById(id);
      if (mVenueLayout == null) {
        break missingId;
      }

      id = R.id.need_money_line;
      View needMoneyLine = rootView.findViewById(id);
      if (needMoneyLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again because the constructor
      // takes the root as a ConstraintLayout.
      return new ActivityFunPlayCreateBinding((ConstraintLayout) rootView, container, mBtnCreate,
          mEtActivityName, mEtActivityRemind, mEtContactWay, mEtCountLimit, mEtPrice,
          mIvBottomLinn, mIvVenueImg, mLlSignUpMoney, mRyRemind, mSwitchSignUpFee, mTopBar,
          mTvActivityAddress, mTvActivityStartTime, mTvActivityType, mTvDistance, mTvSignUpEndTime,
          mTvVenueAddress, mTvVenueName, mVenueLayout, needMoneyLine);
    }
    // Runs only after a break, so id is the one whose lookup returned null; getResourceName gives
    // the full name in package:type/entry form, for example a name ending in id/mEtPrice when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
