/*
 * Holds direct references to the views of the activity_circle_dynamic_publish layout, so callers
 * can reach the title and content editors, the image list, the top bar, and the contact, location,
 * column and venue views without repeated lookups. A caller either inflates the layout through one
 * of the two inflate overloads, which both end in bind, or hands an already inflated root to bind.
 * bind resolves every required id under that root in a fixed order. It either builds the immutable
 * binding or throws on the first id it cannot find, so a returned binding has all twenty-three
 * view fields non-null.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

/**
 * Instances are created only by bind, after every lookup has succeeded; all fields are final, so
 * the references stay fixed for the binding's lifetime.
 */
public final class ActivityCircleDynamicPublishBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the supplied root to ConstraintLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 to line4 are typed only as View, so the binding gives access to generic View methods
   * such as visibility and layout, but to no widget-specific ones.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final EditText mEtTitle;

  @NonNull
  public final ImageView mIvDeleteContact;

  @NonNull
  public final QMUIRadiusImageView mIvVenueImg;

  /**
   * A ConstraintLayout Layer helper; bind requires it to be found under the root like any other
   * view.
   */
  @NonNull
  public final Layer mLayerBottom;

  @NonNull
  public final RecyclerView mRyImgList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvChooseColumnDes;

  @NonNull
  public final TextView mTvChooseContact;

  @NonNull
  public final TextView mTvChooseLocation;

  @NonNull
  public final TextView mTvChooseLocationDes;

  @NonNull
  public final TextView mTvColumnName;

  @NonNull
  public final TextView mTvContactDes;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTextCount;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueName;

  @NonNull
  public final ConstraintLayout mVenueLayout;

  /**
   * Only stores references and does no lookups or checks of its own, so it relies on bind having
   * verified each argument.
   */
  private ActivityCircleDynamicPublishBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull EditText mEtContent,
      @NonNull EditText mEtTitle, @NonNull ImageView mIvDeleteContact,
      @NonNull QMUIRadiusImageView mIvVenueImg, @NonNull Layer mLayerBottom,
      @NonNull RecyclerView mRyImgList, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvChooseColumnDes, @NonNull TextView mTvChooseContact,
      @NonNull TextView mTvChooseLocation, @NonNull TextView mTvChooseLocationDes,
      @NonNull TextView mTvColumnName, @NonNull TextView mTvContactDes, @NonNull TextView mTvRight,
      @NonNull TextView mTvTextCount, @NonNull TextView mTvVenueAddress,
      @NonNull TextView mTvVenueName, @NonNull ConstraintLayout mVenueLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mEtContent = mEtContent;
    this.mEtTitle = mEtTitle;
    this.mIvDeleteContact = mIvDeleteContact;
    this.mIvVenueImg = mIvVenueImg;
    this.mLayerBottom = mLayerBottom;
    this.mRyImgList = mRyImgList;
    this.mTopBar = mTopBar;
    this.mTvChooseColumnDes = mTvChooseColumnDes;
    this.mTvChooseContact = mTvChooseContact;
    this.mTvChooseLocation = mTvChooseLocation;
    this.mTvChooseLocationDes = mTvChooseLocationDes;
    this.mTvColumnName = mTvColumnName;
    this.mTvContactDes = mTvContactDes;
    this.mTvRight = mTvRight;
    this.mTvTextCount = mTvTextCount;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueName = mTvVenueName;
    this.mVenueLayout = mVenueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the root resolved in bind, not a fresh
    // inflation.
    return rootView;
  }

  @NonNull
  public static ActivityCircleDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than the parent; a given parent only supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_circle_dynamic_publish, parent, false);
    // Attachment is done here by addView, which requires a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the new root goes through the same lookups and checks as a
    // root inflated elsewhere.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so rootView must contain every id below
   * and must itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCircleDynamicPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.line1;
      // Each lookup result is assigned to its declared widget type; a view with the right id but
      // an incompatible class fails with a ClassCastException here, not with the missing-view
      // error below.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText mEtContent = rootView.findViewById(id);
      if (mEtContent == null) {
        break missingId;
      }

      // Example: if line1 to line4 and mEtContent resolve but no view has id mEtTitle, id holds
      // R.id.mEtTitle when the block is left, the remaining lookups are skipped, and the error
      // names mEtTitle.
      id = R.id.mEtTitle;
      EditText mEtTitle = rootView.findViewById(id);
      if (mEtTitle == null) {
        break missingId;
      }

      id = R.id.mIvDeleteContact;
      ImageView mIvDeleteContact = rootView.findViewById(id);
      if (mIvDeleteContact == null) {
        break missingId;
      }

      id = R.id.mIvVenueImg;
      QMUIRadiusImageView mIvVenueImg = rootView.findViewById(id);
      if (mIvVenueImg == null) {
        break missingId;
      }

      id = R.id.mLayerBottom;
      Layer mLayerBottom = rootView.findViewById(id);
      if (mLayerBottom == null) {
        break missingId;
      }

      id = R.id.mRyImgList;
      RecyclerView mRyImgList = rootView.findViewById(id);
      if (mRyImgList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvChooseColumnDes;
      TextView mTvChooseColumnDes = rootView.findViewById(id);
      if (mTvChooseColumnDes == null) {
        break missingId;
      }

      id = R.id.mTvChooseContact;
      TextView mTvChooseContact = rootView.findViewById(id);
      if (mTvChooseContact == null) {
        break missingId;
      }

      id = R.id.mTvChooseLocation;
      TextView mTvChooseLocation = rootView.findViewById(id);
      if (mTvChooseLocation == null) {
        break missingId;
      }

      id = R.id.mTvChooseLocationDes;
      TextView mTvChooseLocationDes = rootView.findViewById(id);
      if (mTvChooseLocationDes == null) {
        break missingId;
      }

      id = R.id.mTvColumnName;
      TextView mTvColumnName = rootView.findViewById(id);
      if (mTvColumnName == null) {
        break missingId;
      }

      id = R.id.mTvContactDes;
      TextView mTvContactDes = rootView.findViewById(id);
      if (mTvContactDes == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = rootView.findViewById(id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTextCount;
      TextView mTvTextCount = rootView.findViewById(id);
      if (mTvTextCount == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddress;
      TextView mTvVenueAddress = rootView.findViewById(id);
      if (mTvVenueAddress == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      TextView mTvVenueName = rootView.findViewById(id);
      if (mTvVenueName == null) {
        break missingId;
      }

      id = R.id.mVenueLayout;
      ConstraintLayout mVenueLayout = rootView.findViewById(id);
      if (mVenueLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root is cast only here,
      // so a root that is not a ConstraintLayout fails after every view has been found.
      return new ActivityCircleDynamicPublishBinding((ConstraintLayout) rootView, line1, line2,
          line3, line4, mEtContent, mEtTitle, mIvDeleteContact, mIvVenueImg, mLayerBottom,
          mRyImgList, mTopBar, mTvChooseColumnDes, mTvChooseContact, mTvChooseLocation,
          mTvChooseLocationDes, mTvColumnName, mTvContactDes, mTvRight, mTvTextCount,
          mTvVenueAddress, mTvVenueName, mVenueLayout);
    }
    // Turns the failing numeric id back into its full resource name for the message, in the form
    // package:id/entryName.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding as a NullPointerException at bind time, so
    // callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
