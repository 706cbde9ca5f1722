/*
 * Gives typed access to the views of the layout_column_pop layout: the ImageView mIvClosePop, two
 * RecyclerViews and four TextViews under a ConstraintLayout root. The inflate overloads produce
 * the view tree and pass it to bind. bind looks up the seven ids in a fixed order and returns a
 * binding only when all are present, otherwise it throws with the first missing id's name. The
 * RecyclerViews are bound as found, with no adapter or layout manager set here, so callers must
 * set those before the lists show items.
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

public final class LayoutColumnPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvClosePop;

  /**
   * The two RecyclerView fields share a type, so they are told apart only by their ids,
   * R.id.mRyMineColumnList and R.id.mRyMoreColumn.
   */
  @NonNull
  public final RecyclerView mRyMineColumnList;

  @NonNull
  public final RecyclerView mRyMoreColumn;

  @NonNull
  public final TextView mTvClickChoose;

  @NonNull
  public final TextView mTvMoreColumn;

  @NonNull
  public final TextView mTvRightEdit;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Argument order must match bind's call; the two RecyclerViews or the four TextViews could be
   * swapped without a compile error.
   */
  private LayoutColumnPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvClosePop, @NonNull RecyclerView mRyMineColumnList,
      @NonNull RecyclerView mRyMoreColumn, @NonNull TextView mTvClickChoose,
      @NonNull TextView mTvMoreColumn, @NonNull TextView mTvRightEdit,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClosePop = mIvClosePop;
    this.mRyMineColumnList = mRyMineColumnList;
    this.mRyMoreColumn = mRyMoreColumn;
    this.mTvClickChoose = mTvClickChoose;
    this.mTvMoreColumn = mTvMoreColumn;
    this.mTvRightEdit = mTvRightEdit;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which leaves the root unattached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while attachToRoot false keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.layout_column_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mIvClosePop;
      ImageView mIvClosePop = rootView.findViewById(id);
      if (mIvClosePop == null) {
        break missingId;
      }

      id = R.id.mRyMineColumnList;
      RecyclerView mRyMineColumnList = rootView.findViewById(id);
      if (mRyMineColumnList == null) {
        break missingId;
      }

      id = R.id.mRyMoreColumn;
      RecyclerView mRyMoreColumn = rootView.findViewById(id);
      if (mRyMoreColumn == null) {
        break missingId;
      }

      id = R.id.mTvClickChoose;
      TextView mTvClickChoose = rootView.findViewById(id);
      if (mTvClickChoose == null) {
        break missingId;
      }

      id = R.id.mTvMoreColumn;
      TextView mTvMoreColumn = rootView.findViewById(id);
      if (mTvMoreColumn == null) {
        break missingId;
      }

      id = R.id.mTvRightEdit;
      TextView mTvRightEdit = rootView.findViewById(id);
      if (mTvRightEdit == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutColumnPopBinding((ConstraintLayout) rootView, mIvClosePop, mRyMineColumnList,
          mRyMoreColumn, mTvClickChoose, mTvMoreColumn, mTvRightEdit, mTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if mTvRightEdit were
    // the missing view, the five earlier lookups would have succeeded and mTvTitle would not be
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
