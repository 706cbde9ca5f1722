/*
 * Binds the root ConstraintLayout of the layout_comment_reply layout and four of its children: a
 * nested ConstraintLayout, an EditText, a FrameLayout and a TextView. inflate creates the tree and
 * bind resolves the four ids in order. bind returns a binding only when each view is found,
 * otherwise it throws with the missing id's name.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class LayoutCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested view looked up by R.id.constraintLayout; it is a separate object from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final FrameLayout mFlTop;

  @NonNull
  public final TextView tvSend;

  private LayoutCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etEdit,
      @NonNull FrameLayout mFlTop, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etEdit = etEdit;
    this.mFlTop = mFlTop;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false and attaches afterwards with addView, so inflate returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etEdit;
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.mFlTop;
      FrameLayout mFlTop = rootView.findViewById(id);
      if (mFlTop == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose top element is a ConstraintLayout, the type
      // getRoot returns.
      return new LayoutCommentReplyBinding((ConstraintLayout) rootView, constraintLayout, etEdit,
          mFlTop, tvSend);
    }
    // For example, with etEdit missing, constraintLayout has already been found, id equals
    // R.id.etEdit, and mFlTop and tvSend are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
