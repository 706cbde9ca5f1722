/*
 * Binds three child views of item_user_attention, a CircleImageView and two TextViews, to final
 * fields of a binding whose root is a ConstraintLayout. The inflate overloads create the view tree
 * and delegate to bind. bind looks the views up by id in a fixed order and throws as soon as one
 * is absent, so a returned binding never holds a null field.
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
import com.quaderen.widgets.custom.CircleImageView;

public final class ItemUserAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final TextView mTvAttention;

  @NonNull
  public final TextView mTvUserName;

  private ItemUserAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadImg, @NonNull TextView mTvAttention,
      @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mIvHeadImg = mIvHeadImg;
    this.mTvAttention = mTvAttention;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching is done
    // afterwards with addView so that the returned root is the item view itself.
    View root = inflater.inflate(R.layout.item_user_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mTvAttention;
      TextView mTvAttention = rootView.findViewById(id);
      if (mTvAttention == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = rootView.findViewById(id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ItemUserAttentionBinding((ConstraintLayout) rootView, mIvHeadImg, mTvAttention,
          mTvUserName);
    }
    // id is the last id tried, for example R.id.mTvUserName when only that lookup failed, so the
    // exception names the missing view rather than reporting a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
