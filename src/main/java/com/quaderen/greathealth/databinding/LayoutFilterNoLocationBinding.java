/*
 * Wraps the filter layout that has no location area: a FrameLayout, two RecyclerViews and a
 * TextView under a ConstraintLayout root. The inflate overloads pass the inflated root to bind,
 * which resolves the four children in a fixed order and hands them to the private constructor. A
 * holder therefore exists only when every child was found.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutFilterNoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mLlTop;

  @NonNull
  public final RecyclerView mRyLeft;

  @NonNull
  public final RecyclerView mRyRight;

  @NonNull
  public final TextView mTvSure;

  private LayoutFilterNoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mLlTop, @NonNull RecyclerView mRyLeft, @NonNull RecyclerView mRyRight,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mLlTop = mLlTop;
    this.mRyLeft = mRyLeft;
    this.mRyRight = mRyRight;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; addView attaches when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterNoLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of the label and skips the return, and id still holds the id
    // that failed. For example, if mLlTop and mRyLeft are found but mRyRight is not, the message
    // names mRyRight and mTvSure is never searched.
    missingId: {
      id = R.id.mLlTop;
      FrameLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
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

      id = R.id.mTvSure;
      TextView mTvSure = rootView.findViewById(id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutFilterNoLocationBinding((ConstraintLayout) rootView, mLlTop, mRyLeft,
          mRyRight, mTvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
