/*
 * Binds the activity_message_setting layout, whose root is a LinearLayout holding two Switch
 * views, an image, a row layout and a top bar. inflate creates the tree and then calls bind, which
 * resolves each id in order and builds the instance only when every view is present and of the
 * declared type. A missing id stops bind with an exception that names it.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a LinearLayout, so bind casts to that
   * type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlReport;

  @NonNull
  public final Switch mSwitchBlack;

  /**
   * Declared as ImageView even though the other two entries with Switch in their names are Switch
   * views; bind needs an ImageView, or a subclass of it, under this id.
   */
  @NonNull
  public final ImageView mSwitchNewMessage;

  @NonNull
  public final Switch mSwitchToTop;

  @NonNull
  public final QMUITopBar topBar;

  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlReport, @NonNull Switch mSwitchBlack,
      @NonNull ImageView mSwitchNewMessage, @NonNull Switch mSwitchToTop,
      @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.mLlReport = mLlReport;
    this.mSwitchBlack = mSwitchBlack;
    this.mSwitchNewMessage = mSwitchNewMessage;
    this.mSwitchToTop = mSwitchToTop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the value passed to bind is the layout root; a parent given here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mLlReport;
      LinearLayout mLlReport = rootView.findViewById(id);
      if (mLlReport == null) {
        break missingId;
      }

      id = R.id.mSwitchBlack;
      Switch mSwitchBlack = rootView.findViewById(id);
      if (mSwitchBlack == null) {
        break missingId;
      }

      id = R.id.mSwitchNewMessage;
      ImageView mSwitchNewMessage = rootView.findViewById(id);
      if (mSwitchNewMessage == null) {
        break missingId;
      }

      id = R.id.mSwitchToTop;
      Switch mSwitchToTop = rootView.findViewById(id);
      if (mSwitchToTop == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; a root that is not a LinearLayout fails this cast.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, mLlReport, mSwitchBlack,
          mSwitchNewMessage, mSwitchToTop, topBar);
    }
    // For example, a layout lacking topBar passes the first four lookups, breaks on the fifth, and
    // the message names topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
