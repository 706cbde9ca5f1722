/*
 * Gives typed access to the eleven bound views of the activity_fun_play_list layout, among them a
 * search field, three filter text views, a list inside a SmartRefreshLayout and a MultiStateView.
 * inflate builds the view tree and delegates to bind, which resolves each id in turn and
 * constructs the binding only once all of them are found. The first id that yields no view aborts
 * binding with a NullPointerException naming it. The private constructor sets every field once,
 * and none is reassigned afterwards.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

public final class ActivityFunPlayListBinding implements ViewBinding {
  /**
   * No public field here refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final EditText mEtTopSearch;

  @NonNull
  public final LinearLayout mLlFilter;

  @NonNull
  public final RecyclerView mRyList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvFilterArea;

  @NonNull
  public final TextView mTvFilterSort;

  @NonNull
  public final TextView mTvFilterType;

  @NonNull
  public final MultiStateView msv;

  /**
   * Found under the id msv_view_bg, which is spelled differently from this field name.
   */
  @NonNull
  public final FrameLayout msvViewBg;

  private ActivityFunPlayListBinding(@NonNull ConstraintLayout rootView, @NonNull View headView,
      @NonNull EditText mEtTopSearch, @NonNull LinearLayout mLlFilter,
      @NonNull RecyclerView mRyList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvFilterArea, @NonNull TextView mTvFilterSort,
      @NonNull TextView mTvFilterType, @NonNull MultiStateView msv,
      @NonNull FrameLayout msvViewBg) {
    this.rootView = rootView;
    this.headView = headView;
    this.mEtTopSearch = mEtTopSearch;
    this.mLlFilter = mLlFilter;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTopBar = mTopBar;
    this.mTvFilterArea = mTvFilterArea;
    this.mTvFilterSort = mTvFilterSort;
    this.mTvFilterType = mTvFilterType;
    this.msv = msv;
    this.msvViewBg = msvViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attaching below follows the caller's flag
    // instead.
    View root = inflater.inflate(R.layout.activity_fun_play_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlayListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: headView is checked
      // first, so a layout lacking both headView and msv reports headView.
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.mEtTopSearch;
      EditText mEtTopSearch = rootView.findViewById(id);
      if (mEtTopSearch == null) {
        break missingId;
      }

      id = R.id.mLlFilter;
      LinearLayout mLlFilter = rootView.findViewById(id);
      if (mLlFilter == null) {
        break missingId;
      }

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

      id = R.id.mTvFilterArea;
      TextView mTvFilterArea = rootView.findViewById(id);
      if (mTvFilterArea == null) {
        break missingId;
      }

      id = R.id.mTvFilterSort;
      TextView mTvFilterSort = rootView.findViewById(id);
      if (mTvFilterSort == null) {
        break missingId;
      }

      id = R.id.mTvFilterType;
      TextView mTvFilterType = rootView.findViewById(id);
      if (mTvFilterType == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.msv_view_bg;
      FrameLayout msvViewBg = rootView.findViewById(id);
      if (msvViewBg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but contains every id fails with a ClassCastException rather than the missing-view
      // exception.
      return new ActivityFunPlayListBinding((ConstraintLayout) rootView, headView, mEtTopSearch,
          mLlFilter, mRyList, mSmartRefresh, mTopBar, mTvFilterArea, mTvFilterSort, mTvFilterType,
          msv, msvViewBg);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
