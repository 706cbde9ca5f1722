/*
 * Wraps the common filter list layout, exposing its ConstraintLayout root and a single
 * RecyclerView. Inflation through either overload ends in bind, which finds the list by id and
 * returns the holder, or throws a NullPointerException naming the id when the list is absent.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutFilterCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRyList;

  private LayoutFilterCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRyList) {
    this.rootView = rootView;
    this.mRyList = mRyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater, so bind receives the
    // inflated root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCommonListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRyList;
      RecyclerView mRyList = rootView.findViewById(id);
      if (mRyList == null) {
        break missingId;
      }

      return new LayoutFilterCommonListBinding((ConstraintLayout) rootView, mRyList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
