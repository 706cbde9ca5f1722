/*
 * Wraps the item_venue_good_tag layout, whose only bound child is the TextView mTvAll under a
 * ConstraintLayout root. inflate creates the view and bind looks the child up, throwing if it is
 * missing.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemVenueGoodTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAll;

  private ItemVenueGoodTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvAll) {
    this.rootView = rootView;
    this.mTvAll = mTvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueGoodTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueGoodTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_venue_good_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueGoodTagBinding bind(@NonNull View rootView) {
    // id keeps the value of the lookup that failed so the code after the labeled block can name it
    // in the exception; with a single view it can only be R.id.mTvAll.
    int id;
    missingId: {
      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, matching the type getRoot returns.
      return new ItemVenueGoodTagBinding((ConstraintLayout) rootView, mTvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
