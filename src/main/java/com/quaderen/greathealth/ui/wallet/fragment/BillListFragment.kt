/*
 * Shows a paged list of wallet bills for one type, driven by WalletViewModel. initViews reads the
 * type from the arguments, gives the adapter the view model's mBalanceList, and hooks
 * pull-to-refresh and load-more to getAllList. initData then asks for the first page and observes
 * mBalanceListLiveData. Each page that arrives either replaces mBalanceList after a refresh or is
 * appended to it. The observer then advances pageNum, closes the matching spinner and switches the
 * multi-state view between content and empty. The view model's isLoadMore and pageNum are the
 * shared state that tells the observer which request a page answers.
 */
package com.quaderen.greathealth.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.wallet.WalletBillListAdapter
import com.quaderen.greathealth.viewmodel.WalletViewModel
import com.quaderen.listener.SimpleListener
import com.quaderen.medicale.ui.activity.mine.wallet.WalletBillDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.mvvm.BaseViewModelFragment
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_bill_list.*

class BillListFragment : BaseViewModelFragment<WalletViewModel>() {

    override fun isBindEventBusHere(): Boolean = false

    private lateinit var mBillAdapter: WalletBillListAdapter
    // Bill type passed to getAllList; it stays "0" only when the fragment has no arguments.
    private var mCurrentType = "0"

    override fun initViews() {
        this.mViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        arguments?.let {
            // When arguments are present they must carry the type key, as newsInstance sets it, or
            // the !! throws.
            mCurrentType = it.getString(BUNDLE_KEY_TYPE)!!
        }
        mRyList.setHasFixedSize(true)
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mBillAdapter = WalletBillListAdapter(R.layout.item_wallet_bill_list).apply {
            animationEnable = true
            showBalance = false
            setNewInstance(mViewModel.mBalanceList)
        }
        mRyList.adapter = mBillAdapter
        mBillAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Reads the view model's list by row position, so mBalanceList must hold the rows
                // in the order the adapter shows them.
                val bean = mViewModel.mBalanceList[position]
                WalletBillDetailActivity.start(requireContext(), bean)
            }

        })

        mSmartRefresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from page 1 and marks the next result to replace the list
                // rather than extend it.
                mViewModel.isLoadMore = false
                mViewModel.pageNum = 1
                mViewModel.getAllList(mCurrentType)
            }

        })
        mSmartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is left where the observer last advanced it, so the next page follows
                // the ones already loaded.
                mViewModel.isLoadMore = true
                mViewModel.getAllList(mCurrentType)
            }

        })
        MultiStateUtils.setEmptyAndErrorClick(msv,object : SimpleListener {
            override fun onResult() {
                // Tapping the empty or error view starts a refresh, which runs the refresh
                // listener above.
                mSmartRefresh.autoRefresh()
            }

        })

    }

    override fun initData() {
        mViewModel.getAllList(mCurrentType)
        mViewModel.mBalanceListLiveData.observe(this, Observer {
            // A null value is skipped before any change to the list, the spinners or the state
            // view.
            it ?: return@Observer
            if (!mViewModel.isLoadMore) {
                mViewModel.mBalanceList.clear()
            }
            mViewModel.mBalanceList.addAll(it)

            if (it.isNotEmpty()) {
                mBillAdapter.notifyDataSetChanged()
            }
            // An empty page marks the end of the data; otherwise pageNum moves on. For example,
            // after a refresh sets it to 1, a non-empty first page leaves it at 2 for the next
            // load-more.
            if (it.isEmpty()) {
            mSmartRefresh.setNoMoreData(true)
        } else {
            mViewModel.pageNum++
        }
        if (mViewModel.isLoadMore) {
            mSmartRefresh.finishLoadMore()
        } else {
            mSmartRefresh.finishRefresh()
        }
        // The state view follows the whole accumulated list, not the latest page, so an empty
        // load-more still shows the earlier rows.
        if (mViewModel.mBalanceList.isNotEmpty()) {
            MultiStateUtils.toContent(msv)
        } else {
            MultiStateUtils.toEmptyWithText(msv, "暂时没有账单")
        }
        })

    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_bill_list

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    companion object {
        private val TAG = BillListFragment::class.java.simpleName
        private const val BUNDLE_KEY_TYPE = "type"
        fun newsInstance(type: String): Fragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TYPE, type)
            val fragment = BillListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
