/*
 * Inflates the activity_login layout, or wraps an existing tree, and exposes fifteen of its views
 * as typed final fields beside the root. Construction goes one way only: an inflate overload
 * produces the root, then bind looks up each view by ID and calls the private constructor. bind
 * does this only when every lookup returns non-null. If a view is absent, bind throws a
 * NullPointerException carrying that view's resource name, and no partial binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.ClearEditText;

/**
 * Immutable after construction. Every field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnBottom;

  @NonNull
  public final ConstraintLayout mConPhoneCode;

  @NonNull
  public final ConstraintLayout mConPhoneNumber;

  /**
   * Declared as ClearEditText rather than EditText, so the view under R.id.mEtPhoneNumber must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ClearEditText mEtPhoneNumber;

  @NonNull
  public final EditText mEtSmsCode;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final ImageView mIvReadAgree;

  /**
   * Typed as LinearLayout here. A layout that puts a different container class under
   * R.id.mLlBottom fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvPhoneLeft;

  @NonNull
  public final TextView mTvPrivacy;

  @NonNull
  public final TextView mTvTopSubTitle;

  @NonNull
  public final TextView mTvTopTitle;

  @NonNull
  public final TextView mTvUserUse;

  @NonNull
  public final TextView mTvWxChatLogin;

  /**
   * Private and reached only from bind, which guarantees that all fifteen arguments are non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnBottom,
      @NonNull ConstraintLayout mConPhoneCode, @NonNull ConstraintLayout mConPhoneNumber,
      @NonNull ClearEditText mEtPhoneNumber, @NonNull EditText mEtSmsCode,
      @NonNull ImageView mIvLeftBack, @NonNull ImageView mIvReadAgree,
      @NonNull LinearLayout mLlBottom, @NonNull TextView mTvGetCode,
      @NonNull TextView mTvPhoneLeft, @NonNull TextView mTvPrivacy,
      @NonNull TextView mTvTopSubTitle, @NonNull TextView mTvTopTitle, @NonNull TextView mTvUserUse,
      @NonNull TextView mTvWxChatLogin) {
    this.rootView = rootView;
    this.mBtnBottom = mBtnBottom;
    this.mConPhoneCode = mConPhoneCode;
    this.mConPhoneNumber = mConPhoneNumber;
    this.mEtPhoneNumber = mEtPhoneNumber;
    this.mEtSmsCode = mEtSmsCode;
    this.mIvLeftBack = mIvLeftBack;
    this.mIvReadAgree = mIvReadAgree;
    this.mLlBottom = mLlBottom;
    this.mTvGetCode = mTvGetCode;
    this.mTvPhoneLeft = mTvPhoneLeft;
    this.mTvPrivacy = mTvPrivacy;
    this.mTvTopSubTitle = mTvTopSubTitle;
    this.mTvTopTitle = mTvTopTitle;
    this.mTvUserUse = mTvUserUse;
    this.mTvWxChatLogin = mTvWxChatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach, regardless of attachToParent. The parent therefore
    // only contributes layout parameters, and the addView below performs any attach. Passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view makes this throw with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being searched, so breaking out of this block on the
    // first null leaves id pointing at the missing view. For example, if mTvPrivacy is absent,
    // control leaves with id equal to R.id.mTvPrivacy, and the four lookups after it never run.
    missingId: {
      id = R.id.mBtnBottom;
      Button mBtnBottom = rootView.findViewById(id);
      if (mBtnBottom == null) {
        break missingId;
      }

      id = R.id.mConPhoneCode;
      ConstraintLayout mConPhoneCode = rootView.findViewById(id);
      if (mConPhoneCode == null) {
        break missingId;
      }

      id = R.id.mConPhoneNumber;
      ConstraintLayout mConPhoneNumber = rootView.findViewById(id);
      if (mConPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mEtPhoneNumber;
      // findViewById's result is cast to the declared local type. A view of an unrelated class
      // under this ID throws ClassCastException here instead of the missing-view exception.
      ClearEditText mEtPhoneNumber = rootView.findViewById(id);
      if (mEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mEtSmsCode;
      EditText mEtSmsCode = rootView.findViewById(id);
      if (mEtSmsCode == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mIvReadAgree;
      ImageView mIvReadAgree = rootView.findViewById(id);
      if (mIvReadAgree == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mTvGetCode;
      TextView mTvGetCode = rootView.findViewById(id);
      if (mTvGetCode == null) {
        break missingId;
      }

      id = R.id.mTvPhoneLeft;
      TextView mTvPhoneLeft = rootView.findViewById(id);
      if (mTvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.mTvPrivacy;
      TextView mTvPrivacy = rootView.findViewById(id);
      if (mTvPrivacy == null) {
        break missingId;
      }

      id = R.id.mTvTopSubTitle;
      TextView mTvTopSubTitle = rootView.findViewById(id);
      if (mTvTopSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTopTitle;
      TextView mTvTopTitle = rootView.findViewById(id);
      if (mTvTopTitle == null) {
        break missingId;
      }

      id = R.id.mTvUserUse;
      TextView mTvUserUse = rootView.findViewById(id);
      if (mTvUserUse == null) {
        break missingId;
      }

      id = R.id.mTvWxChatLogin;
      TextView mTvWxChatLogin = rootView.findViewById(id);
      if (mTvWxChatLogin == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mBtnBottom, mConPhoneCode,
          mConPhoneNumber, mEtPhoneNumber, mEtSmsCode, mIvLeftBack, mIvReadAgree, mLlBottom,
          mTvGetCode, mTvPhoneLeft, mTvPrivacy, mTvTopSubTitle, mTvTopTitle, mTvUserUse,
          mTvWxChatLogin);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message ends with, for
    // instance, ":id/mTvPrivacy" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
