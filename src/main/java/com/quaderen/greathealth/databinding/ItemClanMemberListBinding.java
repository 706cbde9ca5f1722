/*
 * Holds direct references to the two text views of the item_clan_member_list layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or calls bind on a view it already has. bind resolves
 * each required child once, and the resulting object keeps those references for its lifetime.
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

public final class ItemClanMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvLeader;

  @NonNull
  public final TextView mTvName;

  private ItemClanMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvLeader,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mTvLeader = mTvLeader;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClanMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClanMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done separately below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_clan_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClanMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvLeader;
      TextView mTvLeader = rootView.findViewById(id);
      if (mTvLeader == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemClanMemberListBinding((ConstraintLayout) rootView, mTvLeader, mTvName);
    }
    // Reached only after a break, meaning mTvLeader or mTvName was not found; id still holds that
    // view's ID, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
