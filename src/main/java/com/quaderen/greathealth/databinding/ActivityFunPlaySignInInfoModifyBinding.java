/*
 * Inflates the activity_fun_play_sign_in_info_modify layout, or wraps a view tree that is already
 * inflated, and exposes eleven of its views as typed final fields alongside the root. Both inflate
 * overloads end in bind. bind looks up each view by ID beneath the root and builds an instance
 * only when every lookup succeeds. Callers then read the fields directly instead of searching the
 * tree themselves.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or from the inflate overloads that call it.
 */
public final class ActivityFunPlaySignInInfoModifyBinding implements ViewBinding {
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
  public final ImageView mIvBottomLine;

  @NonNull
  public final ConstraintLayout mLlBottom;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvIdCard;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSave;

  /**
   * Private, so no instance exists unless bind has found each argument first. The constructor only
   * stores references and performs no lookups.
   */
  private ActivityFunPlaySignInInfoModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull EditText mEtName,
      @NonNull EditText mEtPhoneNumber, @NonNull ImageView mIvBottomLine,
      @NonNull ConstraintLayout mLlBottom, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvCancel, @NonNull TextView mTvIdCard, @NonNull TextView mTvName,
      @NonNull TextView mTvSave) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mEtName = mEtName;
    this.mEtPhoneNumber = mEtPhoneNumber;
    this.mIvBottomLine = mIvBottomLine;
    this.mLlBottom = mLlBottom;
    this.mTopBar = mTopBar;
    this.mTvCancel = mTvCancel;
    this.mTvIdCard = mTvIdCard;
    this.mTvName = mTvName;
    this.mTvSave = mTvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunPlaySignInInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlaySignInInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so here the
    // parent only supplies layout parameters. Attaching is done separately by addView. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fun_play_sign_in_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlaySignInInfoModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for in id before searching. A break out of
    // this labeled block therefore leaves id holding the first missing view, and later views are
    // not checked. For example, if mTvIdCard is absent, id equals R.id.mTvIdCard at the throw, and
    // mTvName and mTvSave are never looked up.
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
      // findViewById searches rootView and all of its descendants. If the view under this ID is
      // not an EditText, the assignment fails with ClassCastException instead of the missing-view
      // message.
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhoneNumber;
      EditText mEtPhoneNumber = rootView.findViewById(id);
      if (mEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mIvBottomLine;
      ImageView mIvBottomLine = rootView.findViewById(id);
      if (mIvBottomLine == null) {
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

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvIdCard;
      TextView mTvIdCard = rootView.findViewById(id);
      if (mTvIdCard == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = rootView.findViewById(id);
      if (mTvSave == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityFunPlaySignInInfoModifyBinding((ConstraintLayout) rootView, line1, line2,
          mEtName, mEtPhoneNumber, mIvBottomLine, mLlBottom, mTopBar, mTvCancel, mTvIdCard, mTvName,
          mTvSave);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like ":id/mTvIdCard" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
