/*
 * Maps the collection layout onto a binding that exposes its TabLayout, ViewPager and QMUITopBar
 * as final public fields. Callers either inflate the layout, which always routes through bind, or
 * call bind on a view tree they already hold. bind searches the whole subtree under the given root
 * for each id, in the order the fields are declared.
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

public final class ActivityMineCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mHomeTab;

  @NonNull
  public final ViewPager mHomeVp;

  @NonNull
  public final QMUITopBar mTopBar;

  private ActivityMineCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mHomeTab, @NonNull ViewPager mHomeVp, @NonNull QMUITopBar mTopBar) {
    this.rootView = rootView;
    this.mHomeTab = mHomeTab;
    this.mHomeVp = mHomeVp;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      id = R.id.mHomeTab;
      TabLayout mHomeTab = rootView.findViewById(id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeVp;
      ViewPager mHomeVp = rootView.findViewById(id);
      if (mHomeVp == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityMineCollectionBinding((ConstraintLayout) rootView, mHomeTab, mHomeVp,
          mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. For example, a
    // layout lacking mTopBar fails here after both earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
