/*
 * Binds the views of the activity_fun_play_sign_in_detail layout into final fields, one of which
 * is a nested binding for an included layout. inflate creates the tree and then calls bind, which
 * looks up each id in a fixed order. The view found under topView is not stored as a raw view: it
 * is passed to ItemHomeMoreFunPlayBinding.bind, and the result is kept. Binding succeeds only when
 * every lookup finds a view; otherwise a NullPointerException names the first missing id. The
 * private constructor takes the resolved views, so instances exist only through bind.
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
import com.quaderen.widgets.custom.CircleImageView;

public final class ActivityFunPlaySignInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id line_1; mLine1 is a separate field under the id mLine1, and since the ids
   * differ they are two different views.
   */
  @NonNull
  public final View line1;

  /**
   * Found under the id line_22.
   */
  @NonNull
  public final View line22;

  @NonNull
  public final TextView mAddSignUpInfo;

  @NonNull
  public final ImageView mIvCall;

  @NonNull
  public final ImageView mIvLeftBack;

  /**
   * Typed as CircleImageView, so a view of another class under this id fails at lookup with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView mIvPublish;

  @NonNull
  public final View mLine1;

  @NonNull
  public final RecyclerView mRySignUpInfoList;

  @NonNull
  public final RecyclerView mRyStepList;

  @NonNull
  public final TextView mTvExitFunPlay;

  @NonNull
  public final TextView mTvOrderInfoDes;

  @NonNull
  public final TextView mTvOrderNo;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvPublishPersonDes;

  @NonNull
  public final TextView mTvPublishUserName;

  @NonNull
  public final TextView mTvSignInTitle;

  @NonNull
  public final TextView mTvSignUpDes;

  @NonNull
  public final TextView mTvSignUpMoney;

  @NonNull
  public final TextView mTvSignUpMoneyDes;

  /**
   * Holds the nested binding built from the view under R.id.topView, not that view itself.
   */
  @NonNull
  public final ItemHomeMoreFunPlayBinding topView;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that only bind, after its null checks, can supply the arguments.
   */
  private ActivityFunPlaySignInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line22, @NonNull TextView mAddSignUpInfo,
      @NonNull ImageView mIvCall, @NonNull ImageView mIvLeftBack,
      @NonNull CircleImageView mIvPublish, @NonNull View mLine1,
      @NonNull RecyclerView mRySignUpInfoList, @NonNull RecyclerView mRyStepList,
      @NonNull TextView mTvExitFunPlay, @NonNull TextView mTvOrderInfoDes,
      @NonNull TextView mTvOrderNo, @NonNull TextView mTvPayTime,
      @NonNull TextView mTvPublishPersonDes, @NonNull TextView mTvPublishUserName,
      @NonNull TextView mTvSignInTitle, @NonNull TextView mTvSignUpDes,
      @NonNull TextView mTvSignUpMoney, @NonNull TextView mTvSignUpMoneyDes,
      @NonNull ItemHomeMoreFunPlayBinding topView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line22 = line22;
    this.mAddSignUpInfo = mAddSignUpInfo;
    this.mIvCall = mIvCall;
    this.mIvLeftBack = mIvLeftBack;
    this.mIvPublish = mIvPublish;
    this.mLine1 = mLine1;
    this.mRySignUpInfoList = mRySignUpInfoList;
    this.mRyStepList = mRyStepList;
    this.mTvExitFunPlay = mTvExitFunPlay;
    this.mTvOrderInfoDes = mTvOrderInfoDes;
    this.mTvOrderNo = mTvOrderNo;
    this.mTvPayTime = mTvPayTime;
    this.mTvPublishPersonDes = mTvPublishPersonDes;
    this.mTvPublishUserName = mTvPublishUserName;
    this.mTvSignInTitle = mTvSignInTitle;
    this.mTvSignUpDes = mTvSignUpDes;
    this.mTvSignUpMoney = mTvSignUpMoney;
    this.mTvSignUpMoneyDes = mTvSignUpMoneyDes;
    this.topView = topView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityFunPlaySignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlaySignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.activity_fun_play_sign_in_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlaySignInDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // The checks run in this order, so the first absent view in it is the one reported, e.g.
      // line_1 ahead of any other missing id.
      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_22;
      View line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.mAddSignUpInfo;
      TextView mAddSignUpInfo = rootView.findViewById(id);
      if (mAddSignUpInfo == null) {
        break missingId;
      }

      id = R.id.mIvCall;
      ImageView mIvCall = rootView.findViewById(id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mIvPublish;
      CircleImageView mIvPublish = rootView.findViewById(id);
      if (mIvPublish == null) {
        break missingId;
      }

      id = R.id.mLine1;
      View mLine1 = rootView.findViewById(id);
      if (mLine1 == null) {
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

      id = R.id.mTvExitFunPlay;
      TextView mTvExitFunPlay = rootView.findViewById(id);
      if (mTvExitFunPlay == null) {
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

      id = R.id.mTvPublishPersonDes;
      TextView mTvPublishPersonDes = rootView.findViewById(id);
      if (mTvPublishPersonDes == null) {
        break missingId;
      }

      id = R.id.mTvPublishUserName;
      TextView mTvPublishUserName = rootView.findViewById(id);
      if (mTvPublishUserName == null) {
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      // The null check runs before the nested bind, so a missing include is reported under
      // R.id.topView by this method's own message.
      if (topView == null) {
        break missingId;
      }
      // Hands the found view as root to ItemHomeMoreFunPlayBinding.bind; the object it returns,
      // not the raw view, is what goes to the constructor.
      ItemHomeMoreFunPlayBinding binding_topView = ItemHomeMoreFunPlayBinding.bind(topView);

      // Checked after the nested binding is built, making it last in the reporting order.
      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast here so getRoot can return a
      // ConstraintLayout, and a root of another type fails with a ClassCastException.
      return new ActivityFunPlaySignInDetailBinding((ConstraintLayout) rootView, line1, line22,
          mAddSignUpInfo, mIvCall, mIvLeftBack, mIvPublish, mLine1, mRySignUpInfoList, mRyStepList,
          mTvExitFunPlay, mTvOrderInfoDes, mTvOrderNo, mTvPayTime, mTvPublishPersonDes,
          mTvPublishUserName, mTvSignInTitle, mTvSignUpDes, mTvSignUpMoney, mTvSignUpMoneyDes,
          binding_topView, viewBottom);
    }
    // id holds the last value assigned before the break, so the message gives the full resource
    // name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
