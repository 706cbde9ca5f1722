/*
 * Gives typed, non-null access to the fourteen child views of the home screen layout: a banner, a
 * tab bar and pager, a tip image, five linear layouts, an unread counter, a scroll view, a refresh
 * container and two text views. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind finds each child by id in field order and throws at the first one that
 * is absent, so a returned binding never holds a null field. getRoot returns the ConstraintLayout
 * root under which all fourteen were found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaderen.greathealth.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final TabLayout mHomeTab;

  @NonNull
  public final ViewPager mHomeVp;

  @NonNull
  public final ImageView mIvHomeTip;

  @NonNull
  public final LinearLayout mLlFunPlay;

  @NonNull
  public final LinearLayout mLlMatch;

  @NonNull
  public final LinearLayout mLlMiddle;

  @NonNull
  public final LinearLayout mLlSport;

  @NonNull
  public final LinearLayout mLlVenue;

  @NonNull
  public final UnreadCountTextView mMsgUnread;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvLeftLocation;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after a
   * null check.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner mBanner, @NonNull TabLayout mHomeTab, @NonNull ViewPager mHomeVp,
      @NonNull ImageView mIvHomeTip, @NonNull LinearLayout mLlFunPlay,
      @NonNull LinearLayout mLlMatch, @NonNull LinearLayout mLlMiddle,
      @NonNull LinearLayout mLlSport, @NonNull LinearLayout mLlVenue,
      @NonNull UnreadCountTextView mMsgUnread, @NonNull NestedScrollView mScrollView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvLeftLocation,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mHomeTab = mHomeTab;
    this.mHomeVp = mHomeVp;
    this.mIvHomeTip = mIvHomeTip;
    this.mLlFunPlay = mLlFunPlay;
    this.mLlMatch = mLlMatch;
    this.mLlMiddle = mLlMiddle;
    this.mLlSport = mLlSport;
    this.mLlVenue = mLlVenue;
    this.mMsgUnread = mMsgUnread;
    this.mScrollView = mScrollView;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvLeftLocation = mTvLeftLocation;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given parent-based
    // LayoutParams. The caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams. The root is attached by addView below and
    // only on request, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so each id may be at any depth but
   * must exist once in the tree for its lookup to succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so when a null breaks out, id still names that
    // view. A layout lacking mLlSport and mTvTitle, for instance, is reported as missing mLlSport,
    // the eighth lookup.
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mHomeTab;
      TabLayout mHomeTab = rootView.findViewById(id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeVp;
      ViewPager mHomeVp = rootView.findViewById(id);
      if (mHomeVp == null) {
        break missingId;
      }

      id = R.id.mIvHomeTip;
      ImageView mIvHomeTip = rootView.findViewById(id);
      if (mIvHomeTip == null) {
        break missingId;
      }

      id = R.id.mLlFunPlay;
      LinearLayout mLlFunPlay = rootView.findViewById(id);
      if (mLlFunPlay == null) {
        break missingId;
      }

      id = R.id.mLlMatch;
      LinearLayout mLlMatch = rootView.findViewById(id);
      if (mLlMatch == null) {
        break missingId;
      }

      id = R.id.mLlMiddle;
      LinearLayout mLlMiddle = rootView.findViewById(id);
      if (mLlMiddle == null) {
        break missingId;
      }

      id = R.id.mLlSport;
      LinearLayout mLlSport = rootView.findViewById(id);
      if (mLlSport == null) {
        break missingId;
      }

      id = R.id.mLlVenue;
      LinearLayout mLlVenue = rootView.findViewById(id);
      if (mLlVenue == null) {
        break missingId;
      }

      id = R.id.mMsgUnread;
      // The requested type is applied on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      UnreadCountTextView mMsgUnread = rootView.findViewById(id);
      if (mMsgUnread == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // Looked up as a descendant, not taken from the root, so mSmartRefresh and getRoot return
      // different views in this layout.
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvLeftLocation;
      TextView mTvLeftLocation = rootView.findViewById(id);
      if (mTvLeftLocation == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, mBanner, mHomeTab, mHomeVp,
          mIvHomeTip, mLlFunPlay, mLlMatch, mLlMiddle, mLlSport, mLlVenue, mMsgUnread,
          mScrollView, mSmartRefresh, mTvLeftLocation, mTvTitle);
    }
    // getResourceName converts the stored id into its package:type/entry name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
