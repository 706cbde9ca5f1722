/*
 * Wraps the filter layout with a location area, exposing ten child views under a ConstraintLayout
 * root: a ConstraintLayout, an ImageView, three RecyclerViews, three TextViews and two plain
 * Views. Both inflate overloads end in bind, which looks the children up in field order and passes
 * them all to the private constructor. The first absent child stops the search and is named in the
 * thrown message. The fields are final and set once, so a holder's references stay fixed to the
 * views found at bind time.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutFilterWithLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConLocation;

  @NonNull
  public final ImageView mIvLocation;

  @NonNull
  public final RecyclerView mRyLeft;

  @NonNull
  public final RecyclerView mRyRegion;

  @NonNull
  public final RecyclerView mRyRight;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvReGetLocation;

  @NonNull
  public final TextView textView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  private LayoutFilterWithLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConLocation, @NonNull ImageView mIvLocation,
      @NonNull RecyclerView mRyLeft, @NonNull RecyclerView mRyRegion,
      @NonNull RecyclerView mRyRight, @NonNull TextView mTvAddress,
      @NonNull TextView mTvReGetLocation, @NonNull TextView textView, @NonNull View viewMiddle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.mConLocation = mConLocation;
    this.mIvLocation = mIvLocation;
    this.mRyLeft = mRyLeft;
    this.mRyRegion = mRyRegion;
    this.mRyRight = mRyRight;
    this.mTvAddress = mTvAddress;
    this.mTvReGetLocation = mTvReGetLocation;
    this.textView = textView;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterWithLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterWithLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below, so bind always receives the inflated root
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_with_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterWithLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Ten lookups run in field order, and id is reassigned before each, so a break leaves id at
    // the view that was missing. For example, a layout lacking only viewTop fails on the tenth
    // check after nine successful finds.
    missingId: {
      id = R.id.mConLocation;
      ConstraintLayout mConLocation = rootView.findViewById(id);
      if (mConLocation == null) {
        break missingId;
      }

      id = R.id.mIvLocation;
      ImageView mIvLocation = rootView.findViewById(id);
      if (mIvLocation == null) {
        break missingId;
      }

      id = R.id.mRyLeft;
      RecyclerView mRyLeft = rootView.findViewById(id);
      if (mRyLeft == null) {
        break missingId;
      }

      id = R.id.mRyRegion;
      RecyclerView mRyRegion = rootView.findViewById(id);
      if (mRyRegion == null) {
        break missingId;
      }

      id = R.id.mRyRight;
      RecyclerView mRyRight = rootView.findViewById(id);
      if (mRyRight == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvReGetLocation;
      TextView mTvReGetLocation = rootView.findViewById(id);
      if (mTvReGetLocation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new LayoutFilterWithLocationBinding((ConstraintLayout) rootView, mConLocation,
          mIvLocation, mRyLeft, mRyRegion, mRyRight, mTvAddress, mTvReGetLocation, textView,
          viewMiddle, viewTop);
    }
    // The message carries the full resource name resolved from id, so the missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
