/*
 * Binds the six views of the dialog_sign_in layout to typed fields under a RelativeLayout root.
 * Either inflate overload passes the new tree to bind, which looks up each id in turn and calls
 * the private constructor only when every view is found. A missing view produces a
 * NullPointerException naming the first absent id.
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

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.ll_image, so the id and the field differ in form.
   */
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final Button mBtnOk;

  @NonNull
  public final ImageView mIvBottomClose;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, after checking each of the six views for null.
   */
  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llImage,
      @NonNull Button mBtnOk, @NonNull ImageView mIvBottomClose, @NonNull ImageView mIvTop,
      @NonNull TextView mTvMessage, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.mBtnOk = mBtnOk;
    this.mIvBottomClose = mIvBottomClose;
    this.mIvTop = mIvTop;
    this.mTvMessage = mTvMessage;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must also pass a non-null parent.
   */
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the parent only gives layout params; attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // This addView throws NullPointerException if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast before the constructor.
   */
  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If only
    // mIvTop is missing, id holds R.id.mIvTop and the later views are never looked up.
    missingId: {
      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.mBtnOk;
      Button mBtnOk = rootView.findViewById(id);
      if (mBtnOk == null) {
        break missingId;
      }

      id = R.id.mIvBottomClose;
      ImageView mIvBottomClose = rootView.findViewById(id);
      if (mIvBottomClose == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(id);
      if (mIvTop == null) {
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

      // Reached only when all six views were found.
      return new DialogSignInBinding((RelativeLayout) rootView, llImage, mBtnOk, mIvBottomClose,
          mIvTop, mTvMessage, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
