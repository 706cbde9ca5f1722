/*
 * Binds item_order_list: a ConstraintLayout root with eight required children, namely two plain
 * Views, a QMUIRadiusImageView and five TextViews. inflate creates the tree and passes it to bind.
 * bind finds each child by ID in field order and either constructs the binding with every
 * reference set or throws for the first ID it cannot find.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIRadiusImageView mIvImg;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View view1;

  /**
   * Several TextView parameters share a type, so swapping two in the call from bind would still
   * compile but bind the wrong views to the fields.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull QMUIRadiusImageView mIvImg, @NonNull TextView mTvPrice, @NonNull TextView mTvStatus,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTime, @NonNull TextView mTvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.line = line;
    this.mIvImg = mIvImg;
    this.mTvPrice = mTvPrice;
    this.mTvStatus = mTvStatus;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the returned binding's root is
    // the item view even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before the lookup; a layout missing only view1 passes seven
      // checks and then breaks with id equal to R.id.view1.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      QMUIRadiusImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemOrderListBinding((ConstraintLayout) rootView, line, mIvImg, mTvPrice,
          mTvStatus, mTvSubTitle, mTvTime, mTvTitle, view1);
    }
    // Missing IDs become a NullPointerException whose message carries the resource name instead of
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
