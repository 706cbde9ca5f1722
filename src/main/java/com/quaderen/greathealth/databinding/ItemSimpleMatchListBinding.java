/*
 * Inflates item_simple_match_list or binds an existing copy, exposing a LinearLayout root with a
 * plain View, a QMUIRadiusImageView, an ImageView and three TextViews as final fields. Both
 * inflate overloads end in bind, which resolves six IDs in a fixed order and calls the private
 * constructor only after all are found. Unlike the ConstraintLayout-rooted bindings, getRoot here
 * returns a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.quaderen.greathealth.R;

public final class ItemSimpleMatchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child is held as a plain View, so no subclass is required of it in the layout.
     */
    @NonNull
    public final View line;

    /**
     * bind assigns this from the generic findViewById, so a view of another class under this ID
     * throws ClassCastException.
     */
    @NonNull
    public final QMUIRadiusImageView mIvImg;

    @NonNull
    public final ImageView mIvRightArrow;

    @NonNull
    public final TextView mTvAddress;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvTitle;

    private ItemSimpleMatchListBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull QMUIRadiusImageView mIvImg, @NonNull ImageView mIvRightArrow,
            @NonNull TextView mTvAddress, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.mIvImg = mIvImg;
        this.mIvRightArrow = mIvRightArrow;
        this.mTvAddress = mTvAddress;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleMatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the LinearLayout root is what bind receives; addView then
        // attaches it on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_simple_match_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleMatchListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Order is line, mIvImg, mIvRightArrow, mTvAddress, mTvTime, mTvTitle; a layout missing
        // only mTvTime fails after four successful lookups and the message names mTvTime.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            QMUIRadiusImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mIvRightArrow;
            ImageView mIvRightArrow = rootView.findViewById(id);
            if (mIvRightArrow == null) {
                break missingId;
            }

            id = R.id.mTvAddress;
            TextView mTvAddress = rootView.findViewById(id);
            if (mTvAddress == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // bind needs a LinearLayout root; other root types throw ClassCastException at this
            // cast.
            return new ItemSimpleMatchListBinding((LinearLayout) rootView, line, mIvImg,
                    mIvRightArrow, mTvAddress, mTvTime, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
