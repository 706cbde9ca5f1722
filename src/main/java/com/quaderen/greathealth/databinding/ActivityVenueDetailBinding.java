/*
 * Binds the venue detail layout to typed fields. The inflate overloads load
 * R.layout.activity_venue_detail and pass its root to bind. bind looks up every required child by
 * id. It either builds an instance holding all of them or throws, naming the first id it could not
 * find. Once built, an instance never changes: callers read views through its public final fields
 * and the root through getRoot. bind can also be called directly on a tree inflated elsewhere, as
 * long as that tree's root is a ConstraintLayout containing every id bind looks up.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.base.BaseWebView;
import com.quaderen.greathealth.R;

/**
 * An instance exists only after every lookup in bind has succeeded, which is what lets each field
 * be marked non-null.
 */
public final class ActivityVenueDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The line fields are plain View references, so only View methods are available on them without
   * a cast. Their numbering skips 6, matching the ids that bind looks up.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * Typed to the banner library's class; bind assigns the findViewById result straight into a
   * local of this type, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final ImageView mIvMoreCoach;

  @NonNull
  public final RecyclerView mRyClassList;

  @NonNull
  public final RecyclerView mRyCoachList;

  @NonNull
  public final RecyclerView mRyFunPlayList;

  @NonNull
  public final RecyclerView mRyGoodTab;

  @NonNull
  public final RecyclerView mRyMatchList;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvAdvisory;

  @NonNull
  public final TextView mTvBuyDes;

  @NonNull
  public final TextView mTvCoachDes;

  @NonNull
  public final TextView mTvDescription;

  @NonNull
  public final TextView mTvFunPlayDes;

  @NonNull
  public final TextView mTvLookMoreClass;

  @NonNull
  public final TextView mTvLookMoreDes;

  @NonNull
  public final TextView mTvMatchDes;

  @NonNull
  public final TextView mTvMerchantDes;

  @NonNull
  public final TextView mTvOpenTime;

  @NonNull
  public final TextView mTvOpenTimeDes;

  @NonNull
  public final TextView mTvVenueAddress;

  @NonNull
  public final TextView mTvVenueAddressDetail;

  @NonNull
  public final TextView mTvVenueDistance;

  @NonNull
  public final TextView mTvVenueName;

  /**
   * The layout must hold a BaseWebView (or a subclass) under the webView id. Otherwise the typed
   * assignment in bind throws a ClassCastException before the null check is reached.
   */
  @NonNull
  public final BaseWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references and checks nothing.
   */
  private ActivityVenueDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line7, @NonNull View line8, @NonNull ConvenientBanner mBanner,
      @NonNull ImageView mIvMoreCoach, @NonNull RecyclerView mRyClassList,
      @NonNull RecyclerView mRyCoachList, @NonNull RecyclerView mRyFunPlayList,
      @NonNull RecyclerView mRyGoodTab, @NonNull RecyclerView mRyMatchList,
      @NonNull NestedScrollView mScrollView, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvAdvisory, @NonNull TextView mTvBuyDes, @NonNull TextView mTvCoachDes,
      @NonNull TextView mTvDescription, @NonNull TextView mTvFunPlayDes,
      @NonNull TextView mTvLookMoreClass, @NonNull TextView mTvLookMoreDes,
      @NonNull TextView mTvMatchDes, @NonNull TextView mTvMerchantDes, @NonNull TextView mTvOpenTime,
      @NonNull TextView mTvOpenTimeDes, @NonNull TextView mTvVenueAddress,
      @NonNull TextView mTvVenueAddressDetail, @NonNull TextView mTvVenueDistance,
      @NonNull TextView mTvVenueName, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.mBanner = mBanner;
    this.mIvMoreCoach = mIvMoreCoach;
    this.mRyClassList = mRyClassList;
    this.mRyCoachList = mRyCoachList;
    this.mRyFunPlayList = mRyFunPlayList;
    this.mRyGoodTab = mRyGoodTab;
    this.mRyMatchList = mRyMatchList;
    this.mScrollView = mScrollView;
    this.mTopBar = mTopBar;
    this.mTvAdvisory = mTvAdvisory;
    this.mTvBuyDes = mTvBuyDes;
    this.mTvCoachDes = mTvCoachDes;
    this.mTvDescription = mTvDescription;
    this.mTvFunPlayDes = mTvFunPlayDes;
    this.mTvLookMoreClass = mTvLookMoreClass;
    this.mTvLookMoreDes = mTvLookMoreDes;
    this.mTvMatchDes = mTvMatchDes;
    this.mTvMerchantDes = mTvMerchantDes;
    this.mTvOpenTime = mTvOpenTime;
    this.mTvOpenTimeDes = mTvOpenTimeDes;
    this.mTvVenueAddress = mTvVenueAddress;
    this.mTvVenueAddressDetail = mTvVenueAddressDetail;
    this.mTvVenueDistance = mTvVenueDistance;
    this.mTvVenueName = mTvVenueName;
    this.webView = webView;
  }

  /**
   * Returns the same root that was passed to bind, which on the inflate path is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's own layout attributes only take effect once a
   * container supplies params.
   */
  @NonNull
  public static ActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater still uses
    // parent to build layout params for the root. Attaching is done separately below, because an
    // attaching inflate returns the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_venue_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one that is absent; with two ids
   * missing, only the earlier one in this sequence is reported. findViewById searches rootView and
   * all its descendants, so ids may sit at any depth. If an id occurs more than once, the first
   * match found is bound.
   */
  @NonNull
  public static ActivityVenueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: when every lookup succeeds, control reaches the return at its end. Any null
    // breaks out to the error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // Relies on findViewById's generic return type. If the view under this id is not a
      // ConvenientBanner, the implicit cast throws a ClassCastException instead of yielding null.
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvMoreCoach;
      ImageView mIvMoreCoach = rootView.findViewById(id);
      if (mIvMoreCoach == null) {
        break missingId;
      }

      id = R.id.mRyClassList;
      RecyclerView mRyClassList = rootView.findViewById(id);
      if (mRyClassList == null) {
        break missingId;
      }

      id = R.id.mRyCoachList;
      RecyclerView mRyCoachList = rootView.findViewById(id);
      if (mRyCoachList == null) {
        break missingId;
      }

      id = R.id.mRyFunPlayList;
      RecyclerView mRyFunPlayList = rootView.findViewById(id);
      if (mRyFunPlayList == null) {
        break missingId;
      }

      id = R.id.mRyGoodTab;
      RecyclerView mRyGoodTab = rootView.findViewById(id);
      if (mRyGoodTab == null) {
        break missingId;
      }

      id = R.id.mRyMatchList;
      RecyclerView mRyMatchList = rootView.findViewById(id);
      if (mRyMatchList == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvAdvisory;
      TextView mTvAdvisory = rootView.findViewById(id);
      if (mTvAdvisory == null) {
        break missingId;
      }

      id = R.id.mTvBuyDes;
      TextView mTvBuyDes = rootView.findViewById(id);
      if (mTvBuyDes == null) {
        break missingId;
      }

      id = R.id.mTvCoachDes;
      TextView mTvCoachDes = rootView.findViewById(id);
      if (mTvCoachDes == null) {
        break missingId;
      }

      id = R.id.mTvDescription;
      TextView mTvDescription = rootView.findViewById(id);
      if (mTvDescription == null) {
        break missingId;
      }

      id = R.id.mTvFunPlayDes;
      TextView mTvFunPlayDes = rootView.findViewById(id);
      if (mTvFunPlayDes == null) {
        break missingId;
      }

      id = R.id.mTvLookMoreClass;
      TextView mTvLookMoreClass = rootView.findViewById(id);
      if (mTvLookMoreClass == null) {
        break missingId;
      }

      id = R.id.mTvLookMoreDes;
      TextView mTvLookMoreDes = rootView.findViewById(id);
      if (mTvLookMoreDes == null) {
        break missingId;
      }

      id = R.id.mTvMatchDes;
      TextView mTvMatchDes = rootView.findViewById(id);
      if (mTvMatchDes == null) {
        break missingId;
      }

      id = R.id.mTvMerchantDes;
      TextView mTvMerchantDes = rootView.findViewById(id);
      if (mTvMerchantDes == null) {
        break missingId;
      }

      id = R.id.mTvOpenTime;
      TextView mTvOpenTime = rootView.findViewById(id);
      if (mTvOpenTime == null) {
        break missingId;
      }

      id = R.id.mTvOpenTimeDes;
      TextView mTvOpenTimeDes = rootView.findViewById(id);
      if (mTvOpenTimeDes == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddress;
      TextView mTvVenueAddress = rootView.findViewById(id);
      if (mTvVenueAddress == null) {
        break missingId;
      }

      id = R.id.mTvVenueAddressDetail;
      TextView mTvVenueAddressDetail = rootView.findViewById(id);
      if (mTvVenueAddressDetail == null) {
        break missingId;
      }

      id = R.id.mTvVenueDistance;
      TextView mTvVenueDistance = rootView.findViewById(id);
      if (mTvVenueDistance == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      TextView mTvVenueName = rootView.findViewById(id);
      if (mTvVenueName == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even though all thirty-two child lookups have already passed.
      return new ActivityVenueDetailBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          line5, line7, line8, mBanner, mIvMoreCoach, mRyClassList, mRyCoachList, mRyFunPlayList,
          mRyGoodTab, mRyMatchList, mScrollView, mTopBar, mTvAdvisory, mTvBuyDes, mTvCoachDes,
          mTvDescription, mTvFunPlayDes, mTvLookMoreClass, mTvLookMoreDes, mTvMatchDes,
          mTvMerchantDes, mTvOpenTime, mTvOpenTimeDes, mTvVenueAddress, mTvVenueAddressDetail,
          mTvVenueDistance, mTvVenueName, webView);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // expands it into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers receive either a complete binding or
    // an exception, never one with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
