// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner.holder.CBViewHolderCreator), which no
// registry here serves: makes the holder for a page view inflated from getLayoutId(). Java, so callers may
// override createHolder with View or View?.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
