/*
 * Inflates item_selected_group or binds an existing copy, giving a ConstraintLayout root and one
 * TextView, mTvGroupName. Both inflate overloads go through bind, which resolves the single ID
 * before building the instance, so the field is never null.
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

public final class ItemSelectedGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mTvGroupName;

    private ItemSelectedGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mTvGroupName) {
        this.rootView = rootView;
        this.mTvGroupName = mTvGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the returned view; attaching is done by addView only
        // when asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_selected_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedGroupBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.mTvGroupName;
            TextView mTvGroupName = rootView.findViewById(id);
            if (mTvGroupName == null) {
                break missingId;
            }

            // bind accepts only a ConstraintLayout root; another type throws ClassCastException
            // here.
            return new ItemSelectedGroupBinding((ConstraintLayout) rootView, mTvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
