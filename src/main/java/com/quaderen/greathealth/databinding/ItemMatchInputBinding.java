/*
 * Binds item_match_input, exposing a View, an EditText and a TextView beneath a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks the three up by ID in order and constructs
 * the binding only if each is found.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemMatchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final TextView mTvName;

  private ItemMatchInputBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull EditText mEtName, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mEtName = mEtName;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot to a container afterwards if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchInputBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then holds the ID of the view that was not
    // found, e.g. R.id.mEtName if only the EditText is absent.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new ItemMatchInputBinding((ConstraintLayout) rootView, line1, mEtName, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
