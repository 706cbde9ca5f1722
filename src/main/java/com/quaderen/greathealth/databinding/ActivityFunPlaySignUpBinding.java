/*
 * Inflates the activity_fun_play_sign_up layout, or wraps an existing tree, and holds twelve of
 * its views in typed final fields next to the root. The no-parent inflate delegates to the
 * three-argument inflate. That method inflates without attaching, attaches by hand if asked, and
 * then hands the root to bind. bind checks each required ID in a fixed order and either returns a
 * fully populated binding or throws on the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

/**
 * Holds references only. Lookups happen once, in bind, and the fields never change afterwards.
 */
public final class ActivityFunPlaySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhoneNumber;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final ImageView mIvRemind;

  @NonNull
  public final ConstraintLayout mLlBottom;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvBottomPrice;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPhoneNumberDes;

  /**
   * Typed as LinearLayout, so the view under R.id.mTvSignUp must be a LinearLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout mTvSignUp;

  /**
   * Private. bind is the only caller, and it passes only references it has already checked as
   * non-null.
   */
  private ActivityFunPlaySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull EditText mEtName, @NonNull EditText mEtPhoneNumber,
      @NonNull ImageView mIvBottomLinn, @NonNull ImageView mIvRemind,
      @NonNull ConstraintLayout mLlBottom, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvBottomPrice, @NonNull TextView mTvName,
      @NonNull TextView mTvPhoneNumberDes, @NonNull LinearLayout mTvSignUp) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mEtName = mEtName;
    this.mEtPhoneNumber = mEtPhoneNumber;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mIvRemind = mIvRemind;
    this.mLlBottom = mLlBottom;
    this.mTopBar = mTopBar;
    this.mTvBottomPrice = mTvBottomPrice;
    this.mTvName = mTvName;
    this.mTvPhoneNumberDes = mTvPhoneNumberDes;
    this.mTvSignUp = mTvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunPlaySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's own layout parameters
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlaySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The parent, when given, only
    // shapes the layout parameters, and the explicit addView below does the attaching. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fun_play_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlaySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and control breaks out
    // of this block, id names exactly that view. For example, a layout lacking mIvRemind stops
    // here with id equal to R.id.mIvRemind, and mLlBottom through mTvSignUp are not searched.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhoneNumber;
      EditText mEtPhoneNumber = rootView.findViewById(id);
      if (mEtPhoneNumber == null) {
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

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNumberDes;
      TextView mTvPhoneNumberDes = rootView.findViewById(id);
      if (mTvPhoneNumberDes == null) {
        break missingId;
      }

      id = R.id.mTvSignUp;
      // A view under this ID of a class other than LinearLayout raises ClassCastException here,
      // before the null check is reached.
      LinearLayout mTvSignUp = rootView.findViewById(id);
      if (mTvSignUp == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root cast fails with ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityFunPlaySignUpBinding((ConstraintLayout) rootView, line1, line2, mEtName,
          mEtPhoneNumber, mIvBottomLinn, mIvRemind, mLlBottom, mTopBar, mTvBottomPrice, mTvName,
          mTvPhoneNumberDes, mTvSignUp);
    }
    // The resource name gives the message a readable package:id/entry form. getResourceName itself
    // throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
