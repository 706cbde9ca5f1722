/*
 * Inflates item_sport_finish_list or binds an existing copy, exposing the ConstraintLayout root
 * with one ImageView and three TextViews. The inflate overloads feed bind, which checks four IDs
 * in order before the private constructor runs, so every field is non-null on a returned instance.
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

public final class ItemSportFinishListBinding implements ViewBinding {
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

    private ItemSportFinishListBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSportFinishListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, leaving the root without container layout params and detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportFinishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the item root; addView attaches it on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_finish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportFinishListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups run mIvShare, mTvContent, mTvShare, mTvTitle; if mTvShare and mTvTitle are both
        // missing, the break at mTvShare leaves id there and that is the name reported.
        missingId: {
            id = R.id.mIvShare;
            // Assigned from the generic findViewById, so a non-ImageView under this ID throws
            // ClassCastException.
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

            // The root cast requires a ConstraintLayout; anything else throws ClassCastException.
            return new ItemSportFinishListBinding((ConstraintLayout) rootView, mIvShare, mTvContent,
                    mTvShare, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
