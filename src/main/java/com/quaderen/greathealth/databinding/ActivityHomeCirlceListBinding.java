/*
 * Inflates the activity_home_cirlce_list layout, or wraps an existing tree, and exposes four of
 * its views, a RecyclerView, a SmartRefreshLayout, a QMUITopBar and a MultiStateView, as typed
 * final fields. Both inflate overloads route through bind. bind resolves the four IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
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

import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

public final class ActivityHomeCirlceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRyList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final MultiStateView msv;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ActivityHomeCirlceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRyList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull QMUITopBar mTopBar, @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTopBar = mTopBar;
    this.msv = msv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCirlceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCirlceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_home_cirlce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCirlceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is mRyList, mSmartRefresh, mTopBar, msv. The first null stops the sequence
    // with id still set to that view's ID, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.mRyList;
      RecyclerView mRyList = rootView.findViewById(id);
      if (mRyList == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      // Reached only when all four views were found. Throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityHomeCirlceListBinding((ConstraintLayout) rootView, mRyList, mSmartRefresh,
          mTopBar, msv);
    }
    // Converts the integer ID into its package:id/entry name so the exception names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
