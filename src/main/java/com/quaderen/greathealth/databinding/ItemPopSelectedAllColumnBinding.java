/*
 * Inflates the item_pop_selected_all_column layout or wraps an existing copy of it, exposing its
 * ConstraintLayout root plus one ImageView and one TextView as final fields. Both inflate
 * overloads end in bind, which finds the children by ID and calls the private constructor, so
 * every instance holds non-null views from one root.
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

import com.quaderen.greathealth.R;

public final class ItemPopSelectedAllColumnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvDeleteRightTop;

    @NonNull
    public final TextView mTvColumnName;

    private ItemPopSelectedAllColumnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mIvDeleteRightTop, @NonNull TextView mTvColumnName) {
        this.rootView = rootView;
        this.mIvDeleteRightTop = mIvDeleteRightTop;
        this.mTvColumnName = mTvColumnName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopSelectedAllColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopSelectedAllColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards lets the method return the
        // layout's own root; the parent only lends layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pop_selected_all_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopSelectedAllColumnBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // A break skips the return with id still set to the failed lookup, e.g. a missing
        // mTvColumnName yields a message ending in :id/mTvColumnName.
        missingId: {
            id = R.id.mIvDeleteRightTop;
            ImageView mIvDeleteRightTop = rootView.findViewById(id);
            if (mIvDeleteRightTop == null) {
                break missingId;
            }

            id = R.id.mTvColumnName;
            TextView mTvColumnName = rootView.findViewById(id);
            if (mTvColumnName == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
            return new ItemPopSelectedAllColumnBinding((ConstraintLayout) rootView,
                    mIvDeleteRightTop, mTvColumnName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
