/*
 * Binds item_match_sign_up_step: a ConstraintLayout root holding an ImageView, a View and four
 * TextViews, all required. inflate builds the view tree and passes it to bind. bind checks the
 * children in a fixed order and throws naming the first one missing; otherwise it returns an
 * instance whose final fields point into that tree.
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
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemMatchSignUpStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final View mLeftLine;

  @NonNull
  public final TextView mTvIsSignIn;

  @NonNull
  public final TextView mTvRightTitle;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTip;

  /**
   * Private; the only caller is bind, which passes non-null views only.
   */
  private ItemMatchSignUpStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvImg,
      @NonNull View mLeftLine, @NonNull TextView mTvIsSignIn, @NonNull TextView mTvRightTitle,
      @NonNull TextView mTvTime, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mLeftLine = mLeftLine;
    this.mTvIsSignIn = mTvIsSignIn;
    this.mTvRightTitle = mTvRightTitle;
    this.mTvTime = mTvTime;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSignUpStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSignUpStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the item root with parent-derived layout
    // params; addView below performs the attach only on request.
    View root = inflater.inflate(R.layout.item_match_sign_up_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSignUpStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is mIvImg, mLeftLine, mTvIsSignIn, mTvRightTitle, mTvTime, mTvTip; if
    // mTvIsSignIn and mTvTip are both missing, the exception names mTvIsSignIn.
    missingId: {
      id = R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLeftLine;
      View mLeftLine = rootView.findViewById(id);
      if (mLeftLine == null) {
        break missingId;
      }

      id = R.id.mTvIsSignIn;
      TextView mTvIsSignIn = rootView.findViewById(id);
      if (mTvIsSignIn == null) {
        break missingId;
      }

      id = R.id.mTvRightTitle;
      TextView mTvRightTitle = rootView.findViewById(id);
      if (mTvRightTitle == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      return new ItemMatchSignUpStepBinding((ConstraintLayout) rootView, mIvImg, mLeftLine,
          mTvIsSignIn, mTvRightTitle, mTvTime, mTvTip);
    }
    // The message names the ID in package:type/entry form, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
