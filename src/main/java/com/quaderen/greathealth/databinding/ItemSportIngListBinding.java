/*
 * Inflates item_sport_ing_list or binds an existing copy, exposing a LinearLayout root with a
 * plain View, a ProgressBar and five TextViews as final fields. Both inflate overloads funnel into
 * bind, which resolves seven IDs in order and builds the instance only when all are found, so a
 * returned binding never holds null. getRoot returns the LinearLayout itself.
 */
package com.quaderen.greathealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaderen.greathealth.R;

public final class ItemSportIngListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so the layout may use any view class under this ID.
     */
    @NonNull
    public final View line1;

    /**
     * Assigned from the generic findViewById in bind, so the view under this ID must be a
     * ProgressBar or subclass, or a ClassCastException is thrown.
     */
    @NonNull
    public final ProgressBar mProgress;

    @NonNull
    public final TextView mTvClockIn;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvCurrentProgress;

    @NonNull
    public final TextView mTvStatus;

    @NonNull
    public final TextView mTvTitle;

    private ItemSportIngListBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull ProgressBar mProgress, @NonNull TextView mTvClockIn,
            @NonNull TextView mTvContent, @NonNull TextView mTvCurrentProgress,
            @NonNull TextView mTvStatus, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.mProgress = mProgress;
        this.mTvClockIn = mTvClockIn;
        this.mTvContent = mTvContent;
        this.mTvCurrentProgress = mTvCurrentProgress;
        this.mTvStatus = mTvStatus;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportIngListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root keeps no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportIngListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the item root is returned and bound; addView attaches it only on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_ing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportIngListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups go line1, mProgress, mTvClockIn, mTvContent, mTvCurrentProgress, mTvStatus,
        // mTvTitle; with only mTvStatus absent, five lookups succeed, the sixth breaks out, the
        // message names mTvStatus and mTvTitle is never searched.
        missingId: {
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.mProgress;
            ProgressBar mProgress = rootView.findViewById(id);
            if (mProgress == null) {
                break missingId;
            }

            id = R.id.mTvClockIn;
            TextView mTvClockIn = rootView.findViewById(id);
            if (mTvClockIn == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvCurrentProgress;
            TextView mTvCurrentProgress = rootView.findViewById(id);
            if (mTvCurrentProgress == null) {
                break missingId;
            }

            id = R.id.mTvStatus;
            TextView mTvStatus = rootView.findViewById(id);
            if (mTvStatus == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; other types throw ClassCastException.
            return new ItemSportIngListBinding((LinearLayout) rootView, line1, mProgress,
                    mTvClockIn, mTvContent, mTvCurrentProgress, mTvStatus, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
