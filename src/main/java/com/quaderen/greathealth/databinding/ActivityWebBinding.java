/*
 * Binds the activity_web layout's progress bar, top bar and web view to typed fields under a
 * LinearLayout root. Both inflate paths end in bind, which builds an instance only after all three
 * views are found, and throws NullPointerException naming the first missing id otherwise.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.base.BaseWebView;
import com.quaderen.greathealth.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar actAgreementPb;

  @NonNull
  public final QMUITopBar mTopBar;

  /**
   * Looked up through R.id.web_ali, so the id differs in form from this field name.
   */
  @NonNull
  public final BaseWebView webAli;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar actAgreementPb,
      @NonNull QMUITopBar mTopBar, @NonNull BaseWebView webAli) {
    this.rootView = rootView;
    this.actAgreementPb = actAgreementPb;
    this.mTopBar = mTopBar;
    this.webAli = webAli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the addView call below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false so the parent only supplies layout params; attaching is done by the addView step
    // below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.actAgreementPb;
      ProgressBar actAgreementPb = rootView.findViewById(id);
      if (actAgreementPb == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.web_ali;
      BaseWebView webAli = rootView.findViewById(id);
      if (webAli == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityWebBinding((LinearLayout) rootView, actAgreementPb, mTopBar, webAli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
