/*
 * Binds the sign-in info modify layout, whose ConstraintLayout root holds a ConstraintLayout
 * child, a RecyclerView, a QMUITopBar and two TextViews. inflate produces the tree from
 * R.layout.activity_sign_in_info_modify and passes it to bind, which resolves all five children
 * before constructing, so every field is non-null from the start.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivitySignInInfoModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mLlBottom;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView mRyInputItem;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSave;

  private ActivitySignInInfoModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mLlBottom, @NonNull RecyclerView mRyInputItem,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvCancel, @NonNull TextView mTvSave) {
    this.rootView = rootView;
    this.mLlBottom = mLlBottom;
    this.mRyInputItem = mRyInputItem;
    this.mTopBar = mTopBar;
    this.mTvCancel = mTvCancel;
    this.mTvSave = mTvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater never attaches, and addView
   * below does it when requested.
   */
  @NonNull
  public static ActivitySignInInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInInfoModifyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this labeled block straight to the exception below, skipping
    // the constructor call.
    missingId: {
      id = R.id.mLlBottom;
      // findViewById checks rootView itself and then all of its descendants, not just direct
      // children.
      ConstraintLayout mLlBottom = (ConstraintLayout) rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mRyInputItem;
      RecyclerView mRyInputItem = (RecyclerView) rootView.findViewById(id);
      if (mRyInputItem == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = (QMUITopBar) rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = (TextView) rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = (TextView) rootView.findViewById(id);
      if (mTvSave == null) {
        break missingId;
      }

      // The root cast requires the layout file's top element to be a ConstraintLayout, else
      // ClassCastException.
      return new ActivitySignInInfoModifyBinding((ConstraintLayout) rootView, mLlBottom,
          mRyInputItem, mTopBar, mTvCancel, mTvSave);
    }
    // id holds the ID of the first null lookup, e.g. R.id.mTvCancel when both TextViews are
    // missing, since mTvCancel is checked before mTvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
