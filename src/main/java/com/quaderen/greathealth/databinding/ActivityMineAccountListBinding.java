/*
 * Binds the layout R.layout.activity_mine_account_list to typed view references. inflate builds
 * the view tree and hands its root to bind, which looks up five child views by id and passes them,
 * with the root, to the private constructor. Every field is final and set once, so a binding is a
 * fixed set of the views found at bind time. A layout lacking any of the ids makes bind throw
 * rather than return a partial binding.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

public final class ActivityMineAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvCircleImg;

  @NonNull
  public final TextView mTvAccountName;

  @NonNull
  public final TextView mTvLeftDes;

  @NonNull
  public final TextView mTvUnBind;

  @NonNull
  public final QMUITopBar topBar;

  private ActivityMineAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvCircleImg, @NonNull TextView mTvAccountName,
      @NonNull TextView mTvLeftDes, @NonNull TextView mTvUnBind,
      @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.mIvCircleImg = mIvCircleImg;
    this.mTvAccountName = mTvAccountName;
    this.mTvLeftDes = mTvLeftDes;
    this.mTvUnBind = mTvUnBind;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false here and attaching is left to the addView below, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_mine_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id set to the first
    // view that is absent, and the lines after the block turn it into the exception message.
    // Lookups run in field order, and that order decides which missing view is reported.
    missingId: {
      id = R.id.mIvCircleImg;
      CircleImageView mIvCircleImg = rootView.findViewById(id);
      if (mIvCircleImg == null) {
        break missingId;
      }

      id = R.id.mTvAccountName;
      TextView mTvAccountName = rootView.findViewById(id);
      if (mTvAccountName == null) {
        break missingId;
      }

      id = R.id.mTvLeftDes;
      TextView mTvLeftDes = rootView.findViewById(id);
      if (mTvLeftDes == null) {
        break missingId;
      }

      id = R.id.mTvUnBind;
      TextView mTvUnBind = rootView.findViewById(id);
      if (mTvUnBind == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityMineAccountListBinding((ConstraintLayout) rootView, mIvCircleImg,
          mTvAccountName, mTvLeftDes, mTvUnBind, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
