/*
 * Inflates item_report_list or wraps an existing copy, exposing the ConstraintLayout root and a
 * single TextView, mTvType, found by ID in bind; both inflate overloads end in bind, so each
 * instance carries a non-null text view.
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

public final class ItemReportListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mTvType;

    private ItemReportListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvType) {
        this.rootView = rootView;
        this.mTvType = mTvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the returned root is the item itself; a requested attach goes
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // With only one lookup, any break here means mTvType was absent and the exception names
        // that ID.
        missingId: {
            id = R.id.mTvType;
            TextView mTvType = rootView.findViewById(id);
            if (mTvType == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new ItemReportListBinding((ConstraintLayout) rootView, mTvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
