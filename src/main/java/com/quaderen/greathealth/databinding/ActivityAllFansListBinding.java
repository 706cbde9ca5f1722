/*
 * Binds the views of the activity_all_fans_list layout for the fans and followers list. The
 * inflate overloads turn the layout into a view tree and pass its root to bind, which finds a
 * RecyclerView, a SmartRefreshLayout, a QMUITopBar and a MultiStateView by id and stores them in
 * final fields. bind either returns a complete binding or throws, so every field of a returned
 * instance is non-null.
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

/**
 * 全部关注或粉丝
 */
public final class ActivityAllFansListBinding implements ViewBinding {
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

  private ActivityAllFansListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAllFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params; when attachToParent
    // is true it is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFansListBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so after a break it names the first view that
    // was not found.
    int id;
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

      // The top view of the layout must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAllFansListBinding((ConstraintLayout) rootView, mRyList, mSmartRefresh,
          mTopBar, msv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if mSmartRefresh is absent, the message ends with its resource name, such as
    // com.quaderen.greathealth:id/mSmartRefresh, and mTopBar and msv are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
