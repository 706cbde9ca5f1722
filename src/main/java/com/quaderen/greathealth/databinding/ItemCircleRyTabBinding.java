/*
 * Binds the item_circle_ry_tab layout, whose ConstraintLayout root must hold a text view with id
 * mTvTabName. Both inflate overloads inflate the layout and call bind on its root; bind returns
 * the root and that text view together, or throws a NullPointerException naming the id if the
 * lookup finds nothing.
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

public final class ItemCircleRyTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvTabName;

  private ItemCircleRyTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvTabName) {
    this.rootView = rootView;
    this.mTvTabName = mTvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleRyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleRyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_ry_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleRyTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mTvTabName;
      // The search covers the root and all its descendants.
      TextView mTvTabName = rootView.findViewById(id);
      if (mTvTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCircleRyTabBinding((ConstraintLayout) rootView, mTvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
