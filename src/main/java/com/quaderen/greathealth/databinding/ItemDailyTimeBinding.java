/*
 * Holds the delete icon and time text view of the item_daily_time layout, under a ConstraintLayout
 * root. Instances come only from bind, reached directly or through either inflate method. bind
 * looks up both children once and fails immediately if either is missing.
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

public final class ItemDailyTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private constructor; bind is the only place that supplies its arguments, after checking each
   * for null.
   */
  private ItemDailyTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvDelete,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvDelete = mIvDelete;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go delete icon first, then time; the first null leaves the block with id pointing at
    // that view.
    missingId: {
      id = R.id.mIvDelete;
      ImageView mIvDelete = rootView.findViewById(id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemDailyTimeBinding((ConstraintLayout) rootView, mIvDelete, mTvTime);
    }
    // Converts the failing ID into a readable resource name before throwing NullPointerException,
    // so a layout without mIvDelete fails with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
