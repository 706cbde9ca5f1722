/*
 * Provides typed access to the five views of the item_comment_reply_inner layout: a
 * CircleImageView plus author, content, time and user-name text views under a ConstraintLayout
 * root. Both inflate methods create the tree and call bind, which checks each required ID in a
 * fixed order and builds the holder only if every one is present. The resulting object only keeps
 * the references and sets no content.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;
import com.quaderen.widgets.custom.CircleImageView;

public final class ItemCommentReplyInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadImg;

  @NonNull
  public final TextView mTvAuthor;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvUserName;

  /**
   * Private, so instances exist only through bind, which ensures every argument was found and is
   * non-null.
   */
  private ItemCommentReplyInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadImg, @NonNull TextView mTvAuthor,
      @NonNull TextView mTvContent, @NonNull TextView mTvTime, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mIvHeadImg = mIvHeadImg;
    this.mTvAuthor = mTvAuthor;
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
  public static ItemCommentReplyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comment_reply_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is head image, author, content, time, user name. For example, if both
    // content and time are absent, the exception names mTvContent, because the block exits at the
    // first null.
    missingId: {
      id = R.id.mIvHeadImg;
      CircleImageView mIvHeadImg = rootView.findViewById(id);
      if (mIvHeadImg == null) {
        break missingId;
      }

      id = R.id.mTvAuthor;
      TextView mTvAuthor = rootView.findViewById(id);
      if (mTvAuthor == null) {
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

      return new ItemCommentReplyInnerBinding((ConstraintLayout) rootView, mIvHeadImg, mTvAuthor,
          mTvContent, mTvTime, mTvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
