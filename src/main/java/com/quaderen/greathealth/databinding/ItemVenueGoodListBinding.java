/*
 * Exposes the item_venue_good_list layout as a ConstraintLayout root plus a LinearLayout and two
 * TextViews, resolved once so callers can set content without searching the tree. inflate builds
 * the views and bind performs the lookups. If the layout and this class disagree on an id, bind
 * fails with the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemVenueGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLlProject;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvProject;

  private ItemVenueGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLlProject, @NonNull TextView mTvPrice, @NonNull TextView mTvProject) {
    this.rootView = rootView;
    this.mLlProject = mLlProject;
    this.mTvPrice = mTvPrice;
    this.mTvProject = mTvProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the root's layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_venue_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueGoodListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mLlProject;
      // findViewById searches rootView and its descendants, so a match can sit at any depth, and
      // the first view found with the id is the one bound.
      LinearLayout mLlProject = rootView.findViewById(id);
      if (mLlProject == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvProject;
      TextView mTvProject = rootView.findViewById(id);
      if (mTvProject == null) {
        break missingId;
      }

      return new ItemVenueGoodListBinding((ConstraintLayout) rootView, mLlProject, mTvPrice,
          mTvProject);
    }
    // If mLlProject is found but mTvPrice is not, control leaves the block with id set to
    // R.id.mTvPrice, and mTvProject is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
