/*
 * Binds the venue home list layout to typed fields. The inflate overloads load
 * R.layout.activity_venue_home_list and pass its root to bind. bind resolves thirteen child views
 * by id and either returns a binding holding them or throws a NullPointerException naming the
 * first id it did not find. Fields are typed to third-party widget classes as well as platform
 * ones, and bind casts each lookup to its field's class. A view of the wrong class under one of
 * these ids therefore fails inside bind, not later at first use.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

/**
 * Every field is filled during one bind call and never reassigned, so the views stay tied to the
 * tree that was passed to bind.
 */
public final class ActivityVenueHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final EditText mEtTopSearch;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final LinearLayout mLlFilter;

  @NonNull
  public final RecyclerView mRyList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvFilterArea;

  @NonNull
  public final TextView mTvFilterSort;

  @NonNull
  public final TextView mTvFilterType;

  @NonNull
  public final TextView mTvHospital;

  @NonNull
  public final TextView mTvSportVenue;

  /**
   * msv and msvViewBg are each looked up by id from the root, so bind does not require either one
   * to be nested inside the other.
   */
  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final FrameLayout msvViewBg;

  /**
   * Only bind calls this, after confirming that all thirteen views exist; it performs no checks of
   * its own.
   */
  private ActivityVenueHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner mBanner, @NonNull EditText mEtTopSearch,
      @NonNull ImageView mIvLeftBack, @NonNull LinearLayout mLlFilter,
      @NonNull RecyclerView mRyList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvFilterArea, @NonNull TextView mTvFilterSort,
      @NonNull TextView mTvFilterType, @NonNull TextView mTvHospital,
      @NonNull TextView mTvSportVenue, @NonNull MultiStateView msv,
      @NonNull FrameLayout msvViewBg) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mEtTopSearch = mEtTopSearch;
    this.mIvLeftBack = mIvLeftBack;
    this.mLlFilter = mLlFilter;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvFilterArea = mTvFilterArea;
    this.mTvFilterSort = mTvFilterSort;
    this.mTvFilterType = mTvFilterType;
    this.mTvHospital = mTvHospital;
    this.mTvSportVenue = mTvSportVenue;
    this.msv = msv;
    this.msvViewBg = msvViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_venue_home_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueHomeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so a layout lacking both mBanner and msv reports only mBanner,
    // the earlier of the two.
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mEtTopSearch;
      EditText mEtTopSearch = rootView.findViewById(id);
      if (mEtTopSearch == null) {
        break missingId;
      }

      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = rootView.findViewById(id);
      if (mIvLeftBack == null) {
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

      id = R.id.mTvHospital;
      TextView mTvHospital = rootView.findViewById(id);
      if (mTvHospital == null) {
        break missingId;
      }

      id = R.id.mTvSportVenue;
      TextView mTvSportVenue = rootView.findViewById(id);
      if (mTvSportVenue == null) {
        break missingId;
      }

      id = R.id.msv;
      // Assigned through findViewById's generic return type; a non-MultiStateView under this id
      // throws a ClassCastException at this line.
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.msvViewBg;
      FrameLayout msvViewBg = rootView.findViewById(id);
      if (msvViewBg == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout fails here, after
      // every child lookup has already succeeded.
      return new ActivityVenueHomeListBinding((ConstraintLayout) rootView, mBanner, mEtTopSearch,
          mIvLeftBack, mLlFilter, mRyList, mSmartRefresh, mTvFilterArea, mTvFilterSort, mTvFilterType,
          mTvHospital, mTvSportVenue, msv, msvViewBg);
    }
    // id still holds the failed lookup's id, because the block is left by break before any later
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
