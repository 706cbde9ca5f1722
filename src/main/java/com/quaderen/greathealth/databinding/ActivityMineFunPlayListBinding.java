/*
 * Binds the fun-play list layout: a RecyclerView, a SmartRefreshLayout, a QMUITopBar and a
 * MultiStateView, all inside a ConstraintLayout root. inflate produces the tree and delegates to
 * bind, which resolves the four ids one after another and gives up at the first that is absent.
 * The resulting object holds only references. It sets no adapter, refresh listener or view state;
 * that is left to whoever uses the fields.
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

public final class ActivityMineFunPlayListBinding implements ViewBinding {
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
   * Stores the references exactly as bind found them; all five arguments are non-null by the time
   * this runs.
   */
  private ActivityMineFunPlayListBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root instance that was passed to bind; this is the view a caller places on
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityMineFunPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFunPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_fun_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFunPlayListBinding bind(@NonNull View rootView) {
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

      // This is the last lookup. If the tree has every id except msv, the block is left here and
      // the error names msv.
      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      return new ActivityMineFunPlayListBinding((ConstraintLayout) rootView, mRyList,
          mSmartRefresh, mTopBar, msv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
