/*
 * Provides direct access to the four TextViews of the item_fun_play_card_sign_up_info layout,
 * whose root is a ConstraintLayout. Either inflate overload inflates the layout and hands its root
 * to bind, which resolves all four views by ID. A missing view stops binding with an exception, so
 * a returned instance never holds a null view.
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

public final class ItemFunPlayCardSignUpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNameDes;

  @NonNull
  public final TextView mTvPhoneNumber;

  @NonNull
  public final TextView mTvPhoneNumberDes;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private ItemFunPlayCardSignUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvName, @NonNull TextView mTvNameDes, @NonNull TextView mTvPhoneNumber,
      @NonNull TextView mTvPhoneNumberDes) {
    this.rootView = rootView;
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
  public static ItemFunPlayCardSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunPlayCardSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the result is this layout's root. attachToParent true then adds it
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fun_play_card_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunPlayCardSignUpInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in the order mTvName, mTvNameDes, mTvPhoneNumber, mTvPhoneNumberDes. If
    // the first two resolve but mTvPhoneNumber does not, id is R.id.mTvPhoneNumber at the break,
    // and mTvPhoneNumberDes is never looked up.
    missingId: {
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

      return new ItemFunPlayCardSignUpInfoBinding((ConstraintLayout) rootView, mTvName, mTvNameDes,
          mTvPhoneNumber, mTvPhoneNumberDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
