/*
 * Binds the views of the item_sport_record layout to typed fields so callers avoid repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind, which resolves six
 * child views by id and builds the binding only when every lookup succeeds. Callers that already
 * hold an inflated view can call bind directly. The fields are final, set once in the private
 * constructor, and keep pointing at the same views for the binding's lifetime.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final Layer mShareLayer;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvThemeName;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind and only after its null checks have passed.
   */
  private ItemSportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvShare,
      @NonNull Layer mShareLayer, @NonNull TextView mTvShare, @NonNull TextView mTvThemeName,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvShare = mIvShare;
    this.mShareLayer = mShareLayer;
    this.mTvShare = mTvShare;
    this.mTvThemeName = mTvThemeName;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent, if given, is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mIvShare;
      ImageView mIvShare = rootView.findViewById(id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mShareLayer;
      Layer mShareLayer = rootView.findViewById(id);
      if (mShareLayer == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = rootView.findViewById(id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mTvThemeName;
      TextView mTvThemeName = rootView.findViewById(id);
      if (mTvThemeName == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ItemSportRecordBinding((ConstraintLayout) rootView, mIvShare, mShareLayer,
          mTvShare, mTvThemeName, mTvTime, mTvTitle);
    }
    // For example, if mIvShare resolves but mShareLayer does not, id still holds R.id.mShareLayer,
    // so getResourceName yields that resource's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
