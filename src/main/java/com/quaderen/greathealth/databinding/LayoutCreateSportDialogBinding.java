/*
 * Wraps the layout_create_sport_dialog layout, exposing a Button, an EditText and a TextView under
 * a ConstraintLayout root. The inflate overloads produce the tree and hand it to bind. bind finds
 * the three views by id in order and throws, naming the first absent one, so a returned binding
 * holds no null field.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutCreateSportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnSure;

  @NonNull
  public final EditText mEtThemeName;

  @NonNull
  public final TextView mTvSportThemeTitle;

  private LayoutCreateSportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mBtnSure, @NonNull EditText mEtThemeName,
      @NonNull TextView mTvSportThemeTitle) {
    this.rootView = rootView;
    this.mBtnSure = mBtnSure;
    this.mEtThemeName = mEtThemeName;
    this.mTvSportThemeTitle = mTvSportThemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateSportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); without a parent, the root's layout_
    // attributes give no LayoutParams until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateSportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_sport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateSportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mBtnSure;
      Button mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mEtThemeName;
      // Typed as EditText, so a view with this id but of another class would throw
      // ClassCastException at this assignment rather than reach the binding.
      EditText mEtThemeName = rootView.findViewById(id);
      if (mEtThemeName == null) {
        break missingId;
      }

      id = R.id.mTvSportThemeTitle;
      TextView mTvSportThemeTitle = rootView.findViewById(id);
      if (mTvSportThemeTitle == null) {
        break missingId;
      }

      return new LayoutCreateSportDialogBinding((ConstraintLayout) rootView, mBtnSure, mEtThemeName,
          mTvSportThemeTitle);
    }
    // If mBtnSure is found but mEtThemeName is not, id stays at R.id.mEtThemeName and the
    // exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
