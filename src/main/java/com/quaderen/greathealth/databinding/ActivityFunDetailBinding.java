/*
 * Inflates or binds the activity_fun_detail layout and exposes each required view in it as a
 * typed, non-null final field, so callers need no findViewById calls of their own. Both inflate
 * overloads end in bind, which looks up every id under the given root in a fixed order. The first
 * lookup that returns null stops the search and raises a NullPointerException naming that id. On
 * success the private constructor stores the root and each found view, and getRoot hands the root
 * back. The class keeps no other state, and each bind call builds a new instance over the tree it
 * is given.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

/**
 * Fields are final and set once, so they keep pointing at the views of the tree this binding was
 * built from. A fresh inflation needs a fresh binding.
 */
public final class ActivityFunDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed ConstraintLayout because bind casts the passed view to
   * that type, and getRoot is its only reader here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line through line6 are typed as plain View, so bind accepts any view class under these ids and
   * only checks that each one is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final CircleImageView mIvSponsorHeadImg;

  @NonNull
  public final QMUIRadiusImageView mIvVenueImg;

  @NonNull
  public final Layer mLayerPublishUser;

  /**
   * Filled from R.id.mLl_bottom. Several ids in the layout differ in case and underscores from
   * their field names, so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlSignUp;

  @NonNull
  public final RecyclerView mRyActivityRemind;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvActivityEndTime;

  @NonNull
  public final TextView mTvActivityEndTimeDes;

  /**
   * Bound from R.id.mTv_Activity_start_time, while its neighbour mTvActivityStartTimeDes uses an
   * id spelled the same as the field.
   */
  @NonNull
  public final TextView mTvActivityStartTime;

  @NonNull
  public final TextView mTvActivityStartTimeDes;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAddressTitle;

  @NonNull
  public final TextView mTvBallType;

  @NonNull
  public final TextView mTvBottomAsk;

  @NonNull
  public final TextView mTvBottomChat;

  @NonNull
  public final TextView mTvBottomRemind;

  @NonNull
  public final TextView mTvRemindDes;

  @NonNull
  public final TextView mTvRules;

  /**
   * Bound from R.id.mTvSigh_Up_Time. Callers must use the field spelling exactly as it stands.
   */
  @NonNull
  public final TextView mTvSighUpTime;

  @NonNull
  public final TextView mTvSignUpMoney;

  @NonNull
  public final TextView mTvSignUpMoneyDes;

  @NonNull
  public final TextView mTvSignUpText;

  @NonNull
  public final TextView mTvSituation;

  @NonNull
  public final TextView mTvSituationDes;

  @NonNull
  public final TextView mTvSponsor;

  @NonNull
  public final TextView mTvSponsorDes;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueDistance;

  @NonNull
  public final TextView mTvVenueName;

  /**
   * A ConstraintLayout found by id inside the tree. It is a separate view from rootView, which is
   * the root of the whole tree.
   */
  @NonNull
  public final ConstraintLayout mVenueLayout;

  private ActivityFunDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull ImageView mIvBottomLinn,
      @NonNull CircleImageView mIvSponsorHeadImg, @NonNull QMUIRadiusImageView mIvVenueImg,
      @NonNull Layer mLayerPublishUser, @NonNull LinearLayout mLlBottom,
      @NonNull LinearLayout mLlSignUp, @NonNull RecyclerView mRyActivityRemind,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvActivityEndTime,
      @NonNull TextView mTvActivityEndTimeDes, @NonNull TextView mTvActivityStartTime,
      @NonNull TextView mTvActivityStartTimeDes, @NonNull TextView mTvAddress,
      @NonNull TextView mTvAddressTitle, @NonNull TextView mTvBallType,
      @NonNull TextView mTvBottomAsk, @NonNull TextView mTvBottomChat,
      @NonNull TextView mTvBottomRemind, @NonNull TextView mTvRemindDes, @NonNull TextView mTvRules,
      @NonNull TextView mTvSighUpTime, @NonNull TextView mTvSignUpMoney,
      @NonNull TextView mTvSignUpMoneyDes, @NonNull TextView mTvSignUpText,
      @NonNull TextView mTvSituation, @NonNull TextView mTvSituationDes,
      @NonNull TextView mTvSponsor, @NonNull TextView mTvSponsorDes, @NonNull TextView mTvTitle,
      @NonNull TextView mTvVenueAddress, @NonNull TextView mTvVenueDistance,
      @NonNull TextView mTvVenueName, @NonNull ConstraintLayout mVenueLayout) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mIvSponsorHeadImg = mIvSponsorHeadImg;
    this.mIvVenueImg = mIvVenueImg;
    this.mLayerPublishUser = mLayerPublishUser;
    this.mLlBottom = mLlBottom;
    this.mLlSignUp = mLlSignUp;
    this.mRyActivityRemind = mRyActivityRemind;
    this.mTopBar = mTopBar;
    this.mTvActivityEndTime = mTvActivityEndTime;
    this.mTvActivityEndTimeDes = mTvActivityEndTimeDes;
    this.mTvActivityStartTime = mTvActivityStartTime;
    this.mTvActivityStartTimeDes = mTvActivityStartTimeDes;
    this.mTvAddress = mTvAddress;
    this.mTvAddressTitle = mTvAddressTitle;
    this.mTvBallType = mTvBallType;
    this.mTvBottomAsk = mTvBottomAsk;
    this.mTvBottomChat = mTvBottomChat;
    this.mTvBottomRemind = mTvBottomRemind;
    this.mTvRemindDes = mTvRemindDes;
    this.mTvRules = mTvRules;
    this.mTvSighUpTime = mTvSighUpTime;
    this.mTvSignUpMoney = mTvSignUpMoney;
    this.mTvSignUpMoneyDes = mTvSignUpMoneyDes;
    this.mTvSignUpText = mTvSignUpText;
    this.mTvSituation = mTvSituation;
    this.mTvSituationDes = mTvSituationDes;
    this.mTvSponsor = mTvSponsor;
    this.mTvSponsorDes = mTvSponsorDes;
    this.mTvTitle = mTvTitle;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueDistance = mTvVenueDistance;
    this.mTvVenueName = mTvVenueName;
    this.mVenueLayout = mVenueLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * are not turned into layout params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityFunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params for the root.
    // Attaching happens below, so bind runs on this layout's own root rather than on parent, which
    // the inflater would return if asked to attach. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fun_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on an already inflated view. rootView must be a ConstraintLayout that holds every
   * required id. Otherwise bind throws NullPointerException for a missing id, or
   * ClassCastException at the final cast when the root is of another type.
   */
  @NonNull
  public static ActivityFunDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labelled block. A break jumps past the constructor call to the
    // error path, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the missing view.
      // Example: if line is found but line2 is not, id equals R.id.line2 when the block exits.
      id = R.id.line;
      // findViewById searches rootView and its descendants. If an id is duplicated, the first
      // match the search reaches is the view that gets bound.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      // The generic findViewById casts to the declared type here. A view with this id but a
      // different class throws ClassCastException instead of taking the null path.
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mIvSponsorHeadImg;
      CircleImageView mIvSponsorHeadImg = rootView.findViewById(id);
      if (mIvSponsorHeadImg == null) {
        break missingId;
      }

      id = R.id.mIvVenueImg;
      QMUIRadiusImageView mIvVenueImg = rootView.findViewById(id);
      if (mIvVenueImg == null) {
        break missingId;
      }

      id = R.id.mLayerPublishUser;
      // Layer is a ConstraintLayout helper but is still a View, so it is found by id like the
      // others.
      Layer mLayerPublishUser = rootView.findViewById(id);
      if (mLayerPublishUser == null) {
        break missingId;
      }

      id = R.id.mLl_bottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLl_Sign_Up;
      LinearLayout mLlSignUp = rootView.findViewById(id);
      if (mLlSignUp == null) {
        break missingId;
      }

      id = R.id.mRy_Activity_Remind;
      RecyclerView mRyActivityRemind = rootView.findViewById(id);
      if (mRyActivityRemind == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvActivityEndTime;
      TextView mTvActivityEndTime = rootView.findViewById(id);
      if (mTvActivityEndTime == null) {
        break missingId;
      }

      id = R.id.mTvActivityEndTimeDes;
      TextView mTvActivityEndTimeDes = rootView.findViewById(id);
      if (mTvActivityEndTimeDes == null) {
        break missingId;
      }

      id = R.id.mTv_Activity_start_time;
      TextView mTvActivityStartTime = rootView.findViewById(id);
      if (mTvActivityStartTime == null) {
        break missingId;
      }

      id = R.id.mTvActivityStartTimeDes;
      TextView mTvActivityStartTimeDes = rootView.findViewById(id);
      if (mTvActivityStartTimeDes == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAddressTitle;
      TextView mTvAddressTitle = rootView.findViewById(id);
      if (mTvAddressTitle == null) {
        break missingId;
      }

      id = R.id.mTvBallType;
      TextView mTvBallType = rootView.findViewById(id);
      if (mTvBallType == null) {
        break missingId;
      }

      id = R.id.mTv_bottom_ask;
      TextView mTvBottomAsk = rootView.findViewById(id);
      if (mTvBottomAsk == null) {
        break missingId;
      }

      id = R.id.mTv_bottom_chat;
      TextView mTvBottomChat = rootView.findViewById(id);
      if (mTvBottomChat == null) {
        break missingId;
      }

      id = R.id.mTv_bottom_remind;
      TextView mTvBottomRemind = rootView.findViewById(id);
      if (mTvBottomRemind == null) {
        break missingId;
      }

      id = R.id.mTvRemindDes;
      TextView mTvRemindDes = rootView.findViewById(id);
      if (mTvRemindDes == null) {
        break missingId;
      }

      id = R.id.mTvRules;
      TextView mTvRules = rootView.findViewById(id);
      if (mTvRules == null) {
        break missingId;
      }

      id = R.id.mTvSigh_Up_Time;
      TextView mTvSighUpTime = rootView.findViewById(id);
      if (mTvSighUpTime == null) {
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

      id = R.id.mTvSignUpText;
      TextView mTvSignUpText = rootView.findViewById(id);
      if (mTvSignUpText == null) {
        break missingId;
      }

      id = R.id.mTvSituation;
      TextView mTvSituation = rootView.findViewById(id);
      if (mTvSituation == null) {
        break missingId;
      }

      id = R.id.mTvSituationDes;
      TextView mTvSituationDes = rootView.findViewById(id);
      if (mTvSituationDes == null) {
        break missingId;
      }

      id = R.id.mTvSponsor;
      TextView mTvSponsor = rootView.findViewById(id);
      if (mTvSponsor == null) {
        break missingId;
      }

      id = R.id.mTvSponsorDes;
      TextView mTvSponsorDes = rootView.findViewById(id);
      if (mTvSponsorDes == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddress;
      TextView mTvVenueAddress = rootView.findViewById(id);
      if (mTvVenueAddress == null) {
        break missingId;
      }

      id = R.id.mTv_Venue_Distance;
      TextView mTvVenueDistance = rootView.findViewById(id);
      if (mTvVenueDistance == null) {
        break missingId;
      }

      id = R.id.mTv_Venue_Name;
      TextView mTvVenueName = rootView.findViewById(id);
      if (mTvVenueName == null) {
        break missingId;
      }

      id = R.id.mVenueLayout;
      ConstraintLayout mVenueLayout = rootView.findViewById(id);
      if (mVenueLayout == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast only here, so a root of the
      // wrong type surfaces only after every id has matched.
      return new ActivityFunDetailBinding((ConstraintLayout) rootView, line, line2, line3, line4,
          line5, line6, mIvBottomLinn, mIvSponsorHeadImg, mIvVenueImg, mLayerPublishUser, mLlBottom,
          mLlSignUp, mRyActivityRemind, mTopBar, mTvActivityEndTime, mTvActivityEndTimeDes,
          mTvActivityStartTime, mTvActivityStartTimeDes, mTvAddress, mTvAddressTitle, mTvBallType,
          mTvBottomAsk, mTvBottomChat, mTvBottomRemind, mTvRemindDes, mTvRules, mTvSighUpTime,
          mTvSignUpMoney, mTvSignUpMoneyDes, mTvSignUpText, mTvSituation, mTvSituationDes,
          mTvSponsor, mTvSponsorDes, mTvTitle, mTvVenueAddress, mTvVenueDistance, mTvVenueName,
          mVenueLayout);
    }
    // This is reached only through a break. getResourceName gives the full name, for example
    // com.quaderen.greathealth:id/line3 when line3 is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception at bind time, so a mismatch between the layout
    // and this class shows up here rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
