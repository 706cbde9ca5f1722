// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner.listener.OnItemClickListener), which no
// registry here serves: a tap on the page at `position`.
package com.bigkoo.convenientbanner.listener

fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
