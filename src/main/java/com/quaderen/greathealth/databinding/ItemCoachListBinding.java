/*
 * Holds the coach image view and coach name text view of the item_coach_list layout, under a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * passes it to bind, or from bind on a view that is already inflated. The two children are
 * resolved once and kept in public final fields.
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

public final class ItemCoachListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCoachImg;

  @NonNull
  public final TextView mTvCoachName;

  private ItemCoachListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvCoachImg,
      @NonNull TextView mTvCoachName) {
    this.rootView = rootView;
    this.mIvCoachImg = mIvCoachImg;
    this.mTvCoachName = mTvCoachName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below, with id still
    // set to the missing view's ID.
    missingId: {
      id = R.id.mIvCoachImg;
      ImageView mIvCoachImg = rootView.findViewById(id);
      if (mIvCoachImg == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      TextView mTvCoachName = rootView.findViewById(id);
      if (mTvCoachName == null) {
        break missingId;
      }

      return new ItemCoachListBinding((ConstraintLayout) rootView, mIvCoachImg, mTvCoachName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
