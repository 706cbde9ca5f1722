/*
 * Caches the five child views of the item_class_card_list layout, one QMUIRadiusImageView and four
 * text views, behind a ConstraintLayout root. Both inflate methods funnel into bind, which
 * resolves every child by ID exactly once. Callers then read the public final fields instead of
 * calling findViewById on each use.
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

public final class ItemClassCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView mIvClassImg;

  @NonNull
  public final TextView mTvBuyCount;

  @NonNull
  public final TextView mTvClassName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvRightBuy;

  private ItemClassCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView mIvClassImg, @NonNull TextView mTvBuyCount,
      @NonNull TextView mTvClassName, @NonNull TextView mTvPrice, @NonNull TextView mTvRightBuy) {
    this.rootView = rootView;
    this.mIvClassImg = mIvClassImg;
    this.mTvBuyCount = mTvBuyCount;
    this.mTvClassName = mTvClassName;
    this.mTvPrice = mTvPrice;
    this.mTvRightBuy = mTvRightBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up. When a lookup returns null and the block
    // is left early, the exception names the first missing view in this fixed order: class image,
    // buy count, class name, price, right buy.
    missingId: {
      id = R.id.mIvClassImg;
      QMUIRadiusImageView mIvClassImg = rootView.findViewById(id);
      if (mIvClassImg == null) {
        break missingId;
      }

      id = R.id.mTvBuyCount;
      TextView mTvBuyCount = rootView.findViewById(id);
      if (mTvBuyCount == null) {
        break missingId;
      }

      id = R.id.mTvClassName;
      TextView mTvClassName = rootView.findViewById(id);
      if (mTvClassName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvRightBuy;
      TextView mTvRightBuy = rootView.findViewById(id);
      if (mTvRightBuy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new ItemClassCardListBinding((ConstraintLayout) rootView, mIvClassImg, mTvBuyCount,
          mTvClassName, mTvPrice, mTvRightBuy);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
