/*
 * Loads home banners of type "1" and exposes them both as a bean list and as a parallel list of
 * image URLs, plus a fixed title text. A success posts the server list to mBannerListLiveData. A
 * failure posts the message to mBannerListLiveDataError and also shows it as a toast.
 */
package com.quaderen.greathealth.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quaderen.mvvm.BaseViewModel
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.home.HomeBannerBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager

class HomeViewModel(application:Application) : BaseViewModel(application) {

    private val _text = MutableLiveData<String>().apply {
        value = "首页"
    }
    val text: LiveData<String> = _text

    //banner
    val mBannerListBean: MutableList<HomeBannerBean> = ArrayList()
    /**
     * Kept in the same order as mBannerListBean, so the URL at index i belongs to banner i.
     */
    val mBannerListStringBean: MutableList<String> = ArrayList()
    var mBannerListLiveData = MutableLiveData<List<HomeBannerBean>>()
    var mBannerListLiveDataError = MutableLiveData<String>()

    fun getHomeBanner() {
        addDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getBannerList("1"), object : BaseObserver<List<HomeBannerBean>>() {
                override fun onSuccess(t: List<HomeBannerBean>?) {
                    // A null result leaves both lists and the LiveData untouched. Clearing before
                    // adding stops a refresh from duplicating banners.
                    t?.run {
                        mBannerListBean.clear()
                        mBannerListBean.addAll(this)
                        mBannerListStringBean.clear()
                        this.forEach {
                            mBannerListStringBean.add(it.image_url)
                        }
                        mBannerListLiveData.postValue(t)
                    }
                }

                override fun onError(message: String?) {
                    // A null error message is neither posted nor shown.
                    message?.run {
                        mBannerListLiveDataError.postValue(this)
                        ToastUtils.showShort(message)
                    }
                }
            }))
    }
}
