/*
 * Binds the seven views of the dialog_common layout to typed fields under a RelativeLayout root.
 * Both inflate overloads hand the tree to bind, which checks each id in a fixed order and builds
 * an instance only when all are present. Otherwise it throws NullPointerException naming the first
 * missing id, so a binding never holds a null view.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.ll_image, whose form differs from the field name.
   */
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final Button mBtnLeft;

  @NonNull
  public final Button mBtnRight;

  @NonNull
  public final ImageView mIvBottomClose;

  @NonNull
  public final LinearLayout mLlTwo;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind after all seven null checks.
   */
  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llImage,
      @NonNull Button mBtnLeft, @NonNull Button mBtnRight, @NonNull ImageView mIvBottomClose,
      @NonNull LinearLayout mLlTwo, @NonNull TextView mTvMessage, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mIvBottomClose = mIvBottomClose;
    this.mLlTwo = mLlTwo;
    this.mTvMessage = mTvMessage;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView below throws NullPointerException.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent only supplies layout params; attaching is done by
    // the addView step below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; it must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the failing view. With
    // ll_image and mBtnLeft found but mBtnRight absent, the message names mBtnRight even if later
    // views are also missing.
    missingId: {
      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.mBtnLeft;
      Button mBtnLeft = rootView.findViewById(id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      Button mBtnRight = rootView.findViewById(id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mIvBottomClose;
      ImageView mIvBottomClose = rootView.findViewById(id);
      if (mIvBottomClose == null) {
        break missingId;
      }

      id = R.id.mLlTwo;
      LinearLayout mLlTwo = rootView.findViewById(id);
      if (mLlTwo == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = rootView.findViewById(id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Runs only after all seven views were found.
      return new DialogCommonBinding((RelativeLayout) rootView, llImage, mBtnLeft, mBtnRight,
          mIvBottomClose, mLlTwo, mTvMessage, mTvTitle);
    }
    // getResourceName gives the package:type/entry name of the stored id; reusing the label's name
    // for this local is legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
