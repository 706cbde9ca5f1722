/*
 * Holds typed references to nine child views of the activity_circle_choose_contact layout: a plain
 * View, an EditText, an ImageView, a RecyclerView with its SmartRefreshLayout, three TextViews and
 * a MultiStateView. A binding comes from inflate, which builds the view tree and hands its root to
 * bind, or from bind on a view tree inflated elsewhere. bind checks each view in a fixed order and
 * throws on the first one missing, so a returned binding has every field set, and getRoot gives
 * the top ConstraintLayout.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCircleChooseContactBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is reachable only through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final EditText mEtTopSearch;

  @NonNull
  public final ImageView mIvLeftBack;

  @NonNull
  public final RecyclerView mRyList;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvFunPlay;

  @NonNull
  public final TextView mTvMatch;

  @NonNull
  public final TextView mTvSportVenue;

  @NonNull
  public final MultiStateView msv;

  private ActivityCircleChooseContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull EditText mEtTopSearch, @NonNull ImageView mIvLeftBack,
      @NonNull RecyclerView mRyList, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvFunPlay, @NonNull TextView mTvMatch, @NonNull TextView mTvSportVenue,
      @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mEtTopSearch = mEtTopSearch;
    this.mIvLeftBack = mIvLeftBack;
    this.mRyList = mRyList;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvFunPlay = mTvFunPlay;
    this.mTvMatch = mTvMatch;
    this.mTvSportVenue = mTvSportVenue;
    this.msv = msv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attaching directly, but
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_circle_choose_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleChooseContactBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after any break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.mTvFunPlay;
      TextView mTvFunPlay = rootView.findViewById(id);
      if (mTvFunPlay == null) {
        break missingId;
      }

      id = R.id.mTvMatch;
      TextView mTvMatch = rootView.findViewById(id);
      if (mTvMatch == null) {
        break missingId;
      }

      id = R.id.mTvSportVenue;
      TextView mTvSportVenue = rootView.findViewById(id);
      if (mTvSportVenue == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivityCircleChooseContactBinding((ConstraintLayout) rootView, line1, mEtTopSearch,
          mIvLeftBack, mRyList, mSmartRefresh, mTvFunPlay, mTvMatch, mTvSportVenue, msv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without mTvMatch makes this throw with
    // com.quaderen.greathealth:id/mTvMatch in the message, and mTvSportVenue and msv are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
