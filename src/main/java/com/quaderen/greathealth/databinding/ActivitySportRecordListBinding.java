/*
 * Binds the sport record list layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a SmartRefreshLayout, two TextViews and a MultiStateView. inflate builds
 * R.layout.activity_sport_record_list and passes the tree to bind, which finds all six children
 * before the private constructor runs, so every field is set and non-null.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;

public final class ActivitySportRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final RecyclerView mRecordList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvOtherRecord;

  @NonNull
  public final TextView mTvRunRecord;

  /**
   * Typed as the third-party MultiStateView; bind casts the view under R.id.msv to it.
   */
  @NonNull
  public final MultiStateView msv;

  /**
   * Called only from bind, after each view was found; the argument order mirrors the field order.
   */
  private ActivitySportRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvLeftBack, @NonNull RecyclerView mRecordList,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvOtherRecord,
      @NonNull TextView mTvRunRecord, @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.mIvLeftBack = mIvLeftBack;
    this.mRecordList = mRecordList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvOtherRecord = mTvOtherRecord;
    this.mTvRunRecord = mTvRunRecord;
    this.msv = msv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs after inflating; with true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivitySportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the throw after it, and
    // the return inside is the only successful path.
    missingId: {
      id = R.id.mIvLeftBack;
      ImageView mIvLeftBack = (ImageView) rootView.findViewById(id);
      if (mIvLeftBack == null) {
        break missingId;
      }

      id = R.id.mRecordList;
      RecyclerView mRecordList = (RecyclerView) rootView.findViewById(id);
      if (mRecordList == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // The cast requires the view under R.id.mSmartRefresh to be a SmartRefreshLayout or a
      // subclass, else ClassCastException.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvOtherRecord;
      TextView mTvOtherRecord = (TextView) rootView.findViewById(id);
      if (mTvOtherRecord == null) {
        break missingId;
      }

      id = R.id.mTvRunRecord;
      TextView mTvRunRecord = (TextView) rootView.findViewById(id);
      if (mTvRunRecord == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = (MultiStateView) rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      // rootView, not the parent from inflate, becomes the root, so getRoot returns the inflated
      // layout's top view.
      return new ActivitySportRecordListBinding((ConstraintLayout) rootView, mIvLeftBack,
          mRecordList, mSmartRefresh, mTvOtherRecord, mTvRunRecord, msv);
    }
    // Example: with msv missing, all five earlier lookups succeed, id ends as R.id.msv and the
    // message names that resource as package:id/msv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
