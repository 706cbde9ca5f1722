/*
 * Wraps the second custom message layout, exposing a TextView and a plain View under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the TextView, then the
 * View, and builds the holder only when both exist.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class TestCustomMessageLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  @NonNull
  public final View testCustomMessageView;

  private TestCustomMessageLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView testCustomMessageTv, @NonNull View testCustomMessageView) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
    this.testCustomMessageView = testCustomMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.test_custom_message_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup. If test_custom_message_tv is found but
    // test_custom_message_view is not, the message names the second id.
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.test_custom_message_view;
      View testCustomMessageView = rootView.findViewById(id);
      if (testCustomMessageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new TestCustomMessageLayout2Binding((RelativeLayout) rootView, testCustomMessageTv,
          testCustomMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
