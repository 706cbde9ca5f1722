/*
 * Binds the item_clock_time_detail layout, whose ConstraintLayout root doubles as the background
 * view mBgView, plus the mTvClockIn and mTvTime text views. inflate builds the tree and calls
 * bind. bind takes the root as it is and searches only for the two text views.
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

public final class ItemClockTimeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so no
   * ID check covers it.
   */
  @NonNull
  public final ConstraintLayout mBgView;

  @NonNull
  public final TextView mTvClockIn;

  @NonNull
  public final TextView mTvTime;

  private ItemClockTimeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mBgView, @NonNull TextView mTvClockIn, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mBgView = mBgView;
    this.mTvClockIn = mTvClockIn;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockTimeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout mBgView = (ConstraintLayout) rootView;

    // Only the two text views are checked; the root cast above has already thrown
    // ClassCastException before this point if the root is not a ConstraintLayout.
    int id;
    missingId: {
      id = R.id.mTvClockIn;
      TextView mTvClockIn = rootView.findViewById(id);
      if (mTvClockIn == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemClockTimeDetailBinding((ConstraintLayout) rootView, mBgView, mTvClockIn,
          mTvTime);
    }
    // Reports whichever of mTvClockIn or mTvTime was the first to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
