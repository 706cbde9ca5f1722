/*
 * Loads wallet data for one screen. getMineBalance fetches withdrawal info, keeps its balance in
 * mBalance and posts the bean to mBalanceLiveData. getAllList fetches one page of account records
 * for a type and posts them to mBalanceListLiveData. Both requests hand their subscription to
 * addDisposable.
 */
package com.quaderen.greathealth.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.mvvm.BaseViewModel
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.wallet.WalletBalanceListBean
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.SingleLiveEvent

class WalletViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Gets the whole withdrawal-info bean after a successful getMineBalance. It is set with
     * postValue, which may be called off the main thread.
     */
    val mBalanceLiveData: SingleLiveEvent<WalletWithDrawInfoBean> = SingleLiveEvent()
    val mBalanceListLiveData: MutableLiveData<List<WalletBalanceListBean>> = MutableLiveData()
    /**
     * Holds the last balance from getMineBalance and stays 0.0 until a response carries one.
     */
    var mBalance: Double = 0.0
    var mBalanceList: MutableList<WalletBalanceListBean> = mutableListOf()
    /**
     * Sent as the page argument of getWalletAccountList and starts at 1.
     */
    var pageNum: Int = 1
    var isLoadMore = false

    fun getMineBalance() {
        val disposable = RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getWithDrawInfo(),
            object : BaseObserver<WalletWithDrawInfoBean>() {
                override fun onSuccess(t: WalletWithDrawInfoBean?) {
                    // A null response is ignored, so nothing is cached or posted.
                    t?.let { bean ->
                        if (!ObjectUtils.isEmpty(bean.balance)) {
                            mBalance = bean.balance
                        }
                        mBalanceLiveData.postValue(bean)
                    }
                }

                override fun onError(message: String?) {
                }
            })
        addDisposable(disposable)
    }

    /**
     * Requests page pageNum with a fixed page size of 10. For example, pageNum 1 sends "1", "10",
     * type. Only bean.records is posted, and it replaces the previous list value rather than
     * appending to it.
     */
    fun getAllList(type: String) {
        val disposable =
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getWalletAccountList(
                pageNum.toString(), 10.toString(), type
            ), object : BaseObserver<BaseRecordListBean<List<WalletBalanceListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<WalletBalanceListBean>>?) {
                    t?.let { bean ->
                        mBalanceListLiveData.postValue(bean.records)
                    }
                }

                override fun onError(message: String?) {

                }
            })
        addDisposable(disposable)
    }

}
