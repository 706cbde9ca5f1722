/*
 * Binds the settings layout, whose LinearLayout root, five LinearLayout children, two TextViews
 * and QMUITopBar become final fields. inflate builds the tree from R.layout.activity_setting and
 * delegates to bind, which looks up all eight children in a fixed order and throws on the first
 * one absent, so a constructed binding never holds a null view.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlAgreement;

  @NonNull
  public final LinearLayout mLlCheckNewVersion;

  @NonNull
  public final LinearLayout mLlClear;

  @NonNull
  public final LinearLayout mLlLogOff;

  @NonNull
  public final LinearLayout mLlService;

  @NonNull
  public final TextView mTvCache;

  @NonNull
  public final TextView mTvVersion;

  /**
   * Unlike the other fields, this one is looked up under R.id.top_bar, so the field name and the
   * layout ID differ.
   */
  @NonNull
  public final QMUITopBar topBar;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlAgreement, @NonNull LinearLayout mLlCheckNewVersion,
      @NonNull LinearLayout mLlClear, @NonNull LinearLayout mLlLogOff,
      @NonNull LinearLayout mLlService, @NonNull TextView mTvCache, @NonNull TextView mTvVersion,
      @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.mLlAgreement = mLlAgreement;
    this.mLlCheckNewVersion = mLlCheckNewVersion;
    this.mLlClear = mLlClear;
    this.mLlLogOff = mLlLogOff;
    this.mLlService = mLlService;
    this.mTvCache = mTvCache;
    this.mTvVersion = mTvVersion;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adding the root by hand after inflating with attach false lets bind receive the root itself;
    // an attaching inflate would have returned the parent instead. Calling with true and a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The lookup order below decides which ID is reported when several are missing: with both
    // mLlClear and mTvCache absent, only mLlClear is named.
    missingId: {
      id = R.id.mLlAgreement;
      LinearLayout mLlAgreement = (LinearLayout) rootView.findViewById(id);
      if (mLlAgreement == null) {
        break missingId;
      }

      id = R.id.mLlCheckNewVersion;
      LinearLayout mLlCheckNewVersion = (LinearLayout) rootView.findViewById(id);
      if (mLlCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.mLlClear;
      LinearLayout mLlClear = (LinearLayout) rootView.findViewById(id);
      if (mLlClear == null) {
        break missingId;
      }

      id = R.id.mLlLogOff;
      LinearLayout mLlLogOff = (LinearLayout) rootView.findViewById(id);
      if (mLlLogOff == null) {
        break missingId;
      }

      id = R.id.mLlService;
      LinearLayout mLlService = (LinearLayout) rootView.findViewById(id);
      if (mLlService == null) {
        break missingId;
      }

      id = R.id.mTvCache;
      TextView mTvCache = (TextView) rootView.findViewById(id);
      if (mTvCache == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = (TextView) rootView.findViewById(id);
      if (mTvVersion == null) {
        break missingId;
      }

      // The found view is cast to QMUITopBar; a view of another type under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.top_bar;
      QMUITopBar topBar = (QMUITopBar) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, mLlAgreement, mLlCheckNewVersion,
          mLlClear, mLlLogOff, mLlService, mTvCache, mTvVersion, topBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
