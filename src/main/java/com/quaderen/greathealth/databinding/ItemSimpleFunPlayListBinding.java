/*
 * Inflates item_simple_fun_play_list or binds an existing copy, exposing the ConstraintLayout root
 * and five TextViews as final fields. The inflate overloads pass the root to bind, which looks up
 * the five IDs in declaration order and hands them to the private constructor, so all five fields
 * are non-null after binding.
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

public final class ItemSimpleFunPlayListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mTvBallType;

    @NonNull
    public final TextView mTvFunPlayName;

    @NonNull
    public final TextView mTvFunPlayTime;

    @NonNull
    public final TextView mTvMoney;

    @NonNull
    public final TextView mTvMoneyDes;

    private ItemSimpleFunPlayListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mTvBallType, @NonNull TextView mTvFunPlayName,
            @NonNull TextView mTvFunPlayTime, @NonNull TextView mTvMoney,
            @NonNull TextView mTvMoneyDes) {
        this.rootView = rootView;
        this.mTvBallType = mTvBallType;
        this.mTvFunPlayName = mTvFunPlayName;
        this.mTvFunPlayTime = mTvFunPlayTime;
        this.mTvMoney = mTvMoney;
        this.mTvMoneyDes = mTvMoneyDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleFunPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleFunPlayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; when attachToParent is true,
        // addView adds the root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_simple_fun_play_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleFunPlayListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Checks run mTvBallType, mTvFunPlayName, mTvFunPlayTime, mTvMoney, mTvMoneyDes; with
        // mTvMoney and mTvMoneyDes both absent the exception names mTvMoney, the earlier of the
        // two.
        missingId: {
            id = R.id.mTvBallType;
            TextView mTvBallType = rootView.findViewById(id);
            if (mTvBallType == null) {
                break missingId;
            }

            id = R.id.mTvFunPlayName;
            TextView mTvFunPlayName = rootView.findViewById(id);
            if (mTvFunPlayName == null) {
                break missingId;
            }

            id = R.id.mTvFunPlayTime;
            TextView mTvFunPlayTime = rootView.findViewById(id);
            if (mTvFunPlayTime == null) {
                break missingId;
            }

            id = R.id.mTvMoney;
            TextView mTvMoney = rootView.findViewById(id);
            if (mTvMoney == null) {
                break missingId;
            }

            id = R.id.mTvMoneyDes;
            TextView mTvMoneyDes = rootView.findViewById(id);
            if (mTvMoneyDes == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ItemSimpleFunPlayListBinding((ConstraintLayout) rootView, mTvBallType,
                    mTvFunPlayName, mTvFunPlayTime, mTvMoney, mTvMoneyDes);
        }
        // getResourceName turns the int ID into its package:type/entry form, e.g. a name ending in
        // id/mTvMoneyDes, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
