/*
 * Binds the views of the activity_match_detail layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. Inflate builds the view tree, and
 * bind looks up each required id under the root in a fixed order, then hands every view to the
 * private constructor. A missing id stops the lookups and throws, so a binding either holds every
 * view or is never created.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.base.BaseWebView;
import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

/**
 * Implements ViewBinding through getRoot. An instance holds only view references, and none of them
 * change after construction.
 */
public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed ConstraintLayout because bind casts the root
   * view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * null-checked, so none is null on a binding that exists.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final CircleImageView mIv1;

  @NonNull
  public final CircleImageView mIv2;

  @NonNull
  public final CircleImageView mIv3;

  @NonNull
  public final ImageView mIvBottomLinn;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mIvLeftLine;

  @NonNull
  public final ImageView mIvRightArrow;

  /**
   * Layer is a ConstraintLayout helper view, and it is still looked up by id like the others, so
   * it must be present under the root or bind throws.
   */
  @NonNull
  public final Layer mLayerSignUpUser;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlEnterLive;

  @NonNull
  public final LinearLayout mLlSignUp;

  @NonNull
  public final LinearLayout mLlTab1Detail;

  /**
   * Typed ConstraintLayout, while mLlTab1Detail and mLlTab3Detail are LinearLayout. The class in
   * the layout must match, or the assignment in bind throws ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final ConstraintLayout mLlTab2Detail;

  @NonNull
  public final LinearLayout mLlTab3Detail;

  @NonNull
  public final RecyclerView mRyAboutNews;

  @NonNull
  public final RecyclerView mRyMatchDes;

  @NonNull
  public final RecyclerView mRyMatchDynamic;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAlreadySignUpCount;

  @NonNull
  public final TextView mTvBottomAsk;

  @NonNull
  public final TextView mTvBottomChat;

  @NonNull
  public final TextView mTvBottomEndTime;

  @NonNull
  public final TextView mTvDownloadFile;

  @NonNull
  public final TextView mTvLimitDate;

  @NonNull
  public final TextView mTvMatchAddress;

  @NonNull
  public final TextView mTvMatchDate;

  @NonNull
  public final TextView mTvMatchDes;

  @NonNull
  public final TextView mTvMatchTime;

  @NonNull
  public final TextView mTvMatchTitle;

  @NonNull
  public final TextView mTvRemainingNumber;

  @NonNull
  public final TextView mTvRules;

  @NonNull
  public final TextView mTvSignBtn;

  @NonNull
  public final TextView mTvSignIn;

  @NonNull
  public final TextView mTvSignUpMoney;

  @NonNull
  public final TextView mTvSponsor;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final TextView mTvTab3;

  @NonNull
  public final BaseWebView webView;

  /**
   * Stores the views without checks. It is private so that only bind, which has already rejected
   * nulls, can build an instance.
   */
  private ActivityMatchDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line4, @NonNull ConvenientBanner mBanner,
      @NonNull CircleImageView mIv1, @NonNull CircleImageView mIv2, @NonNull CircleImageView mIv3,
      @NonNull ImageView mIvBottomLinn, @NonNull View mIvLeftLine, @NonNull ImageView mIvRightArrow,
      @NonNull Layer mLayerSignUpUser, @NonNull LinearLayout mLlBottom,
      @NonNull LinearLayout mLlEnterLive, @NonNull LinearLayout mLlSignUp,
      @NonNull LinearLayout mLlTab1Detail, @NonNull ConstraintLayout mLlTab2Detail,
      @NonNull LinearLayout mLlTab3Detail, @NonNull RecyclerView mRyAboutNews,
      @NonNull RecyclerView mRyMatchDes, @NonNull RecyclerView mRyMatchDynamic,
      @NonNull NestedScrollView mScrollView, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvAddress, @NonNull TextView mTvAlreadySignUpCount,
      @NonNull TextView mTvBottomAsk, @NonNull TextView mTvBottomChat,
      @NonNull TextView mTvBottomEndTime, @NonNull TextView mTvDownloadFile,
      @NonNull TextView mTvLimitDate, @NonNull TextView mTvMatchAddress,
      @NonNull TextView mTvMatchDate, @NonNull TextView mTvMatchDes,
      @NonNull TextView mTvMatchTime, @NonNull TextView mTvMatchTitle,
      @NonNull TextView mTvRemainingNumber, @NonNull TextView mTvRules,
      @NonNull TextView mTvSignBtn, @NonNull TextView mTvSignIn,
      @NonNull TextView mTvSignUpMoney, @NonNull TextView mTvSponsor, @NonNull TextView mTvTab1,
      @NonNull TextView mTvTab2, @NonNull TextView mTvTab3, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.mBanner = mBanner;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIvBottomLinn = mIvBottomLinn;
    this.mIvLeftLine = mIvLeftLine;
    this.mIvRightArrow = mIvRightArrow;
    this.mLayerSignUpUser = mLayerSignUpUser;
    this.mLlBottom = mLlBottom;
    this.mLlEnterLive = mLlEnterLive;
    this.mLlSignUp = mLlSignUp;
    this.mLlTab1Detail = mLlTab1Detail;
    this.mLlTab2Detail = mLlTab2Detail;
    this.mLlTab3Detail = mLlTab3Detail;
    this.mRyAboutNews = mRyAboutNews;
    this.mRyMatchDes = mRyMatchDes;
    this.mRyMatchDynamic = mRyMatchDynamic;
    this.mScrollView = mScrollView;
    this.mTopBar = mTopBar;
    this.mTvAddress = mTvAddress;
    this.mTvAlreadySignUpCount = mTvAlreadySignUpCount;
    this.mTvBottomAsk = mTvBottomAsk;
    this.mTvBottomChat = mTvBottomChat;
    this.mTvBottomEndTime = mTvBottomEndTime;
    this.mTvDownloadFile = mTvDownloadFile;
    this.mTvLimitDate = mTvLimitDate;
    this.mTvMatchAddress = mTvMatchAddress;
    this.mTvMatchDate = mTvMatchDate;
    this.mTvMatchDes = mTvMatchDes;
    this.mTvMatchTime = mTvMatchTime;
    this.mTvMatchTitle = mTvMatchTitle;
    this.mTvRemainingNumber = mTvRemainingNumber;
    this.mTvRules = mTvRules;
    this.mTvSignBtn = mTvSignBtn;
    this.mTvSignIn = mTvSignIn;
    this.mTvSignUpMoney = mTvSignUpMoney;
    this.mTvSponsor = mTvSponsor;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mTvTab3 = mTvTab3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. After inflate this is the newly inflated layout root, never
    // the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to apply to the root, and the result
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make LayoutInflater return the
    // parent instead of the inflated root. Passing parent still lets the inflater build the root's
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same id checks as views bound by a caller, so both paths fail
    // the same way on a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // findViewById searches rootView and all its descendants, so ids nested inside the scroll
      // view or tab containers are found. If an id occurs more than once, only one match is bound.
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

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // The generic findViewById casts to the declared type on assignment. A view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIv_1;
      CircleImageView mIv1 = rootView.findViewById(id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv_2;
      CircleImageView mIv2 = rootView.findViewById(id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv_3;
      CircleImageView mIv3 = rootView.findViewById(id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIvBottomLinn;
      ImageView mIvBottomLinn = rootView.findViewById(id);
      if (mIvBottomLinn == null) {
        break missingId;
      }

      id = R.id.mIvLeftLine;
      View mIvLeftLine = rootView.findViewById(id);
      if (mIvLeftLine == null) {
        break missingId;
      }

      id = R.id.mIvRightArrow;
      ImageView mIvRightArrow = rootView.findViewById(id);
      if (mIvRightArrow == null) {
        break missingId;
      }

      id = R.id.mLayer_signUpUser;
      Layer mLayerSignUpUser = rootView.findViewById(id);
      if (mLayerSignUpUser == null) {
        break missingId;
      }

      id = R.id.mLl_bottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLl_enter_live;
      LinearLayout mLlEnterLive = rootView.findViewById(id);
      if (mLlEnterLive == null) {
        break missingId;
      }

      id = R.id.mLl_signUp;
      LinearLayout mLlSignUp = rootView.findViewById(id);
      if (mLlSignUp == null) {
        break missingId;
      }

      id = R.id.mLl_tab1_detail;
      LinearLayout mLlTab1Detail = rootView.findViewById(id);
      if (mLlTab1Detail == null) {
        break missingId;
      }

      id = R.id.mLl_tab2_detail;
      ConstraintLayout mLlTab2Detail = rootView.findViewById(id);
      if (mLlTab2Detail == null) {
        break missingId;
      }

      id = R.id.mLl_tab3_detail;
      LinearLayout mLlTab3Detail = rootView.findViewById(id);
      if (mLlTab3Detail == null) {
        break missingId;
      }

      id = R.id.mRy_aboutNews;
      RecyclerView mRyAboutNews = rootView.findViewById(id);
      if (mRyAboutNews == null) {
        break missingId;
      }

      id = R.id.mRyMatchDes;
      RecyclerView mRyMatchDes = rootView.findViewById(id);
      if (mRyMatchDes == null) {
        break missingId;
      }

      id = R.id.mRy_matchDynamic;
      RecyclerView mRyMatchDynamic = rootView.findViewById(id);
      if (mRyMatchDynamic == null) {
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

      id = R.id.mTv_address;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTv_alreadySignUpCount;
      TextView mTvAlreadySignUpCount = rootView.findViewById(id);
      if (mTvAlreadySignUpCount == null) {
        break missingId;
      }

      id = R.id.mTv_bottomAsk;
      TextView mTvBottomAsk = rootView.findViewById(id);
      if (mTvBottomAsk == null) {
        break missingId;
      }

      id = R.id.mTv_bottomChat;
      TextView mTvBottomChat = rootView.findViewById(id);
      if (mTvBottomChat == null) {
        break missingId;
      }

      id = R.id.mTv_bottomEndTime;
      TextView mTvBottomEndTime = rootView.findViewById(id);
      if (mTvBottomEndTime == null) {
        break missingId;
      }

      id = R.id.mTv_downloadFile;
      TextView mTvDownloadFile = rootView.findViewById(id);
      if (mTvDownloadFile == null) {
        break missingId;
      }

      id = R.id.mTv_limitDate;
      TextView mTvLimitDate = rootView.findViewById(id);
      if (mTvLimitDate == null) {
        break missingId;
      }

      id = R.id.mTv_matchAddress;
      TextView mTvMatchAddress = rootView.findViewById(id);
      if (mTvMatchAddress == null) {
        break missingId;
      }

      id = R.id.mTv_matchDate;
      TextView mTvMatchDate = rootView.findViewById(id);
      if (mTvMatchDate == null) {
        break missingId;
      }

      id = R.id.mTv_matchDes;
      TextView mTvMatchDes = rootView.findViewById(id);
      if (mTvMatchDes == null) {
        break missingId;
      }

      id = R.id.mTv_matchTime;
      TextView mTvMatchTime = rootView.findViewById(id);
      if (mTvMatchTime == null) {
        break missingId;
      }

      id = R.id.mTv_matchTitle;
      TextView mTvMatchTitle = rootView.findViewById(id);
      if (mTvMatchTitle == null) {
        break missingId;
      }

      id = R.id.mTv_remainingNumber;
      TextView mTvRemainingNumber = rootView.findViewById(id);
      if (mTvRemainingNumber == null) {
        break missingId;
      }

      id = R.id.mTv_rules;
      TextView mTvRules = rootView.findViewById(id);
      if (mTvRules == null) {
        break missingId;
      }

      id = R.id.mTv_signBtn;
      TextView mTvSignBtn = rootView.findViewById(id);
      if (mTvSignBtn == null) {
        break missingId;
      }

      id = R.id.mTv_signIn;
      TextView mTvSignIn = rootView.findViewById(id);
      if (mTvSignIn == null) {
        break missingId;
      }

      id = R.id.mTv_signUpMoney;
      TextView mTvSignUpMoney = rootView.findViewById(id);
      if (mTvSignUpMoney == null) {
        break missingId;
      }

      id = R.id.mTv_sponsor;
      TextView mTvSponsor = rootView.findViewById(id);
      if (mTvSponsor == null) {
        break missingId;
      }

      id = R.id.mTv_tab1;
      TextView mTvTab1 = rootView.findViewById(id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTv_tab2;
      TextView mTvTab2 = rootView.findViewById(id);
      if (mTvTab2 == null) {
        break missingId;
      }

      id = R.id.mTv_tab3;
      TextView mTvTab3 = rootView.findViewById(id);
      if (mTvTab3 == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run in this order, when both mBanner and
      // webView are absent, the error names mBanner, the earlier one.
      id = R.id.webView;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityMatchDetailBinding((ConstraintLayout) rootView, line1, line2, line4,
          mBanner, mIv1, mIv2, mIv3, mIvBottomLinn, mIvLeftLine, mIvRightArrow, mLayerSignUpUser,
          mLlBottom, mLlEnterLive, mLlSignUp, mLlTab1Detail, mLlTab2Detail, mLlTab3Detail,
          mRyAboutNews, mRyMatchDes, mRyMatchDynamic, mScrollView, mTopBar, mTvAddress,
          mTvAlreadySignUpCount, mTvBottomAsk, mTvBottomChat, mTvBottomEndTime, mTvDownloadFile,
          mTvLimitDate, mTvMatchAddress, mTvMatchDate, mTvMatchDes, mTvMatchTime, mTvMatchTitle,
          mTvRemainingNumber, mTvRules, mTvSignBtn, mTvSignIn, mTvSignUpMoney, mTvSponsor, mTvTab1,
          mTvTab2, mTvTab3, webView);
    }
    // getResourceName gives the full package:type/entry form. For example, if mTv_rules is absent,
    // the message ends in the package name followed by :id/mTv_rules.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's result for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
