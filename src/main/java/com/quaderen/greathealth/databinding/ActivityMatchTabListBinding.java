/*
 * Gives typed access to the four views of the activity_match_tab_list layout: a RecyclerView, a
 * top bar, a ViewPager2 and a plain view. inflate creates the tree and calls bind, which checks
 * every id in order and builds the instance only when all are found, otherwise throwing with the
 * name of the first missing id.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityMatchTabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRyMatchStatus;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Typed as plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View view1;

  private ActivityMatchTabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRyMatchStatus, @NonNull QMUITopBar mTopBar,
      @NonNull ViewPager2 mViewPager2, @NonNull View view1) {
    this.rootView = rootView;
    this.mRyMatchStatus = mRyMatchStatus;
    this.mTopBar = mTopBar;
    this.mViewPager2 = mViewPager2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns this layout's root and not the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_match_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchTabListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRyMatchStatus;
      RecyclerView mRyMatchStatus = rootView.findViewById(id);
      if (mRyMatchStatus == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root must also be a ConstraintLayout for the cast to
      // pass.
      return new ActivityMatchTabListBinding((ConstraintLayout) rootView, mRyMatchStatus, mTopBar,
          mViewPager2, view1);
    }
    // For example, a layout without mViewPager2 passes the first two lookups, breaks on the third,
    // and the message names mViewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
