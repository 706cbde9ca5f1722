/*
 * Binds the view tree of layout activity_cocah_detail, exposing its twenty-two child views, among
 * them two BaseWebView instances, a QMUITopBar and two RecyclerViews, as typed final fields.
 * inflate builds the tree from R.layout.activity_cocah_detail and passes its root to bind; bind
 * can also be called on a tree built elsewhere. bind looks up every id in a fixed order and stops
 * at the first one it cannot find, so the constructor runs only with a complete set of views. The
 * binding itself keeps no state beyond these references, which stay valid only as long as the
 * caller keeps the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.base.BaseWebView;
import com.quaderen.greathealth.R;

public final class ActivityCocahDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView mIvBottomLinn;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final RecyclerView mRyCourseImg;

  @NonNull
  public final RecyclerView mRyImgList;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvBottomAsk;

  @NonNull
  public final TextView mTvBuyCount;

  /**
   * Typed as LinearLayout, so the view carrying id mTvBuyNow must be a LinearLayout or a subclass;
   * a view of another class with that id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout mTvBuyNow;

  @NonNull
  public final TextView mTvClassDes;

  @NonNull
  public final TextView mTvCoachIntroDes;

  @NonNull
  public final TextView mTvCoachIntroduction;

  @NonNull
  public final TextView mTvCoachName;

  @NonNull
  public final TextView mTvCourseIntroduction;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvRules;

  @NonNull
  public final TextView mTvRulesDes;

  @NonNull
  public final TextView mTvTimeForWork;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Both web views are typed as BaseWebView, so the ids webView and webView2 must each resolve to
   * that class or a subclass of it.
   */
  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final BaseWebView webView2;

  /**
   * Only bind calls this, after checking every view, so the constructor copies the twenty-three
   * references without any checks of its own.
   */
  private ActivityCocahDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull ImageView mIvBottomLinn, @NonNull LinearLayout mLlBottom,
      @NonNull RecyclerView mRyCourseImg, @NonNull RecyclerView mRyImgList,
      @NonNull QMUITopBar mTopBar, @NonNull TextView mTvBottomAsk, @NonNull TextView mTvBuyCount,
      @NonNull LinearLayout mTvBuyNow, @NonNull TextView mTvClassDes,
      @NonNull TextView mTvCoachIntroDes, @NonNull TextView mTvCoachIntroduction,
      @NonNull TextView mTvCoachName, @NonNull TextView mTvCourseIntroduction,
      @NonNull TextView mTvPrice, @NonNull TextView mTvRules, @NonNull TextView mTvRulesDes,
      @NonNull TextView mTvTimeForWork, @NonNull View view1, @NonNull View view2,
      @NonNull BaseWebView webView, @NonNull BaseWebView webView2) {
    this.rootView = rootView;
    this.line3 = line3;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mLlBottom = mLlBottom;
    this.mRyCourseImg = mRyCourseImg;
    this.mRyImgList = mRyImgList;
    this.mTopBar = mTopBar;
    this.mTvBottomAsk = mTvBottomAsk;
    this.mTvBuyCount = mTvBuyCount;
    this.mTvBuyNow = mTvBuyNow;
    this.mTvClassDes = mTvClassDes;
    this.mTvCoachIntroDes = mTvCoachIntroDes;
    this.mTvCoachIntroduction = mTvCoachIntroduction;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseIntroduction = mTvCourseIntroduction;
    this.mTvPrice = mTvPrice;
    this.mTvRules = mTvRules;
    this.mTvRulesDes = mTvRulesDes;
    this.mTvTimeForWork = mTvTimeForWork;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCocahDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCocahDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root rather than the parent; parent still
    // supplies the layout params the root's layout attributes need.
    View root = inflater.inflate(R.layout.activity_cocah_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCocahDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break anywhere inside jumps past the return to the throw below, carrying the failing id in
    // id.
    missingId: {
      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      // findViewById returns its result typed to this variable, so the type check happens at this
      // assignment: a view with this id that is not an ImageView throws ClassCastException here
      // instead of reaching the null test.
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mRyCourseImg;
      RecyclerView mRyCourseImg = rootView.findViewById(id);
      if (mRyCourseImg == null) {
        break missingId;
      }

      id = R.id.mRyImgList;
      RecyclerView mRyImgList = rootView.findViewById(id);
      if (mRyImgList == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvBottomAsk;
      TextView mTvBottomAsk = rootView.findViewById(id);
      if (mTvBottomAsk == null) {
        break missingId;
      }

      id = R.id.mTvBuyCount;
      TextView mTvBuyCount = rootView.findViewById(id);
      if (mTvBuyCount == null) {
        break missingId;
      }

      id = R.id.mTvBuyNow;
      LinearLayout mTvBuyNow = rootView.findViewById(id);
      if (mTvBuyNow == null) {
        break missingId;
      }

      id = R.id.mTvClassDes;
      TextView mTvClassDes = rootView.findViewById(id);
      if (mTvClassDes == null) {
        break missingId;
      }

      id = R.id.mTvCoachIntroDes;
      TextView mTvCoachIntroDes = rootView.findViewById(id);
      if (mTvCoachIntroDes == null) {
        break missingId;
      }

      id = R.id.mTvCoachIntroduction;
      TextView mTvCoachIntroduction = rootView.findViewById(id);
      if (mTvCoachIntroduction == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      TextView mTvCoachName = rootView.findViewById(id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseIntroduction;
      TextView mTvCourseIntroduction = rootView.findViewById(id);
      if (mTvCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvRules;
      TextView mTvRules = rootView.findViewById(id);
      if (mTvRules == null) {
        break missingId;
      }

      id = R.id.mTvRulesDes;
      TextView mTvRulesDes = rootView.findViewById(id);
      if (mTvRulesDes == null) {
        break missingId;
      }

      id = R.id.mTvTimeForWork;
      TextView mTvTimeForWork = rootView.findViewById(id);
      if (mTvTimeForWork == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // If both webView and webView2 were absent, only webView would be reported, because the
      // first failing lookup ends the search.
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView2;
      BaseWebView webView2 = rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      // The cast demands that the bound root be a ConstraintLayout; binding a tree whose root is
      // another type fails here even though all twenty-two children were found.
      return new ActivityCocahDetailBinding((ConstraintLayout) rootView, line3, mIvBottomLinn,
          mLlBottom, mRyCourseImg, mRyImgList, mTopBar, mTvBottomAsk, mTvBuyCount, mTvBuyNow,
          mTvClassDes, mTvCoachIntroDes, mTvCoachIntroduction, mTvCoachName, mTvCourseIntroduction,
          mTvPrice, mTvRules, mTvRulesDes, mTvTimeForWork, view1, view2, webView, webView2);
    }
    // getResourceName gives the full package:type/entry name, for example package:id/mTvPrice when
    // that view is absent, which is joined onto the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
