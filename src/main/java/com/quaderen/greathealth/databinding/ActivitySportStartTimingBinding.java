/*
 * Binds the sport start timing layout: a ConstraintLayout root with one ConstraintLayout child and
 * eight TextViews, exposed as final fields. inflate produces the tree from
 * R.layout.activity_sport_start_timing and passes it to bind, which resolves the nine children in
 * order and throws NullPointerException naming the first absent one; the private constructor runs
 * only after all are found.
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

public final class ActivitySportStartTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConBottom;

  @NonNull
  public final TextView mTvDistance;

  @NonNull
  public final TextView mTvDistanceDes;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvDurationDes;

  /**
   * mTvPause, mTvResume and mTvStop are bound as plain TextViews; click handling and visibility
   * are left to callers.
   */
  @NonNull
  public final TextView mTvPause;

  @NonNull
  public final TextView mTvResume;

  @NonNull
  public final TextView mTvStop;

  @NonNull
  public final TextView mTvTargetTheme;

  /**
   * Eight TextView parameters in a row: the call in bind must keep this exact order, since a swap
   * still compiles.
   */
  private ActivitySportStartTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConBottom, @NonNull TextView mTvDistance,
      @NonNull TextView mTvDistanceDes, @NonNull TextView mTvDuration,
      @NonNull TextView mTvDurationDes, @NonNull TextView mTvPause, @NonNull TextView mTvResume,
      @NonNull TextView mTvStop, @NonNull TextView mTvTargetTheme) {
    this.rootView = rootView;
    this.mConBottom = mConBottom;
    this.mTvDistance = mTvDistance;
    this.mTvDistanceDes = mTvDistanceDes;
    this.mTvDuration = mTvDuration;
    this.mTvDurationDes = mTvDurationDes;
    this.mTvPause = mTvPause;
    this.mTvResume = mTvResume;
    this.mTvStop = mTvStop;
    this.mTvTargetTheme = mTvTargetTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached, and with no parent it gets
   * no layout params.
   */
  @NonNull
  public static ActivitySportStartTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportStartTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the method can still bind root itself; inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sport_start_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportStartTimingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Every branch inside either breaks to the throw with id set to the failing lookup, or falls
    // through to the final return.
    missingId: {
      id = R.id.mConBottom;
      ConstraintLayout mConBottom = (ConstraintLayout) rootView.findViewById(id);
      if (mConBottom == null) {
        break missingId;
      }

      id = R.id.mTvDistance;
      TextView mTvDistance = (TextView) rootView.findViewById(id);
      if (mTvDistance == null) {
        break missingId;
      }

      id = R.id.mTvDistanceDes;
      TextView mTvDistanceDes = (TextView) rootView.findViewById(id);
      if (mTvDistanceDes == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = (TextView) rootView.findViewById(id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvDurationDes;
      TextView mTvDurationDes = (TextView) rootView.findViewById(id);
      if (mTvDurationDes == null) {
        break missingId;
      }

      id = R.id.mTvPause;
      TextView mTvPause = (TextView) rootView.findViewById(id);
      if (mTvPause == null) {
        break missingId;
      }

      id = R.id.mTvResume;
      TextView mTvResume = (TextView) rootView.findViewById(id);
      if (mTvResume == null) {
        break missingId;
      }

      id = R.id.mTvStop;
      TextView mTvStop = (TextView) rootView.findViewById(id);
      if (mTvStop == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, all eight earlier ones were found and id is
      // R.id.mTvTargetTheme at the throw.
      id = R.id.mTvTargetTheme;
      TextView mTvTargetTheme = (TextView) rootView.findViewById(id);
      if (mTvTargetTheme == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout at the top of the layout; another root type
      // throws ClassCastException here.
      return new ActivitySportStartTimingBinding((ConstraintLayout) rootView, mConBottom,
          mTvDistance, mTvDistanceDes, mTvDuration, mTvDurationDes, mTvPause, mTvResume, mTvStop,
          mTvTargetTheme);
    }
    // getResourceName gives the name as package:type/entry, so the message reads like Missing
    // required view with ID: package:id/mTvStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
