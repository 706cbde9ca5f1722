/*
 * Inflates the item_publish_choose_media_list layout or wraps an existing copy, exposing its
 * ConstraintLayout root with two ImageViews, a constraint Layer and two TextViews as final fields.
 * The inflate overloads pass the root to bind, which checks five IDs in a fixed order and only
 * then calls the private constructor, so a built instance never holds a null child.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemPublishChooseMediaListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvImg;

    @NonNull
    public final ImageView mIvTakePhoto;

    /**
     * Layer is a ConstraintLayout helper but still a View, so findViewById in bind returns it like
     * the other children.
     */
    @NonNull
    public final Layer mLayerChoose;

    @NonNull
    public final TextView mTvChoose;

    @NonNull
    public final TextView mTvDuration;

    private ItemPublishChooseMediaListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mIvImg, @NonNull ImageView mIvTakePhoto,
            @NonNull Layer mLayerChoose, @NonNull TextView mTvChoose,
            @NonNull TextView mTvDuration) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mIvTakePhoto = mIvTakePhoto;
        this.mLayerChoose = mLayerChoose;
        this.mTvChoose = mTvChoose;
        this.mTvDuration = mTvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishChooseMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishChooseMediaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching through addView afterwards
        // still returns the inflated root itself, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_publish_choose_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublishChooseMediaListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups run mIvImg, mIvTakePhoto, mLayerChoose, mTvChoose, mTvDuration; if mIvTakePhoto
        // and mTvDuration are both absent, the message names mIvTakePhoto, because its break
        // leaves id there and the later lookups never run.
        missingId: {
            id = R.id.mIvImg;
            ImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mIvTakePhoto;
            ImageView mIvTakePhoto = rootView.findViewById(id);
            if (mIvTakePhoto == null) {
                break missingId;
            }

            id = R.id.mLayerChoose;
            Layer mLayerChoose = rootView.findViewById(id);
            if (mLayerChoose == null) {
                break missingId;
            }

            id = R.id.mTvChoose;
            TextView mTvChoose = rootView.findViewById(id);
            if (mTvChoose == null) {
                break missingId;
            }

            id = R.id.mTvDuration;
            TextView mTvDuration = rootView.findViewById(id);
            if (mTvDuration == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind needs a view of that type and throws
            // ClassCastException for any other.
            return new ItemPublishChooseMediaListBinding((ConstraintLayout) rootView, mIvImg,
                    mIvTakePhoto, mLayerChoose, mTvChoose, mTvDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
