// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner.holder.Holder), which no registry here
// serves: the view holder of one banner page; initView runs once on creation, updateUI for each bind.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
