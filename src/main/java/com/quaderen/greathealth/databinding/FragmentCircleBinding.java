/*
 * Gives typed, non-null access to the thirteen child views of the circle screen layout, which sit
 * under a ConstraintLayout root. inflate builds the view tree without attaching it, adds it to the
 * parent only on request, then hands it to bind. bind finds each child by id in a fixed order and
 * stops at the first one that is absent. A built binding keeps the same view objects for its whole
 * life, and getRoot returns the root they were found under.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaderen.greathealth.R;

public final class FragmentCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnComplete;

  @NonNull
  public final ViewPager2 mCircleVp2;

  @NonNull
  public final ConstraintLayout mConCircleLayout;

  @NonNull
  public final EditText mEtCircleTopSearch;

  @NonNull
  public final ConstraintLayout mFirstChooseLayout;

  @NonNull
  public final ImageView mIvRightAdd;

  @NonNull
  public final ImageView mIvRightDownArrow;

  @NonNull
  public final RecyclerView mRyTab;

  @NonNull
  public final RecyclerView mRyTabList;

  @NonNull
  public final TextView mTvBottomDes;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final FrameLayout msvViewBg;

  /**
   * Private, so instances come only from bind, which passes each view only after it has been
   * checked as non-null.
   */
  private FragmentCircleBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnComplete,
      @NonNull ViewPager2 mCircleVp2, @NonNull ConstraintLayout mConCircleLayout,
      @NonNull EditText mEtCircleTopSearch, @NonNull ConstraintLayout mFirstChooseLayout,
      @NonNull ImageView mIvRightAdd, @NonNull ImageView mIvRightDownArrow,
      @NonNull RecyclerView mRyTab, @NonNull RecyclerView mRyTabList,
      @NonNull TextView mTvBottomDes, @NonNull TextView mTvJump, @NonNull TextView mTvTitle,
      @NonNull FrameLayout msvViewBg) {
    this.rootView = rootView;
    this.mBtnComplete = mBtnComplete;
    this.mCircleVp2 = mCircleVp2;
    this.mConCircleLayout = mConCircleLayout;
    this.mEtCircleTopSearch = mEtCircleTopSearch;
    this.mFirstChooseLayout = mFirstChooseLayout;
    this.mIvRightAdd = mIvRightAdd;
    this.mIvRightDownArrow = mIvRightDownArrow;
    this.mRyTab = mRyTab;
    this.mRyTabList = mRyTabList;
    this.mTvBottomDes = mTvBottomDes;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.msvViewBg = msvViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes get no parent LayoutParams until the
    // caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false creates LayoutParams from parent but leaves the
    // adding to the addView call below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or of one with the same ids. findViewById searches
   * rootView and all of its descendants, so views may be nested at any depth.
   */
  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, a layout without mTvJump passes the first ten checks and reports mTvJump, even
    // if later views are missing too.
    missingId: {
      id = R.id.mBtnComplete;
      Button mBtnComplete = rootView.findViewById(id);
      if (mBtnComplete == null) {
        break missingId;
      }

      id = R.id.mCircleVp2;
      // findViewById returns whatever type the caller asks for, so a view of another class at this
      // id throws ClassCastException on assignment, not the missing-view error.
      ViewPager2 mCircleVp2 = rootView.findViewById(id);
      if (mCircleVp2 == null) {
        break missingId;
      }

      id = R.id.mConCircleLayout;
      ConstraintLayout mConCircleLayout = rootView.findViewById(id);
      if (mConCircleLayout == null) {
        break missingId;
      }

      id = R.id.mEtCircleTopSearch;
      EditText mEtCircleTopSearch = rootView.findViewById(id);
      if (mEtCircleTopSearch == null) {
        break missingId;
      }

      id = R.id.mFirstChooseLayout;
      ConstraintLayout mFirstChooseLayout = rootView.findViewById(id);
      if (mFirstChooseLayout == null) {
        break missingId;
      }

      id = R.id.mIvRightAdd;
      ImageView mIvRightAdd = rootView.findViewById(id);
      if (mIvRightAdd == null) {
        break missingId;
      }

      id = R.id.mIvRightDownArrow;
      ImageView mIvRightDownArrow = rootView.findViewById(id);
      if (mIvRightDownArrow == null) {
        break missingId;
      }

      id = R.id.mRyTab;
      RecyclerView mRyTab = rootView.findViewById(id);
      if (mRyTab == null) {
        break missingId;
      }

      id = R.id.mRyTabList;
      RecyclerView mRyTabList = rootView.findViewById(id);
      if (mRyTabList == null) {
        break missingId;
      }

      id = R.id.mTvBottomDes;
      TextView mTvBottomDes = rootView.findViewById(id);
      if (mTvBottomDes == null) {
        break missingId;
      }

      id = R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.msvViewBg;
      FrameLayout msvViewBg = rootView.findViewById(id);
      if (msvViewBg == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout. A root of another type throws
      // ClassCastException here even after every child was found.
      return new FragmentCircleBinding((ConstraintLayout) rootView, mBtnComplete, mCircleVp2,
          mConCircleLayout, mEtCircleTopSearch, mFirstChooseLayout, mIvRightAdd, mIvRightDownArrow,
          mRyTab, mRyTabList, mTvBottomDes, mTvJump, mTvTitle, msvViewBg);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, so a handler that catches only other exception types
    // will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
