/*
 * Gives typed access to five required text views of the item_card_sign_up_info layout. The inflate
 * overloads build the layout and pass its root to bind, which finds each id in turn and calls the
 * private constructor only after all five are present. A missing id ends binding with a
 * NullPointerException naming it, so a returned binding never holds null views.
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

public final class ItemCardSignUpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvIdCardDes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNameDes;

  @NonNull
  public final TextView mTvPhoneNumber;

  @NonNull
  public final TextView mTvPhoneNumberDes;

  private ItemCardSignUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvIdCardDes, @NonNull TextView mTvName, @NonNull TextView mTvNameDes,
      @NonNull TextView mTvPhoneNumber, @NonNull TextView mTvPhoneNumberDes) {
    this.rootView = rootView;
    this.mTvIdCardDes = mTvIdCardDes;
    this.mTvName = mTvName;
    this.mTvNameDes = mTvNameDes;
    this.mTvPhoneNumber = mTvPhoneNumber;
    this.mTvPhoneNumberDes = mTvPhoneNumberDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout_ attributes are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind needs; with true
    // the inflater would return parent.
    View root = inflater.inflate(R.layout.item_card_sign_up_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSignUpInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if mTvIdCardDes and mTvName exist
      // but mTvNameDes does not, id is R.id.mTvNameDes at the break and the last two ids are never
      // checked.
      id = R.id.mTvIdCardDes;
      TextView mTvIdCardDes = rootView.findViewById(id);
      if (mTvIdCardDes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNameDes;
      TextView mTvNameDes = rootView.findViewById(id);
      if (mTvNameDes == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNumber;
      TextView mTvPhoneNumber = rootView.findViewById(id);
      if (mTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNumberDes;
      TextView mTvPhoneNumberDes = rootView.findViewById(id);
      if (mTvPhoneNumberDes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCardSignUpInfoBinding((ConstraintLayout) rootView, mTvIdCardDes, mTvName,
          mTvNameDes, mTvPhoneNumber, mTvPhoneNumberDes);
    }
    // Converts the failed integer id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
