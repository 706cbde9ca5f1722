/*
 * Shows the wallet balance and a paged bill list, both loaded through WalletViewModel and pushed
 * back through its two LiveData streams. The view model's mBalanceList is the adapter's backing
 * list: the list observer fills it and then redraws. Swipe refresh, retry on the empty or error
 * view, and event 28 all reset isLoadMore and pageNum before requesting. Load-more only sets
 * isLoadMore, so the observer appends rather than replaces. pageNum advances only when a page
 * arrives that is not empty.
 */
package com.quaderen.greathealth.ui.wallet

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.wallet.WalletBillListAdapter
import com.quaderen.greathealth.viewmodel.WalletViewModel
import com.quaderen.listener.SimpleListener
import com.quaderen.medicale.ui.activity.mine.wallet.WalletBillDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.mvvm.BaseViewModelActivity
import com.quaderen.network.entity.wallet.WalletBalanceListBean
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_wallet_page.*

/**
 * 钱包页面
 */
class WalletActivity : BaseViewModelActivity<WalletViewModel>() {
    private lateinit var mBillAdapter: WalletBillListAdapter


    override fun getContentViewLayoutId(): Int = R.layout.activity_wallet_page

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initViews() {

        topBar.setTitle(getString(R.string.hint_tv_wallet))
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightTextButton("账户", 1).also {
            it.textSize = 14F
        }.setOnClickListener {
            readyGo(AllAccountListActivity::class.java)
        }
        mViewModel = getActivityViewModel(WalletViewModel::class.java)

        mRyWithDrawLogList.setHasFixedSize(true)
        mRyWithDrawLogList.layoutManager = LinearLayoutManager(mContext)
        mBillAdapter = WalletBillListAdapter(R.layout.item_wallet_bill_list)
        mBillAdapter.animationEnable = true
        // The adapter and view model share this one list, so the observer's clear/addAll calls
        // plus notifyDataSetChanged are enough to update the rows.
        mBillAdapter.setNewInstance(mViewModel.mBalanceList)
        mRyWithDrawLogList.adapter = mBillAdapter

        setListeners()
    }

    private fun setListeners() {

        mBillAdapter.setOnItemClickListener { _, _, position ->
            val bean = mViewModel.mBalanceList[position]
            WalletBillDetailActivity.start(mContext!!, bean)
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener {
            refreshInterface()
            // The spinner is hidden after a fixed 800 ms, whether or not the requests have
            // answered.
            swipeRefreshLayout.postDelayed({ swipeRefreshLayout.isRefreshing = false }, 800)
        }
        mSmartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {

            override fun onLoadMore(it: RefreshLayout) {
                // pageNum is left as the observer last advanced it, so this requests the next
                // page.
                mViewModel.isLoadMore = true
                mViewModel.getAllList("0")
            }

        })
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                // Retry starts again from page 1 and replaces the list.
                mViewModel.isLoadMore = false
                mViewModel.pageNum = 1
                mViewModel.getAllList("0")
            }

        })

        setOnClickListener(mTvWithDraw, mTvAllBill) {
            when (this) {
                mTvWithDraw -> {
                    readyGo(WalletWithDrawActivity::class.java)
                }

                mTvAllBill -> {
                    readyGo(AllBillActivity::class.java)
                }
            }
        }
    }

    // Reloads the balance and the first page of bills.
    fun refreshInterface() {
        mViewModel.getMineBalance()
        mViewModel.isLoadMore = false
        mViewModel.pageNum = 1
        mViewModel.getAllList("0")
    }

    override fun initData() {
        mViewModel.getMineBalance()
        mViewModel.mBalanceLiveData.observe(this, object : Observer<WalletWithDrawInfoBean> {
            override fun onChanged(bean: WalletWithDrawInfoBean?) {
                // The text comes from the view model's mBalance field; the emitted bean itself is
                // not read.
                mTvMoney.text = mViewModel.mBalance.toString()
            }
        })

        // This first request passes "" where every other list request passes "0".
        mViewModel.getAllList("")
        mViewModel.mBalanceListLiveData.observe(
            this,
            object : Observer<List<WalletBalanceListBean>?> {
                override fun onChanged(list: List<WalletBalanceListBean>?) {
                    // A null list skips every step below, including finishing the refresh or
                    // load-more indicator.
                    list?.let {
                        // A refresh replaces the list, while load-more appends to it.
                        if (!mViewModel.isLoadMore) {
                            mViewModel.mBalanceList.clear()
                        }
                        mViewModel.mBalanceList.addAll(it)
                        // An empty appended page changes nothing, so the redraw is skipped.
                        if (list.isNotEmpty() || !mViewModel.isLoadMore) {
                            mBillAdapter.notifyDataSetChanged()
                        }
                        if (list.isEmpty()) {
                            mSmartRefresh.setNoMoreData(true)
                        } else {
                            // For example, pageNum 1 with a non-empty first page becomes 2, and
                            // the next load-more asks for page 2.
                            mViewModel.pageNum++
                        }
                        if (mViewModel.isLoadMore) {
                            mSmartRefresh.finishLoadMore()
                        } else {
                            mSmartRefresh.finishRefresh()
                        }
                        // The state is chosen from the whole list, not from this page. An empty
                        // load-more page after earlier bills still shows content.
                        if (mViewModel.mBalanceList.isNotEmpty()) {
                            MultiStateUtils.toContent(msv)
                        } else {
                            MultiStateUtils.toEmptyWithText(msv, "暂时没有账单")
                        }
                    }
                }
            })
    }


    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {

            28 -> {
                //刷新页面
                refreshInterface()
            }
        }
    }

}
