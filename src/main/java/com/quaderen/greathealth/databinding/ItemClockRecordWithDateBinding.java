/*
 * Binds the item_clock_record_with_date layout: a date text view, a share text view and a
 * CustomListView, all under a ConstraintLayout root. The inflate methods produce the view tree and
 * hand it to bind. bind fetches each child once by ID and builds an immutable holder that callers
 * then read through its public fields.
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
import com.quaderen.widgets.custom.CustomListView;

public final class ItemClockRecordWithDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list view is held like any other child; this class only finds it and does not
   * configure it.
   */
  @NonNull
  public final CustomListView mLvDate;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvShare;

  private ItemClockRecordWithDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView mLvDate, @NonNull TextView mTvDate, @NonNull TextView mTvShare) {
    this.rootView = rootView;
    this.mLvDate = mLvDate;
    this.mTvDate = mTvDate;
    this.mTvShare = mTvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockRecordWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockRecordWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_record_with_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout lacking any required ID fails here at inflate time
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemClockRecordWithDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order list, date, share, and the first null stops the search, so a layout
    // missing both text views reports only mTvDate.
    missingId: {
      id = R.id.mLvDate;
      CustomListView mLvDate = rootView.findViewById(id);
      if (mLvDate == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = rootView.findViewById(id);
      if (mTvShare == null) {
        break missingId;
      }

      return new ItemClockRecordWithDateBinding((ConstraintLayout) rootView, mLvDate, mTvDate,
          mTvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
