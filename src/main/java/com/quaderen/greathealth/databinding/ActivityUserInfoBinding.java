/*
 * Gives typed, final access to the sixteen views of the activity_user_info layout, including three
 * EditText fields, a Button and a QMUITopBar from the QMUI library. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each view by id in a fixed order and only
 * then builds the instance through the private constructor. A lookup that returns null stops bind
 * with a NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 to line4 are looked up only as View, so a view of any class at those ids satisfies them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final Button mBtnSave;

  @NonNull
  public final EditText mEtCompany;

  @NonNull
  public final EditText mEtJob;

  @NonNull
  public final EditText mEtNickName;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final ImageView mIvImgEdit;

  /**
   * QMUITopBar must be that class or a subclass at this id; the typed assignment in bind enforces
   * this with a ClassCastException.
   */
  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCompanyDes;

  @NonNull
  public final TextView mTvJobDes;

  @NonNull
  public final TextView mTvNickNameDes;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSexDes;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull Button mBtnSave,
      @NonNull EditText mEtCompany, @NonNull EditText mEtJob, @NonNull EditText mEtNickName,
      @NonNull CircleImageView mIvHeadImg, @NonNull ImageView mIvImgEdit,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvCompanyDes, @NonNull TextView mTvJobDes,
      @NonNull TextView mTvNickNameDes, @NonNull TextView mTvSex, @NonNull TextView mTvSexDes) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mBtnSave = mBtnSave;
    this.mEtCompany = mEtCompany;
    this.mEtJob = mEtJob;
    this.mEtNickName = mEtNickName;
    this.mIvHeadImg = mIvHeadImg;
    this.mIvImgEdit = mIvImgEdit;
    this.mTopBar = mTopBar;
    this.mTvCompanyDes = mTvCompanyDes;
    this.mTvJobDes = mTvJobDes;
    this.mTvNickNameDes = mTvNickNameDes;
    this.mTvSex = mTvSex;
    this.mTvSexDes = mTvSexDes;
  }

  /**
   * Narrows the return type to ConstraintLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; passing false makes inflate return the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if mEtJob, the seventh lookup, is absent, the six views before it are found, id
    // stays at R.id.mEtJob, and nothing after it is searched.
    missingId: {
      id = R.id.line1;
      // Lookups run in constructor order, so reordering them changes which id is reported when
      // several views are absent.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.mBtnSave;
      Button mBtnSave = rootView.findViewById(id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCompany;
      EditText mEtCompany = rootView.findViewById(id);
      if (mEtCompany == null) {
        break missingId;
      }

      id = R.id.mEtJob;
      EditText mEtJob = rootView.findViewById(id);
      if (mEtJob == null) {
        break missingId;
      }

      id = R.id.mEtNickName;
      EditText mEtNickName = rootView.findViewById(id);
      if (mEtNickName == null) {
        break missingId;
      }

      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mIvImgEdit;
      ImageView mIvImgEdit = rootView.findViewById(id);
      if (mIvImgEdit == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCompanyDes;
      TextView mTvCompanyDes = rootView.findViewById(id);
      if (mTvCompanyDes == null) {
        break missingId;
      }

      id = R.id.mTvJobDes;
      TextView mTvJobDes = rootView.findViewById(id);
      if (mTvJobDes == null) {
        break missingId;
      }

      id = R.id.mTvNickNameDes;
      TextView mTvNickNameDes = rootView.findViewById(id);
      if (mTvNickNameDes == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = rootView.findViewById(id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSexDes;
      TextView mTvSexDes = rootView.findViewById(id);
      if (mTvSexDes == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          mBtnSave, mEtCompany, mEtJob, mEtNickName, mIvHeadImg, mIvImgEdit, mTopBar, mTvCompanyDes,
          mTvJobDes, mTvNickNameDes, mTvSex, mTvSexDes);
    }
    // Gives a readable name such as com.quaderen.greathealth:id/mBtnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
