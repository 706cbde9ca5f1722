/*
 * Holds circle column state for the UI and loads it through Retrofit calls subscribed via
 * RxManager. Each subscription is registered with addDisposable from BaseViewModel. Results are
 * cached in mutable lists and also posted to LiveData for observers. getColumnList replaces the
 * full column list, and linkColumn sends the chosen column ids and posts the server's reply.
 * getMineColumnList rebuilds the user's own columns with a "recommended" entry at the front.
 */
package com.quaderen.greathealth.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaderen.mvvm.BaseViewModel
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleColumnBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.dialog.ProgressDialogUtil

class CircleViewModel(application: Application) : BaseViewModel(application) {

    var mColumnListBeanLiveData = MutableLiveData<List<CircleColumnBean>>()
    val lineColumnSuccessLiveData = MutableLiveData<String>()
    /**
     * Mirrors the most recent non-empty list from getColumnList. An empty or failed response
     * leaves it unchanged.
     */
    var mColumnListBean: MutableList<CircleColumnBean> = ArrayList()

    var mMineColumnListLivaData = MutableLiveData<List<CircleColumnBean>>()
    var mMineColumnListBean: MutableList<CircleColumnBean> = ArrayList()

    /**
     * These two fields are only stored here; no method in this class reads or writes them.
     */
    var mCurrentTabIndex = 0
    var isFirstShowColumn = false

    /**
     * 首页圈子栏目列表 [type]
     */
    fun getColumnList(type: String) {
        addDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getCircleColumnList(type), object : BaseObserver<List<CircleColumnBean>>() {
            override fun onSuccess(t: List<CircleColumnBean>?) {
                // A null or empty response is ignored, so the previous cache and the previous
                // LiveData value survive.
                if (t?.isNotEmpty() == true) {
                    mColumnListBean.clear()
                    mColumnListBean.addAll(t)
                    mColumnListBeanLiveData.postValue(t)
                }
            }

            override fun onError(message: String?) {
                ToastUtils.showShort(message!!)
            }
        }))
    }

    /**
     * 关联栏目
     */
    fun linkColumn(map: Map<String, CircleColumnBean>) {
        // An empty selection shows a "select at least one column" toast, closes the progress
        // dialog and sends no request.
        if (map.isEmpty()) {
            ToastUtils.showShort("请至少选择一个栏目!")
            ProgressDialogUtil.getInstance().closeProgressDialog()
            return
        }
        val keyList: MutableList<String> = ArrayList()
        val entry = map.entries
        // Only the map keys are sent; the beans are ignored. Empty keys are dropped, so {"12": a,
        // "": b} yields columnIdList ["12"].
        for ((key) in entry) {
            if (!ObjectUtils.isEmpty(key)) {
                keyList.add(key)
            }
        }
        val paramsKey: MutableMap<String, Any> = HashMap()
        paramsKey["columnIdList"] = keyList
        val bodyKey = paramsKey.getRequestBody2Json()
        addDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.linkColumn(bodyKey), object : BaseObserver<String?>() {
            // A null body posts nothing. The progress dialog is closed here only on error, not on
            // success.
            override fun onSuccess(t: String?) {
                t?.run {
                    lineColumnSuccessLiveData.postValue(t)
                }
            }

            override fun onError(message: String?) {
                ProgressDialogUtil.getInstance().closeProgressDialog()
                ToastUtils.showShort("关联失败$message")
            }
        }))
    }

    /**
     * 我的栏目，列表第一位插入“推荐”
     */
    fun getMineColumnList() {
        addDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getMineColumnList(), object : BaseObserver<List<CircleColumnBean>>() {
            override fun onSuccess(t: List<CircleColumnBean>?) {
                t?.run {
                    mMineColumnListBean.clear()
                    // The list is cleared first, so repeated calls never stack extra "recommended"
                    // entries. The entry with id "-1" always sits at index 0.
                    val cirCleColumnBean = CircleColumnBean("-1", "推荐", "1", "1")
                    mMineColumnListBean.add(cirCleColumnBean)
                    mMineColumnListBean.addAll(t)
                    // The LiveData receives the server list without the inserted entry. If the
                    // server returns 3 columns, observers get 3, while mMineColumnListBean holds
                    // 4.
                    mMineColumnListLivaData.postValue(t)
                }
            }

            // Failures are swallowed, so both the cache and the LiveData keep their last values.
            override fun onError(message: String?) {
            }
        }))
    }
}
