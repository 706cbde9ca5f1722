/*
 * Binds the item_city_right layout, exposing its ConstraintLayout root both as rootView and as
 * container, together with the tv_name text view. Either inflate overload creates the layout and
 * hands its root to bind, which searches only for tv_name and throws a NullPointerException naming
 * that id when it is absent.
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

public final class ItemCityRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  private ItemCityRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // No search is needed for container because it is the root; the cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The only lookup that can fail, so the error always names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCityRightBinding((ConstraintLayout) rootView, container, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
