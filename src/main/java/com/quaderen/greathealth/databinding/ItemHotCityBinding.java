/*
 * Wraps the item_hot_city layout, a ConstraintLayout root with one required TextView, mTvCity.
 * Inflation goes through inflate into bind, which looks the TextView up by ID and fails fast if
 * the layout lacks it.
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

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCity;

  private ItemHotCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvCity) {
    this.rootView = rootView;
    this.mTvCity = mTvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the item root; attaching to parent, when
    // asked for, is done separately.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks rootView itself, not only its descendants.
      id = R.id.mTvCity;
      TextView mTvCity = rootView.findViewById(id);
      if (mTvCity == null) {
        break missingId;
      }

      return new ItemHotCityBinding((ConstraintLayout) rootView, mTvCity);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
