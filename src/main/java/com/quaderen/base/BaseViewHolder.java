/*
 * Finds a child of a given view by id and caches each result in a SparseArray kept in the view's
 * tag, so later calls for the same id skip findViewById.
 */
package com.quaderen.base;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {
    private BaseViewHolder() {
    }

    public static <T extends View> T get(View view, int id) {
        // The tag must be empty or already hold this cache, because any other tag object makes
        // this cast throw ClassCastException.
        SparseArray<View> viewSparseArray = (SparseArray) view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }
        View childView = viewSparseArray.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewSparseArray.put(id, childView);
        }
        return (T) childView;
    }
}
