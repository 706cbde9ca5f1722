/*
 * Gives typed access to the all-bill layout, which holds a ViewPager, a TabLayout and a QMUITopBar
 * under a ConstraintLayout root. inflate builds the tree and always ends in bind, and bind
 * collects the three children by id before constructing the binding. The fields are final and
 * public, so callers read the views straight from the returned object.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityMineAllBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mHomeVp;

  @NonNull
  public final TabLayout mTab;

  @NonNull
  public final QMUITopBar topBar;

  private ActivityMineAllBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager mHomeVp, @NonNull TabLayout mTab, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.mHomeVp = mHomeVp;
    this.mTab = mTab;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAllBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAllBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, then added by hand
    // below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_all_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAllBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mHomeVp;
      ViewPager mHomeVp = rootView.findViewById(id);
      if (mHomeVp == null) {
        break missingId;
      }

      id = R.id.mTab;
      TabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMineAllBillBinding((ConstraintLayout) rootView, mHomeVp, mTab, topBar);
    }
    // Reached only through a break, with id holding the view that was not found. For example, it
    // is R.id.mTab when the pager exists but the tab layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
