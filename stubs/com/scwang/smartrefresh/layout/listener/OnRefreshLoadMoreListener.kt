// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves:
// both listeners in one.
package com.scwang.smartrefresh.layout.listener

interface OnRefreshLoadMoreListener : OnRefreshListener, OnLoadMoreListener
