/*
 * Binds the views of the activity_match_hot_list layout to final, typed fields. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order and
 * builds the binding only if all are found. The first absent id aborts with an exception naming
 * it.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

public final class ActivityMatchHotListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind has null-checked, so none
   * is null once the binding exists.
   */
  @NonNull
  public final ConvenientBanner mBanner;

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
  public final TextView mTvFilterState;

  @NonNull
  public final TextView mTvFilterType;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final FrameLayout msvViewBg;

  /**
   * Performs no checks of its own. It is private so that instances come only from bind.
   */
  private ActivityMatchHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner mBanner, @NonNull EditText mEtTopSearch,
      @NonNull LinearLayout mLlFilter, @NonNull RecyclerView mRyList,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvFilterArea, @NonNull TextView mTvFilterSort,
      @NonNull TextView mTvFilterState, @NonNull TextView mTvFilterType, @NonNull MultiStateView msv,
      @NonNull FrameLayout msvViewBg) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mEtTopSearch = mEtTopSearch;
    this.mLlFilter = mLlFilter;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTopBar = mTopBar;
    this.mTvFilterArea = mTvFilterArea;
    this.mTvFilterSort = mTvFilterSort;
    this.mTvFilterState = mTvFilterState;
    this.mTvFilterType = mTvFilterType;
    this.msv = msv;
    this.msvViewBg = msvViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the inflated layout root, not any
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityMatchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. A
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_match_hot_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchHotListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return, and id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.mBanner;
      // findViewById searches rootView and its descendants. A view with this id of another class
      // throws ClassCastException at this assignment instead of reaching the missing-id path.
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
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

      id = R.id.mRy_list;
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

      id = R.id.mTvFilterState;
      TextView mTvFilterState = rootView.findViewById(id);
      if (mTvFilterState == null) {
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

      // This is the last lookup. Since checks run in order, when msv and msvViewBg are both
      // absent, the error names msv.
      id = R.id.msvViewBg;
      FrameLayout msvViewBg = rootView.findViewById(id);
      if (msvViewBg == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed. A root that is not a ConstraintLayout fails this
      // cast.
      return new ActivityMatchHotListBinding((ConstraintLayout) rootView, mBanner, mEtTopSearch,
          mLlFilter, mRyList, mSmartRefresh, mTopBar, mTvFilterArea, mTvFilterSort, mTvFilterState,
          mTvFilterType, msv, msvViewBg);
    }
    // getResourceName yields the package:id/entry form of the first missing id, so the message
    // names that view, and an absent mRy_list ends in :id/mRy_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
