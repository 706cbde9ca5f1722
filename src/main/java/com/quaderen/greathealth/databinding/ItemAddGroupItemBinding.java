/*
 * Gives typed access to the three required views of the item_add_group_item layout. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up each id in turn and
 * builds the binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id, and the root view must be a ConstraintLayout.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemAddGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvRightControl;

  @NonNull
  public final LinearLayout mLlAddInfo;

  @NonNull
  public final TextView mTvMemberName;

  private ItemAddGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvRightControl, @NonNull LinearLayout mLlAddInfo,
      @NonNull TextView mTvMemberName) {
    this.rootView = rootView;
    this.mIvRightControl = mIvRightControl;
    this.mLlAddInfo = mLlAddInfo;
    this.mTvMemberName = mTvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams; with attachToRoot true the inflater would return
    // parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.item_add_group_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGroupItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With mIvRightControl found but mLlAddInfo missing, id holds R.id.mLlAddInfo at the break
      // and the error names it; mTvMemberName is then never looked up.
      id = R.id.mIvRightControl;
      ImageView mIvRightControl = rootView.findViewById(id);
      if (mIvRightControl == null) {
        break missingId;
      }

      id = R.id.mLlAddInfo;
      LinearLayout mLlAddInfo = rootView.findViewById(id);
      if (mLlAddInfo == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      TextView mTvMemberName = rootView.findViewById(id);
      if (mTvMemberName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAddGroupItemBinding((ConstraintLayout) rootView, mIvRightControl, mLlAddInfo,
          mTvMemberName);
    }
    // The integer id is turned back into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
