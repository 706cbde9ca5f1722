/*
 * Wraps the item_fun_play_member_list layout, exposing its ImageView, CircleImageView and TextView
 * as final fields beside the ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the three views by ID and, if any lookup fails, throws, naming the first absent
 * view.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

public final class ItemFunPlayMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCall;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final TextView mTvName;

  /**
   * Only bind constructs instances, so all three fields are non-null.
   */
  private ItemFunPlayMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvCall, @NonNull CircleImageView mIvHeadImg, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvHeadImg = mIvHeadImg;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunPlayMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunPlayMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the layout root comes back rather than
    // the parent. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fun_play_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunPlayMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with mIvCall present and mIvHeadImg missing, the break leaves id at
    // R.id.mIvHeadImg, and mTvName is never searched for.
    missingId: {
      id = R.id.mIvCall;
      ImageView mIvCall = rootView.findViewById(id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemFunPlayMemberListBinding((ConstraintLayout) rootView, mIvCall, mIvHeadImg,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
