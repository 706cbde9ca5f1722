/*
 * Binds the views of the activity_create_clock layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind finds each of the seventeen required child views by id in a fixed
 * order and passes them, with the root, to the private constructor. If any view is missing, bind
 * throws instead of returning a partly filled object, so every field of a returned binding is
 * non-null and is set once.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;

public final class ActivityCreateClockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot, which returns it as a ConstraintLayout
   * rather than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five line views are held as plain View, so only methods common to all views are available
   * on them without a cast.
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
  public final Button mBtnCreate;

  @NonNull
  public final EditText mEtActionPlan;

  @NonNull
  public final EditText mEtHealthTarget;

  @NonNull
  public final RecyclerView mRyTimeList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvChooseEndTime;

  @NonNull
  public final TextView mTvChooseStartTime;

  @NonNull
  public final TextView mTvChooseUntilTimeDes;

  @NonNull
  public final TextView mTvClockTimeDaily;

  @NonNull
  public final TextView mTvHealthTargetDes;

  @NonNull
  public final TextView mTvMiddleDes;

  /**
   * Only stores its arguments; the non-null checks happen in bind, because the annotations alone
   * are not enforced at run time.
   */
  private ActivityCreateClockBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull Button mBtnCreate, @NonNull EditText mEtActionPlan, @NonNull EditText mEtHealthTarget,
      @NonNull RecyclerView mRyTimeList, @NonNull QMUITopBar mTopBar, @NonNull TextView mTvAdd,
      @NonNull TextView mTvChooseEndTime, @NonNull TextView mTvChooseStartTime,
      @NonNull TextView mTvChooseUntilTimeDes, @NonNull TextView mTvClockTimeDaily,
      @NonNull TextView mTvHealthTargetDes, @NonNull TextView mTvMiddleDes) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mBtnCreate = mBtnCreate;
    this.mEtActionPlan = mEtActionPlan;
    this.mEtHealthTarget = mEtHealthTarget;
    this.mRyTimeList = mRyTimeList;
    this.mTopBar = mTopBar;
    this.mTvAdd = mTvAdd;
    this.mTvChooseEndTime = mTvChooseEndTime;
    this.mTvChooseStartTime = mTvChooseStartTime;
    this.mTvChooseUntilTimeDes = mTvChooseUntilTimeDes;
    this.mTvClockTimeDaily = mTvClockTimeDaily;
    this.mTvHealthTargetDes = mTvHealthTargetDes;
    this.mTvMiddleDes = mTvMiddleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the
   * three-argument form lets a parent supply them.
   */
  @NonNull
  public static ActivityCreateClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view. Attaching is then done by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_clock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup either succeeds and falls through, or breaks out carrying the id that failed, so
    // one shared throw after the block serves every view.
    missingId: {
      id = R.id.line1;
      // findViewById searches rootView and all of its descendants.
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

      id = R.id.mBtnCreate;
      // The result is cast to the local's declared type, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view exception.
      Button mBtnCreate = rootView.findViewById(id);
      if (mBtnCreate == null) {
        break missingId;
      }

      id = R.id.mEtActionPlan;
      EditText mEtActionPlan = rootView.findViewById(id);
      if (mEtActionPlan == null) {
        break missingId;
      }

      id = R.id.mEtHealthTarget;
      EditText mEtHealthTarget = rootView.findViewById(id);
      if (mEtHealthTarget == null) {
        break missingId;
      }

      id = R.id.mRyTimeList;
      RecyclerView mRyTimeList = rootView.findViewById(id);
      if (mRyTimeList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = rootView.findViewById(id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvChooseEndTime;
      TextView mTvChooseEndTime = rootView.findViewById(id);
      if (mTvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.mTvChooseStartTime;
      TextView mTvChooseStartTime = rootView.findViewById(id);
      if (mTvChooseStartTime == null) {
        break missingId;
      }

      id = R.id.mTvChooseUntilTimeDes;
      TextView mTvChooseUntilTimeDes = rootView.findViewById(id);
      if (mTvChooseUntilTimeDes == null) {
        break missingId;
      }

      id = R.id.mTvClockTimeDaily;
      TextView mTvClockTimeDaily = rootView.findViewById(id);
      if (mTvClockTimeDaily == null) {
        break missingId;
      }

      id = R.id.mTvHealthTargetDes;
      TextView mTvHealthTargetDes = rootView.findViewById(id);
      if (mTvHealthTargetDes == null) {
        break missingId;
      }

      id = R.id.mTvMiddleDes;
      TextView mTvMiddleDes = rootView.findViewById(id);
      if (mTvMiddleDes == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityCreateClockBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          line5, mBtnCreate, mEtActionPlan, mEtHealthTarget, mRyTimeList, mTopBar, mTvAdd,
          mTvChooseEndTime, mTvChooseStartTime, mTvChooseUntilTimeDes, mTvClockTimeDaily,
          mTvHealthTargetDes, mTvMiddleDes);
    }
    // Turns the numeric id into its package-qualified name, in the form
    // com.quaderen.greathealth:id/mTvAdd, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if line1 and line2 are found but line3 is not, id still holds R.id.line3 and
    // the message names line3; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
