/*
 * Binds the sport home layout, giving typed final access to its ConstraintLayout root and
 * twenty-one children: three ConstraintLayout containers, three ImageViews, three plain Views, a
 * ViewPager2, a QMUITopBar and ten TextViews. inflate turns R.layout.activity_sport_home into a
 * view tree and hands it to bind; bind looks the children up one after another in the order
 * written, stops at the first absent one and throws, and otherwise passes all of them to the
 * private constructor. Instances hold no other state and their fields cannot be reassigned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivitySportHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConSportOther;

  @NonNull
  public final ConstraintLayout mConSportRun;

  @NonNull
  public final ConstraintLayout mConTarget;

  @NonNull
  public final ImageView mIvOther;

  @NonNull
  public final ImageView mIvRun;

  @NonNull
  public final ImageView mIvTarget;

  /**
   * Declared as plain View, so whatever widget the layout uses under this ID is accepted without a
   * cast; the same holds for the two line fields below.
   */
  @NonNull
  public final View mLineLeftBottom;

  @NonNull
  public final View mLineNoStartBottom;

  @NonNull
  public final View mLineRightBottom;

  /**
   * Only the ViewPager2 itself is bound; its adapter is left for callers to set.
   */
  @NonNull
  public final ViewPager2 mSportVp2;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvCreateTarget;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvIng;

  @NonNull
  public final TextView mTvLeftTitle;

  @NonNull
  public final TextView mTvNoStart;

  @NonNull
  public final TextView mTvRightTitle;

  @NonNull
  public final TextView mTvSportDes;

  @NonNull
  public final TextView mTvStartOtherSport;

  @NonNull
  public final TextView mTvStartRun;

  @NonNull
  public final TextView mTvTopTitle;

  /**
   * Argument order must match the call in bind; many parameters share a type, so swapping two
   * TextView arguments would still compile and bind the wrong views.
   */
  private ActivitySportHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConSportOther, @NonNull ConstraintLayout mConSportRun,
      @NonNull ConstraintLayout mConTarget, @NonNull ImageView mIvOther, @NonNull ImageView mIvRun,
      @NonNull ImageView mIvTarget, @NonNull View mLineLeftBottom, @NonNull View mLineNoStartBottom,
      @NonNull View mLineRightBottom, @NonNull ViewPager2 mSportVp2, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvCreateTarget, @NonNull TextView mTvFinish, @NonNull TextView mTvIng,
      @NonNull TextView mTvLeftTitle, @NonNull TextView mTvNoStart, @NonNull TextView mTvRightTitle,
      @NonNull TextView mTvSportDes, @NonNull TextView mTvStartOtherSport,
      @NonNull TextView mTvStartRun, @NonNull TextView mTvTopTitle) {
    this.rootView = rootView;
    this.mConSportOther = mConSportOther;
    this.mConSportRun = mConSportRun;
    this.mConTarget = mConTarget;
    this.mIvOther = mIvOther;
    this.mIvRun = mIvRun;
    this.mIvTarget = mIvTarget;
    this.mLineLeftBottom = mLineLeftBottom;
    this.mLineNoStartBottom = mLineNoStartBottom;
    this.mLineRightBottom = mLineRightBottom;
    this.mSportVp2 = mSportVp2;
    this.mTopBar = mTopBar;
    this.mTvCreateTarget = mTvCreateTarget;
    this.mTvFinish = mTvFinish;
    this.mTvIng = mTvIng;
    this.mTvLeftTitle = mTvLeftTitle;
    this.mTvNoStart = mTvNoStart;
    this.mTvRightTitle = mTvRightTitle;
    this.mTvSportDes = mTvSportDes;
    this.mTvStartOtherSport = mTvStartOtherSport;
    this.mTvStartRun = mTvStartRun;
    this.mTvTopTitle = mTvTopTitle;
  }

  /**
   * Returns the same root bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params; they are supplied when it is later
   * added to a container.
   */
  @NonNull
  public static ActivitySportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the root, which is left to the check below.
    View root = inflater.inflate(R.layout.activity_sport_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Twenty-one lookups run in field order; a layout missing several views reports only the
    // earliest in this sequence.
    missingId: {
      id = R.id.mConSportOther;
      ConstraintLayout mConSportOther = (ConstraintLayout) rootView.findViewById(id);
      if (mConSportOther == null) {
        break missingId;
      }

      id = R.id.mConSportRun;
      ConstraintLayout mConSportRun = (ConstraintLayout) rootView.findViewById(id);
      if (mConSportRun == null) {
        break missingId;
      }

      id = R.id.mConTarget;
      ConstraintLayout mConTarget = (ConstraintLayout) rootView.findViewById(id);
      if (mConTarget == null) {
        break missingId;
      }

      id = R.id.mIvOther;
      ImageView mIvOther = (ImageView) rootView.findViewById(id);
      if (mIvOther == null) {
        break missingId;
      }

      id = R.id.mIvRun;
      ImageView mIvRun = (ImageView) rootView.findViewById(id);
      if (mIvRun == null) {
        break missingId;
      }

      id = R.id.mIvTarget;
      ImageView mIvTarget = (ImageView) rootView.findViewById(id);
      if (mIvTarget == null) {
        break missingId;
      }

      id = R.id.mLineLeftBottom;
      // No cast here, so a missing view is the only failure this lookup can hit.
      View mLineLeftBottom = rootView.findViewById(id);
      if (mLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.mLineNoStartBottom;
      View mLineNoStartBottom = rootView.findViewById(id);
      if (mLineNoStartBottom == null) {
        break missingId;
      }

      id = R.id.mLineRightBottom;
      View mLineRightBottom = rootView.findViewById(id);
      if (mLineRightBottom == null) {
        break missingId;
      }

      id = R.id.mSportVp2;
      // The cast fails with ClassCastException, not the missing-view exception, if this ID names
      // something other than a ViewPager2.
      ViewPager2 mSportVp2 = (ViewPager2) rootView.findViewById(id);
      if (mSportVp2 == null) {
        break missingId;
      }

      // R.id.mTopBar is also looked up by other bindings; findViewById searches only within
      // rootView, so the shared ID does not clash.
      id = R.id.mTopBar;
      QMUITopBar mTopBar = (QMUITopBar) rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCreateTarget;
      TextView mTvCreateTarget = (TextView) rootView.findViewById(id);
      if (mTvCreateTarget == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = (TextView) rootView.findViewById(id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvIng;
      TextView mTvIng = (TextView) rootView.findViewById(id);
      if (mTvIng == null) {
        break missingId;
      }

      id = R.id.mTvLeftTitle;
      TextView mTvLeftTitle = (TextView) rootView.findViewById(id);
      if (mTvLeftTitle == null) {
        break missingId;
      }

      id = R.id.mTvNoStart;
      TextView mTvNoStart = (TextView) rootView.findViewById(id);
      if (mTvNoStart == null) {
        break missingId;
      }

      id = R.id.mTvRightTitle;
      TextView mTvRightTitle = (TextView) rootView.findViewById(id);
      if (mTvRightTitle == null) {
        break missingId;
      }

      id = R.id.mTvSportDes;
      TextView mTvSportDes = (TextView) rootView.findViewById(id);
      if (mTvSportDes == null) {
        break missingId;
      }

      id = R.id.mTvStartOtherSport;
      TextView mTvStartOtherSport = (TextView) rootView.findViewById(id);
      if (mTvStartOtherSport == null) {
        break missingId;
      }

      id = R.id.mTvStartRun;
      TextView mTvStartRun = (TextView) rootView.findViewById(id);
      if (mTvStartRun == null) {
        break missingId;
      }

      id = R.id.mTvTopTitle;
      TextView mTvTopTitle = (TextView) rootView.findViewById(id);
      if (mTvTopTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, so the constructor never
      // receives null.
      return new ActivitySportHomeBinding((ConstraintLayout) rootView, mConSportOther, mConSportRun,
          mConTarget, mIvOther, mIvRun, mIvTarget, mLineLeftBottom, mLineNoStartBottom,
          mLineRightBottom, mSportVp2, mTopBar, mTvCreateTarget, mTvFinish, mTvIng, mTvLeftTitle,
          mTvNoStart, mTvRightTitle, mTvSportDes, mTvStartOtherSport, mTvStartRun, mTvTopTitle);
    }
    // For example, if mTvIng is absent while everything before it exists, id is R.id.mTvIng and
    // the message ends with its resource name, of the form package:id/mTvIng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
