/*
 * RecyclerView holder that caches its item's child views by id in its own SparseArray. The create
 * factories inflate or wrap an item view, getView fills the cache on first use, and setText and
 * setBgRes reach children through getView and return this so calls can be chained.
 */
package com.quaderen.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    /**
     * key值：viewId  value：view
     */
    private SparseArray<View> mViews;

    public ViewHolder(View itemView) {
        super(itemView);
        this.mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder create(Context context, int layoutId, ViewGroup parent) {
        View itemView = inflate(context, layoutId, parent);
        return new ViewHolder(itemView);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        // Passing parent with attachToParent false lets the inflater build the parent's layout
        // params while leaving it to RecyclerView to add the item.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public static ViewHolder create(View itemView) {
        return new ViewHolder(itemView);
    }

    public <T extends View> T getView(int i) {
        View view = mViews.get(i);
        // A null result from findViewById is also stored, so an id the item lacks is searched
        // again on every call.
        if (view == null) {
            view = mConvertView.findViewById(i);
            mViews.put(i, view);
        }
        return (T) view;
    }


    public View getConvertView() {
        return mConvertView;
    }


    /**
     * The view under viewId must be a TextView, or the cast throws ClassCastException.
     */
    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);

        return this;
    }

    public ViewHolder setBgRes(int viewId, int res) {
        getView(viewId).setBackgroundResource(res);
        return this;
    }
}
