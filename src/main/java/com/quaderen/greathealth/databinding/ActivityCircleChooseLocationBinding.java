/*
 * Wraps the activity_circle_choose_location layout with final references to six child views: a
 * plain View, two TextViews, a LinearLayout, a RecyclerView and a QMUITopBar. Both inflate
 * overloads end in bind, which resolves each id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Unlike the other bindings
 * here it has no SmartRefreshLayout or MultiStateView.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityCircleChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Typed as TextView here, unlike the EditText of the same id name in the contact binding; any
   * TextView subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final TextView mEtTopSearch;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRyLocationList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvNoLocation;

  /**
   * Private, so bind is the only place an instance is built, and only after all six lookups
   * succeed.
   */
  private ActivityCircleChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull TextView mEtTopSearch, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRyLocationList, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvNoLocation) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mEtTopSearch = mEtTopSearch;
    this.mLlTop = mLlTop;
    this.mRyLocationList = mRyLocationList;
    this.mTopBar = mTopBar;
    this.mTvNoLocation = mTvNoLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree stays detached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.activity_circle_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleChooseLocationBinding bind(@NonNull View rootView) {
    // The label block lets any failed lookup jump straight to the throw with id still holding the
    // failing id.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mEtTopSearch;
      TextView mEtTopSearch = rootView.findViewById(id);
      if (mEtTopSearch == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRyLocationList;
      RecyclerView mRyLocationList = rootView.findViewById(id);
      if (mRyLocationList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvNoLocation;
      TextView mTvNoLocation = rootView.findViewById(id);
      if (mTvNoLocation == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, and rootView must be a ConstraintLayout
      // or this cast throws.
      return new ActivityCircleChooseLocationBinding((ConstraintLayout) rootView, line1,
          mEtTopSearch, mLlTop, mRyLocationList, mTopBar, mTvNoLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if mRyLocationList is missing, the message names
    // com.quaderen.greathealth:id/mRyLocationList, and mTopBar and mTvNoLocation are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
