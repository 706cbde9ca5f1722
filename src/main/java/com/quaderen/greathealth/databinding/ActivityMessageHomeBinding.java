/*
 * Binds the activity_message_home layout, which holds a conversation list widget from a separate
 * module alongside this app's icons, texts and top bar. inflate creates the tree and bind resolves
 * each id in turn, storing the views through a private constructor. The root is cast to
 * ConstraintLayout before any lookup, so a root of another class fails at once. Any id that is not
 * found ends bind with an exception naming it, so a returned instance has no null fields.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.quaderen.greathealth.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ActivityMessageHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through container and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Its id is resolved through another module's R class, so the layout must include that widget
   * under the module's id.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView mIvActivityGroup;

  @NonNull
  public final ImageView mIvCircleDynamic;

  @NonNull
  public final ImageView mIvMatchGroup;

  @NonNull
  public final QMUITopBar mTopBar;

  @NonNull
  public final TextView mTvActivityGroup;

  @NonNull
  public final TextView mTvCircleDynamic;

  @NonNull
  public final TextView mTvMatchGroup;

  /**
   * Only bind calls this; rootView and container receive the same reference.
   */
  private ActivityMessageHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConversationLayout conversationLayout,
      @NonNull View line1, @NonNull ImageView mIvActivityGroup, @NonNull ImageView mIvCircleDynamic,
      @NonNull ImageView mIvMatchGroup, @NonNull QMUITopBar mTopBar,
      @NonNull TextView mTvActivityGroup, @NonNull TextView mTvCircleDynamic,
      @NonNull TextView mTvMatchGroup) {
    this.rootView = rootView;
    this.container = container;
    this.conversationLayout = conversationLayout;
    this.line1 = line1;
    this.mIvActivityGroup = mIvActivityGroup;
    this.mIvCircleDynamic = mIvCircleDynamic;
    this.mIvMatchGroup = mIvMatchGroup;
    this.mTopBar = mTopBar;
    this.mTvActivityGroup = mTvActivityGroup;
    this.mTvCircleDynamic = mTvCircleDynamic;
    this.mTvMatchGroup = mTvMatchGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns the layout root that bind expects to cast; the
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_message_home, parent, false);
    if (attachToParent) {
      // Reaching this call with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHomeBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // The cast to ConstraintLayout above has already run, so by here the only failures left are
    // missing or wrongly typed children.
    missingId: {
      // This id comes from com.quaderen.jiguang.R, not this app's R. Renaming it in that module
      // breaks this lookup even though this layout file may be unchanged.
      id = com.quaderen.jiguang.R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mIvActivityGroup;
      ImageView mIvActivityGroup = rootView.findViewById(id);
      if (mIvActivityGroup == null) {
        break missingId;
      }

      id = R.id.mIvCircleDynamic;
      ImageView mIvCircleDynamic = rootView.findViewById(id);
      if (mIvCircleDynamic == null) {
        break missingId;
      }

      id = R.id.mIvMatchGroup;
      ImageView mIvMatchGroup = rootView.findViewById(id);
      if (mIvMatchGroup == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      QMUITopBar mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvActivityGroup;
      TextView mTvActivityGroup = rootView.findViewById(id);
      if (mTvActivityGroup == null) {
        break missingId;
      }

      id = R.id.mTvCircleDynamic;
      TextView mTvCircleDynamic = rootView.findViewById(id);
      if (mTvCircleDynamic == null) {
        break missingId;
      }

      id = R.id.mTvMatchGroup;
      TextView mTvMatchGroup = rootView.findViewById(id);
      if (mTvMatchGroup == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed. rootView is cast a second time
      // here, giving the same object that container already holds.
      return new ActivityMessageHomeBinding((ConstraintLayout) rootView, container,
          conversationLayout, line1, mIvActivityGroup, mIvCircleDynamic, mIvMatchGroup, mTopBar,
          mTvActivityGroup, mTvCircleDynamic, mTvMatchGroup);
    }
    // For example, if line1 is the first absent view, the conversation layout lookup passes, the
    // second lookup breaks, and the message names line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
