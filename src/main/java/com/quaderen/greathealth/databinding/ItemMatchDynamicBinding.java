/*
 * Binds item_match_dynamic, a ConstraintLayout root containing a nested ConstraintLayout, a
 * RecyclerView and two TextViews. inflate produces the tree and passes it to bind. bind fetches
 * each child by ID, throws on the first one missing, and otherwise fills the final fields.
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

import com.quaderen.greathealth.R;

public final class ItemMatchDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final RecyclerView mRyMoreList;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private ItemMatchDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull RecyclerView mRyMoreList,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.mRyMoreList = mRyMoreList;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so root is always the inflated item
    // and never the parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.item_match_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerTop is itself a ConstraintLayout inside rootView; its ID is checked first, so it
      // is the one reported if several views are missing.
      id = R.id.containerTop;
      ConstraintLayout containerTop = rootView.findViewById(id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.mRyMoreList;
      RecyclerView mRyMoreList = rootView.findViewById(id);
      if (mRyMoreList == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or the cast throws.
      return new ItemMatchDynamicBinding((ConstraintLayout) rootView, containerTop, mRyMoreList,
          mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
