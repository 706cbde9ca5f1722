/*
 * Binds the activity_fun_play_choose_address layout. inflate builds the tree and hands its root to
 * bind, which finds each required view by id in a fixed order. bind either returns a binding
 * holding those views or throws a NullPointerException naming the first id not found. An instance
 * stores only the root and those views.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityFunPlayChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText mEtTopSearch;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvHospital;

  @NonNull
  public final TextView mTvSportVenue;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityFunPlayChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull EditText mEtTopSearch, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvHospital, @NonNull TextView mTvSportVenue,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mEtTopSearch = mEtTopSearch;
    this.mTopBar = mTopBar;
    this.mTvHospital = mTvHospital;
    this.mTvSportVenue = mTvSportVenue;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunPlayChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunPlayChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent out of the result, so bind gets this layout's own root, and parent, if
    // given, only supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fun_play_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunPlayChooseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labelled-block scheme as above: id tracks the current lookup so the error path can name
    // it.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mEtTopSearch;
      EditText mEtTopSearch = rootView.findViewById(id);
      if (mEtTopSearch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      // The ids mTv_hospital and mTv_sport_venue differ from their field names, so search the
      // layout by these ids.
      id = R.id.mTv_hospital;
      TextView mTvHospital = rootView.findViewById(id);
      if (mTvHospital == null) {
        break missingId;
      }

      id = R.id.mTv_sport_venue;
      TextView mTvSportVenue = rootView.findViewById(id);
      if (mTvSportVenue == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new ActivityFunPlayChooseAddressBinding((ConstraintLayout) rootView, line1, mEtTopSearch,
          mTopBar, mTvHospital, mTvSportVenue, mViewPager);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message. It
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
