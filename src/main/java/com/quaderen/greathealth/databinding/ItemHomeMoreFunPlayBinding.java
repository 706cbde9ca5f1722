/*
 * Holds final references to the eight required views of the item_home_more_fun_play layout, a View
 * named line and seven TextViews, plus its ConstraintLayout root. Inflation and binding share one
 * path: both inflate overloads end in bind, which can also wrap an existing tree. bind resolves
 * the views in field order and either returns a complete holder or throws, naming the first absent
 * ID.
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

public final class ItemHomeMoreFunPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view carrying this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvBallType;

  @NonNull
  public final TextView mTvBallVenueName;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyDes;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, with arguments it has already checked for null.
   */
  private ItemHomeMoreFunPlayBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView mTvAddress, @NonNull TextView mTvBallType,
      @NonNull TextView mTvBallVenueName, @NonNull TextView mTvMoney, @NonNull TextView mTvMoneyDes,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mTvAddress = mTvAddress;
    this.mTvBallType = mTvBallType;
    this.mTvBallVenueName = mTvBallVenueName;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyDes = mTvMoneyDes;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreFunPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreFunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; any parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_home_more_fun_play, parent, false);
    if (attachToParent) {
      // Adding by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreFunPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if every view up to mTvMoney resolves but mTvMoneyDes does not, id holds
    // R.id.mTvMoneyDes at the break. The message then names it, and mTvTime and mTvTitle are
    // skipped.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvBallType;
      TextView mTvBallType = rootView.findViewById(id);
      if (mTvBallType == null) {
        break missingId;
      }

      id = R.id.mTvBallVenueName;
      TextView mTvBallVenueName = rootView.findViewById(id);
      if (mTvBallVenueName == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvMoneyDes;
      TextView mTvMoneyDes = rootView.findViewById(id);
      if (mTvMoneyDes == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must itself be a ConstraintLayout.
      return new ItemHomeMoreFunPlayBinding((ConstraintLayout) rootView, line, mTvAddress,
          mTvBallType, mTvBallVenueName, mTvMoney, mTvMoneyDes, mTvTime, mTvTitle);
    }
    // getResourceName expands the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
