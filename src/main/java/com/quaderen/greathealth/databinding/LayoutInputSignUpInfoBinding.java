/*
 * Wraps the sign-up info input layout, exposing a Button, an ImageView, a RecyclerView and a
 * TextView under a ConstraintLayout root. Inflation through either overload ends in bind. bind
 * finds the four children in the order mBtnSure, mIvClose, mRyInputItem, mTvTitle and returns the
 * holder only when all four are present.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutInputSignUpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnSure;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRyInputItem;

  @NonNull
  public final TextView mTvTitle;

  private LayoutInputSignUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mBtnSure, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRyInputItem, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnSure = mBtnSure;
    this.mIvClose = mIvClose;
    this.mRyInputItem = mRyInputItem;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the inflated root, never the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputSignUpInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Breaking out of the label skips the return and reaches the throw with id set to the failed
    // lookup. If mIvClose is absent, mRyInputItem and mTvTitle are never searched and the message
    // names mIvClose.
    missingId: {
      id = R.id.mBtnSure;
      Button mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRyInputItem;
      RecyclerView mRyInputItem = rootView.findViewById(id);
      if (mRyInputItem == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout.
      return new LayoutInputSignUpInfoBinding((ConstraintLayout) rootView, mBtnSure, mIvClose,
          mRyInputItem, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
