/*
 * Inflates item_selected_all_column or binds an existing copy, exposing the ConstraintLayout root,
 * an ImageView and a TextView as final fields. It follows the same inflate-then-bind path as
 * ItemPopSelectedAllColumnBinding with the same two IDs, differing only in the layout resource it
 * inflates, so both fields are non-null once bind returns.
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

public final class ItemSelectedAllColumnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvDeleteRightTop;

    @NonNull
    public final TextView mTvColumnName;

    private ItemSelectedAllColumnBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSelectedAllColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedAllColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_selected_all_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedAllColumnBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The lookup order is mIvDeleteRightTop then mTvColumnName; if both are absent, the
        // message names mIvDeleteRightTop because the first break exits with its id.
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

            // Casting requires a ConstraintLayout root; other root types throw ClassCastException.
            return new ItemSelectedAllColumnBinding((ConstraintLayout) rootView,
                    mIvDeleteRightTop, mTvColumnName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
