/*
 * Binds the order-detail layout: 29 child views are looked up by id under a ConstraintLayout root
 * and kept in final public fields. inflate creates the tree from R.layout.activity_order_detail
 * and always finishes in bind. bind walks the ids in declaration order, stops at the first one
 * that is absent and reports it, and calls the private constructor only when all 29 are present.
 * Besides ordinary widgets, the set includes a Barrier, a Layer and a nested ConstraintLayout, so
 * the layout must give every one of them an id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 to line5 are typed as plain View, so a view of any class with these ids passes the
   * lookup; only their presence is checked.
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
  public final View line5;

  /**
   * Barrier and Layer are ConstraintLayout helpers, but they are views with ids like any other, so
   * the layout must declare them or bind fails on them.
   */
  @NonNull
  public final Barrier mBarrierTop;

  /**
   * This is a second ConstraintLayout, distinct from the root. Its own children are still found by
   * bind, because findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout mConCard;

  @NonNull
  public final Layer mEnterVenueLayer;

  @NonNull
  public final View mEvidenceLine;

  @NonNull
  public final ImageView mIvAddressArrow;

  /**
   * Declared as QMUIRadiusImageView rather than ImageView, so the view under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final QMUIRadiusImageView mIvClassImg;

  @NonNull
  public final ImageView mIvRightArrow;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvAddressDes;

  @NonNull
  public final TextView mTvBottomNo;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvClassName;

  @NonNull
  public final TextView mTvClassPrice;

  @NonNull
  public final TextView mTvLeftOrderStatus;

  @NonNull
  public final TextView mTvOrderInfoDes;

  @NonNull
  public final TextView mTvOrderNo;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvRules;

  @NonNull
  public final TextView mTvRulesDes;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueName;

  /**
   * Parameters follow field order. Sixteen of them are TextView, so swapping two arguments still
   * compiles and binds the wrong text views; the call in bind must keep this exact order.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull Barrier mBarrierTop, @NonNull ConstraintLayout mConCard,
      @NonNull Layer mEnterVenueLayer, @NonNull View mEvidenceLine,
      @NonNull ImageView mIvAddressArrow, @NonNull QMUIRadiusImageView mIvClassImg,
      @NonNull ImageView mIvRightArrow, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvAddressDes, @NonNull TextView mTvBottomNo, @NonNull TextView mTvCancel,
      @NonNull TextView mTvClassName, @NonNull TextView mTvClassPrice,
      @NonNull TextView mTvLeftOrderStatus, @NonNull TextView mTvOrderInfoDes,
      @NonNull TextView mTvOrderNo, @NonNull TextView mTvPayTime, @NonNull TextView mTvPayWay,
      @NonNull TextView mTvPrice, @NonNull TextView mTvRules, @NonNull TextView mTvRulesDes,
      @NonNull TextView mTvTitle, @NonNull TextView mTvVenueAddress,
      @NonNull TextView mTvVenueName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mBarrierTop = mBarrierTop;
    this.mConCard = mConCard;
    this.mEnterVenueLayer = mEnterVenueLayer;
    this.mEvidenceLine = mEvidenceLine;
    this.mIvAddressArrow = mIvAddressArrow;
    this.mIvClassImg = mIvClassImg;
    this.mIvRightArrow = mIvRightArrow;
    this.mTopBar = mTopBar;
    this.mTvAddressDes = mTvAddressDes;
    this.mTvBottomNo = mTvBottomNo;
    this.mTvCancel = mTvCancel;
    this.mTvClassName = mTvClassName;
    this.mTvClassPrice = mTvClassPrice;
    this.mTvLeftOrderStatus = mTvLeftOrderStatus;
    this.mTvOrderInfoDes = mTvOrderInfoDes;
    this.mTvOrderNo = mTvOrderNo;
    this.mTvPayTime = mTvPayTime;
    this.mTvPayWay = mTvPayWay;
    this.mTvPrice = mTvPrice;
    this.mTvRules = mTvRules;
    this.mTvRulesDes = mTvRulesDes;
    this.mTvTitle = mTvTitle;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueName = mTvVenueName;
  }

  /**
   * Returns the outer ConstraintLayout, not mConCard; this is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate. When attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, with id still
    // set to the id just tried.
    missingId: {
      id = R.id.line1;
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

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.mBarrierTop;
      // findViewById is generic, so a view with this id but a different type fails with
      // ClassCastException at this assignment and never reaches the null check.
      Barrier mBarrierTop = rootView.findViewById(id);
      if (mBarrierTop == null) {
        break missingId;
      }

      id = R.id.mConCard;
      ConstraintLayout mConCard = rootView.findViewById(id);
      if (mConCard == null) {
        break missingId;
      }

      id = R.id.mEnterVenueLayer;
      Layer mEnterVenueLayer = rootView.findViewById(id);
      if (mEnterVenueLayer == null) {
        break missingId;
      }

      id = R.id.mEvidenceLine;
      View mEvidenceLine = rootView.findViewById(id);
      if (mEvidenceLine == null) {
        break missingId;
      }

      id = R.id.mIvAddressArrow;
      ImageView mIvAddressArrow = rootView.findViewById(id);
      if (mIvAddressArrow == null) {
        break missingId;
      }

      id = R.id.mIvClassImg;
      // If the layout used a plain ImageView here, the assignment throws ClassCastException rather
      // than the missing-view exception below.
      QMUIRadiusImageView mIvClassImg = rootView.findViewById(id);
      if (mIvClassImg == null) {
        break missingId;
      }

      id = R.id.mIvRightArrow;
      ImageView mIvRightArrow = rootView.findViewById(id);
      if (mIvRightArrow == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      // This field is named mTopBar here and in the collection and fun-play bindings, but topBar
      // in the account-list and all-bill bindings. Each binding uses whichever id its own layout
      // declares.
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvAddressDes;
      TextView mTvAddressDes = rootView.findViewById(id);
      if (mTvAddressDes == null) {
        break missingId;
      }

      id = R.id.mTvBottomNo;
      TextView mTvBottomNo = rootView.findViewById(id);
      if (mTvBottomNo == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvClassName;
      TextView mTvClassName = rootView.findViewById(id);
      if (mTvClassName == null) {
        break missingId;
      }

      id = R.id.mTvClassPrice;
      TextView mTvClassPrice = rootView.findViewById(id);
      if (mTvClassPrice == null) {
        break missingId;
      }

      id = R.id.mTvLeftOrderStatus;
      TextView mTvLeftOrderStatus = rootView.findViewById(id);
      if (mTvLeftOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTvOrderInfoDes;
      TextView mTvOrderInfoDes = rootView.findViewById(id);
      if (mTvOrderInfoDes == null) {
        break missingId;
      }

      id = R.id.mTvOrderNo;
      TextView mTvOrderNo = rootView.findViewById(id);
      if (mTvOrderNo == null) {
        break missingId;
      }

      id = R.id.mTvPayTime;
      TextView mTvPayTime = rootView.findViewById(id);
      if (mTvPayTime == null) {
        break missingId;
      }

      id = R.id.mTvPayWay;
      TextView mTvPayWay = rootView.findViewById(id);
      if (mTvPayWay == null) {
        break missingId;
      }

      // A failure at any step skips all later lookups. For example, if mTvPrice is absent,
      // mTvRules through mTvVenueName are never searched.
      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvRules;
      TextView mTvRules = rootView.findViewById(id);
      if (mTvRules == null) {
        break missingId;
      }

      id = R.id.mTvRulesDes;
      TextView mTvRulesDes = rootView.findViewById(id);
      if (mTvRulesDes == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddress;
      TextView mTvVenueAddress = rootView.findViewById(id);
      if (mTvVenueAddress == null) {
        break missingId;
      }

      // This is the last of the 29 lookups; passing it means every field can be assigned.
      id = R.id.mTvVenueName;
      TextView mTvVenueName = rootView.findViewById(id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, and the
      // arguments match the constructor's order one for one.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          line5, mBarrierTop, mConCard, mEnterVenueLayer, mEvidenceLine, mIvAddressArrow,
          mIvClassImg, mIvRightArrow, mTopBar, mTvAddressDes, mTvBottomNo, mTvCancel, mTvClassName,
          mTvClassPrice, mTvLeftOrderStatus, mTvOrderInfoDes, mTvOrderNo, mTvPayTime, mTvPayWay,
          mTvPrice, mTvRules, mTvRulesDes, mTvTitle, mTvVenueAddress, mTvVenueName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
