/*
 * Wraps the item_common_filter_list layout, whose ConstraintLayout root holds one required text
 * view, mTvLabel. inflate creates the tree and calls bind, which looks up that single ID once and
 * stores the result.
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

public final class ItemCommonFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvLabel;

  private ItemCommonFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvLabel) {
    this.rootView = rootView;
    this.mTvLabel = mTvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its LayoutParams apply to the root without
    // attaching it; attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.item_common_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single child the labeled block has one exit: either mTvLabel is found and the holder
    // is returned, or the exception below names R.id.mTvLabel's resource.
    missingId: {
      id = R.id.mTvLabel;
      TextView mTvLabel = rootView.findViewById(id);
      if (mTvLabel == null) {
        break missingId;
      }

      return new ItemCommonFilterListBinding((ConstraintLayout) rootView, mTvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
