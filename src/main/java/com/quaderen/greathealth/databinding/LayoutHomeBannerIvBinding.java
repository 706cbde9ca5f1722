/*
 * Wraps the home banner image layout, exposing its ConstraintLayout root and one
 * QMUIRadiusImageView. Both inflate overloads end in bind, which finds the image by id and builds
 * the holder, or throws naming the missing id.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;

public final class LayoutHomeBannerIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  private LayoutHomeBannerIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView below attaches when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_banner_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerIvBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      // findViewById is cast to the declared type, so an iv_img of another view class fails with a
      // ClassCastException rather than the missing-view error.
      QMUIRadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new LayoutHomeBannerIvBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
