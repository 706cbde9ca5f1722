/*
 * Backs a ListView with a list. The count comes from the list, each row id is its position, and
 * setData swaps the list and asks the ListView to redraw.
 */
package com.quaderen.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 适配器基类，子类只需实现 getView
 */
public abstract class BaseLvAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data;

    public BaseLvAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem reads the list directly, so it may only be
        // called for positions below getCount.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }
}
