/*
 * Binds the activity_custom_map_address layout, which holds a MapView, a RecyclerView, a top bar,
 * a button and several text views, to typed fields. inflate creates the view tree and passes its
 * root to bind. bind resolves the nine required children by id in field order and stops at the
 * first one that is absent, throwing with that id's resource name. Only a complete set of views
 * reaches the private constructor, which stores them unchanged.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.ClearEditText;

public final class ActivityCustomMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnSure;

  /**
   * Typed as ClearEditText, so the view with this id in the layout must be of that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText mEtTopSearch;

  @NonNull
  public final ImageView mIvBigLocation;

  /**
   * The MapView is only stored here; this class makes no calls on it.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView mRySearchList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvBottomAddress;

  @NonNull
  public final TextView mTvLeftLocation;

  @NonNull
  public final TextView mTvTopAddress;

  private ActivityCustomMapAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnSure,
      @NonNull ClearEditText mEtTopSearch, @NonNull ImageView mIvBigLocation,
      @NonNull MapView mMapView, @NonNull RecyclerView mRySearchList, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvBottomAddress, @NonNull TextView mTvLeftLocation,
      @NonNull TextView mTvTopAddress) {
    this.rootView = rootView;
    this.mBtnSure = mBtnSure;
    this.mEtTopSearch = mEtTopSearch;
    this.mIvBigLocation = mIvBigLocation;
    this.mMapView = mMapView;
    this.mRySearchList = mRySearchList;
    this.mTopBar = mTopBar;
    this.mTvBottomAddress = mTvBottomAddress;
    this.mTvLeftLocation = mTvLeftLocation;
    this.mTvTopAddress = mTvTopAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout parameters while
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_custom_map_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMapAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSure;
      Button mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mEtTopSearch;
      ClearEditText mEtTopSearch = rootView.findViewById(id);
      if (mEtTopSearch == null) {
        break missingId;
      }

      id = R.id.mIvBigLocation;
      ImageView mIvBigLocation = rootView.findViewById(id);
      if (mIvBigLocation == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mRySearchList;
      RecyclerView mRySearchList = rootView.findViewById(id);
      if (mRySearchList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvBottomAddress;
      TextView mTvBottomAddress = rootView.findViewById(id);
      if (mTvBottomAddress == null) {
        break missingId;
      }

      id = R.id.mTvLeftLocation;
      TextView mTvLeftLocation = rootView.findViewById(id);
      if (mTvLeftLocation == null) {
        break missingId;
      }

      id = R.id.mTvTopAddress;
      TextView mTvTopAddress = rootView.findViewById(id);
      if (mTvTopAddress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityCustomMapAddressBinding((ConstraintLayout) rootView, mBtnSure, mEtTopSearch,
          mIvBigLocation, mMapView, mRySearchList, mTopBar, mTvBottomAddress, mTvLeftLocation,
          mTvTopAddress);
    }
    // If, say, mMapView is the first missing view, id still holds R.id.mMapView here, and the four
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
