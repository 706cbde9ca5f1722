/*
 * Binds the activity_circle_report layout and gives callers typed, final references to the submit
 * button, the report text editor, two recycler lists, the top bar and several text views. Both
 * inflate overloads end in bind, which looks each id up under the root in declaration order. bind
 * either builds the binding or throws with the name of the first id it could not find, so every
 * field of a returned binding is non-null.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityCircleReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line3 are the only plain View fields; no line2 is looked up, so this layout needs no
   * view with that id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final EditText mEtReportContent;

  /**
   * mRyReportList and mRyReportTypeList share a type and are told apart only by id; swapping the
   * ids in the layout would swap which list each field points to, without any error.
   */
  @NonNull
  public final RecyclerView mRyReportList;

  @NonNull
  public final RecyclerView mRyReportTypeList;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvDes2;

  @NonNull
  public final TextView mTvTitleDes;

  /**
   * Private, so bind is the only way a binding is created.
   */
  private ActivityCircleReportBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line3, @NonNull Button mBtnSubmit, @NonNull EditText mEtReportContent,
      @NonNull RecyclerView mRyReportList, @NonNull RecyclerView mRyReportTypeList,
      @NonNull TextView mTitle2, @NonNull QMUITopBar mTopBar, @NonNull TextView mTvDes2,
      @NonNull TextView mTvTitleDes) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line3 = line3;
    this.mBtnSubmit = mBtnSubmit;
    this.mEtReportContent = mEtReportContent;
    this.mRyReportList = mRyReportList;
    this.mRyReportTypeList = mRyReportTypeList;
    this.mTitle2 = mTitle2;
    this.mTopBar = mTopBar;
    this.mTvDes2 = mTvDes2;
    this.mTvTitleDes = mTvTitleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters; attachToRoot is false, so the layout root,
    // not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_circle_report, parent, false);
    // A true flag with a null parent fails at addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and contain all ten ids; the lookups run top to bottom and
   * stop at the first miss.
   */
  @NonNull
  public static ActivityCircleReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      Button mBtnSubmit = rootView.findViewById(id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mEtReportContent;
      EditText mEtReportContent = rootView.findViewById(id);
      if (mEtReportContent == null) {
        break missingId;
      }

      id = R.id.mRyReportList;
      RecyclerView mRyReportList = rootView.findViewById(id);
      if (mRyReportList == null) {
        break missingId;
      }

      id = R.id.mRyReportTypeList;
      RecyclerView mRyReportTypeList = rootView.findViewById(id);
      if (mRyReportTypeList == null) {
        break missingId;
      }

      id = R.id.mTitle2;
      TextView mTitle2 = rootView.findViewById(id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvDes2;
      TextView mTvDes2 = rootView.findViewById(id);
      if (mTvDes2 == null) {
        break missingId;
      }

      // Example: if every view up to mTvDes2 resolves but mTvTitleDes is absent, id is
      // R.id.mTvTitleDes when the block is left, and the exception names it.
      id = R.id.mTvTitleDes;
      TextView mTvTitleDes = rootView.findViewById(id);
      if (mTvTitleDes == null) {
        break missingId;
      }

      return new ActivityCircleReportBinding((ConstraintLayout) rootView, line1, line3, mBtnSubmit,
          mEtReportContent, mRyReportList, mRyReportTypeList, mTitle2, mTopBar, mTvDes2,
          mTvTitleDes);
    }
    // Reached only after a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
