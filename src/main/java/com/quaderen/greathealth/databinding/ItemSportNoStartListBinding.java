/*
 * Inflates item_sport_no_start_list or binds an existing copy, exposing the ConstraintLayout root
 * with one ImageView and three TextViews. Its fields and lookup order match
 * ItemSportFinishListBinding; only the inflated layout resource differs. Every inflate path ends
 * in bind, so each field is non-null on a returned instance.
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

public final class ItemSportNoStartListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvShare;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvShare;

    @NonNull
    public final TextView mTvTitle;

    private ItemSportNoStartListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mIvShare, @NonNull TextView mTvContent, @NonNull TextView mTvShare,
            @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvShare = mIvShare;
        this.mTvContent = mTvContent;
        this.mTvShare = mTvShare;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportNoStartListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportNoStartListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only lends layout params, and a true
        // attachToParent adds the root via addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_no_start_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportNoStartListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Checks go mIvShare, mTvContent, mTvShare, mTvTitle; if only mTvTitle is missing, three
        // lookups succeed and the exception names mTvTitle.
        missingId: {
            id = R.id.mIvShare;
            // The generic findViewById result is cast to ImageView on assignment, so another view
            // class under this ID throws ClassCastException.
            ImageView mIvShare = rootView.findViewById(id);
            if (mIvShare == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvShare;
            TextView mTvShare = rootView.findViewById(id);
            if (mTvShare == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // bind requires a ConstraintLayout root; other root types throw ClassCastException at
            // this cast.
            return new ItemSportNoStartListBinding((ConstraintLayout) rootView, mIvShare, mTvContent,
                    mTvShare, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
