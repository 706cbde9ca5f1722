/*
 * Holds typed references to the views of the item_dynamic_comment_list layout: a ConstraintLayout
 * root and nine required descendant views. Both inflate overloads inflate the layout and hand its
 * root to bind, and callers may also call bind directly on an existing view tree. bind looks up
 * every view by ID and either builds the holder or throws, so every field of a built instance is
 * final and non-null.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;
import com.quaderen.widgets.custom.CustomListView;

public final class ItemDynamicCommentListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomListView lvCommentReply;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final LinearLayout mLlReply;

  @NonNull
  public final TextView mTvAllReply;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvUserName;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private ItemDynamicCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CustomListView lvCommentReply,
      @NonNull CircleImageView mIvHeadImg, @NonNull LinearLayout mLlReply,
      @NonNull TextView mTvAllReply, @NonNull TextView mTvComment, @NonNull TextView mTvContent,
      @NonNull TextView mTvTime, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.lvCommentReply = lvCommentReply;
    this.mIvHeadImg = mIvHeadImg;
    this.mLlReply = mLlReply;
    this.mTvAllReply = mTvAllReply;
    this.mTvComment = mTvComment;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_dynamic_comment_list, parent, false);
    // Attaching by hand needs a non-null parent; addView puts the row after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding the failed ID, so only the
    // first missing view is reported. Example: if barrier and lv_comment_reply resolve but
    // mIvHeadImg does not, id is R.id.mIvHeadImg when the block exits.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.lv_comment_reply;
      CustomListView lvCommentReply = rootView.findViewById(id);
      if (lvCommentReply == null) {
        break missingId;
      }

      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mLlReply;
      LinearLayout mLlReply = rootView.findViewById(id);
      if (mLlReply == null) {
        break missingId;
      }

      id = R.id.mTvAllReply;
      TextView mTvAllReply = rootView.findViewById(id);
      if (mTvAllReply == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = rootView.findViewById(id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = rootView.findViewById(id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemDynamicCommentListBinding((ConstraintLayout) rootView, barrier, lvCommentReply,
          mIvHeadImg, mLlReply, mTvAllReply, mTvComment, mTvContent, mTvTime, mTvUserName);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/mIvHeadImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
