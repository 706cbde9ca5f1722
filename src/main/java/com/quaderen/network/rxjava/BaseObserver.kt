package com.quaderen.network.rxjava

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * 默认的DisposableObserver基础配置类
 *
 * onComplete()实现为空，子类可以根据需要，视情况进行重写回调接口
 *
 * @param T
 */
abstract class BaseObserver<T> : DisposableObserver<T>() {

    protected abstract fun onError(message: String)
    protected abstract fun onSuccess(t: T)

    /**
     * Every emitted item goes straight to onSuccess; no success flag or code is checked here.
     */
    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * Turns any failure into one user-facing string, so subclasses only implement onError(String).
     */
    override fun onError(e: Throwable) {
        when (e) {
            // 网络异常，检查网络连接，或者稍后再试
            is IOException -> {
                onError("检查您的网络链接，或稍后再试")
            }

            // 超过最大连接时间
            is SocketTimeoutException -> {
                onError("网络超时了")
            }
            else -> {
                onError(e.message!!)
                if (e is HttpException) {
                    e.code()
                }
            }
        }
    }

    /**
     * 在订阅模式终端时，如果有东西需要在订阅完成后获取的话
     * 可以在这里重写(HTTP这种一次性订阅，一般不重写)
     */
    override fun onComplete() {}

}
