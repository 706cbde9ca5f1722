/*
 * Binds the activity_city_list layout and exposes three RecyclerViews (mRyHotCity, mRyLeft,
 * mRyRight), a top bar, four TextViews and two plain Views as final fields. Callers inflate
 * through either overload or pass an existing root to bind. bind resolves the ten ids in
 * declaration order and stops at the first absent one, throwing with its resource name. Otherwise
 * it builds a binding whose fields are all non-null and fixed.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three RecyclerView fields share a type, so each is tied to its view only by id; nothing in
   * bind tells them apart otherwise.
   */
  @NonNull
  public final RecyclerView mRyHotCity;

  @NonNull
  public final RecyclerView mRyLeft;

  @NonNull
  public final RecyclerView mRyRight;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCurrentAddressDes;

  @NonNull
  public final TextView mTvCurrentLocation;

  @NonNull
  public final TextView mTvHotCityDes;

  @NonNull
  public final TextView mTvReGetLocation;

  /**
   * view1 and view2 are kept as plain View and expose only generic View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores references only; callers reach it solely through bind.
   */
  private ActivityCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRyHotCity, @NonNull RecyclerView mRyLeft,
      @NonNull RecyclerView mRyRight, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvCurrentAddressDes, @NonNull TextView mTvCurrentLocation,
      @NonNull TextView mTvHotCityDes, @NonNull TextView mTvReGetLocation, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.mRyHotCity = mRyHotCity;
    this.mRyLeft = mRyLeft;
    this.mRyRight = mRyRight;
    this.mTopBar = mTopBar;
    this.mTvCurrentAddressDes = mTvCurrentAddressDes;
    this.mTvCurrentLocation = mTvCurrentLocation;
    this.mTvHotCityDes = mTvHotCityDes;
    this.mTvReGetLocation = mTvReGetLocation;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes its layout parameters from no container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; when attaching, the parent is
    // joined by addView and must be non-null.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must hold every id below and be a ConstraintLayout; id is set before each lookup, so
   * the failure message always matches the lookup that missed.
   */
  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRyHotCity;
      RecyclerView mRyHotCity = rootView.findViewById(id);
      if (mRyHotCity == null) {
        break missingId;
      }

      id = R.id.mRyLeft;
      RecyclerView mRyLeft = rootView.findViewById(id);
      if (mRyLeft == null) {
        break missingId;
      }

      id = R.id.mRyRight;
      RecyclerView mRyRight = rootView.findViewById(id);
      if (mRyRight == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCurrentAddressDes;
      TextView mTvCurrentAddressDes = rootView.findViewById(id);
      if (mTvCurrentAddressDes == null) {
        break missingId;
      }

      id = R.id.mTvCurrentLocation;
      TextView mTvCurrentLocation = rootView.findViewById(id);
      if (mTvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.mTvHotCityDes;
      TextView mTvHotCityDes = rootView.findViewById(id);
      if (mTvHotCityDes == null) {
        break missingId;
      }

      id = R.id.mTvReGetLocation;
      TextView mTvReGetLocation = rootView.findViewById(id);
      if (mTvReGetLocation == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Example: with every id present except view2, the block is left after this lookup with id
      // equal to R.id.view2, and the exception message ends with view2's entry name.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityCityListBinding((ConstraintLayout) rootView, mRyHotCity, mRyLeft,
          mRyRight, mTopBar, mTvCurrentAddressDes, mTvCurrentLocation, mTvHotCityDes,
          mTvReGetLocation, view1, view2);
    }
    // Turns the numeric id back into its resource name, so the error names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
