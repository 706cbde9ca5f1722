/*
 * Binds the activity_circle_search_location layout to four typed fields: a ClearEditText, a
 * LinearLayout named mLlTop, the location RecyclerView and a cancel TextView. inflate creates the
 * view tree and passes its root to bind. bind resolves the four ids in order and throws with the
 * name of the first one missing, so a returned binding has no null fields.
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

import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.ClearEditText;

public final class ActivityCircleSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's ClearEditText, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ClearEditText mEtTopSearch;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRyLocationList;

  @NonNull
  public final TextView mTvCancel;

  private ActivityCircleSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText mEtTopSearch, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRyLocationList, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mEtTopSearch = mEtTopSearch;
    this.mLlTop = mLlTop;
    this.mRyLocationList = mRyLocationList;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attachment, if asked for, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_circle_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is mEtTopSearch, mLlTop, mRyLocationList, mTvCancel; if mLlTop is missing,
   * for example, the last two are never searched and the error names mLlTop.
   */
  @NonNull
  public static ActivityCircleSearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mEtTopSearch;
      ClearEditText mEtTopSearch = rootView.findViewById(id);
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

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      // The root is cast only after all four views are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityCircleSearchLocationBinding((ConstraintLayout) rootView, mEtTopSearch,
          mLlTop, mRyLocationList, mTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
