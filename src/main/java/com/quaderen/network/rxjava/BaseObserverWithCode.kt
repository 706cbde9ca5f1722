/*
 * Turns any stream failure into one onError(message, code) callback that subclasses implement, and
 * passes each emitted item to onSuccess. Only an ApiException keeps its own status code. Every
 * other failure reports 0.
 */
package com.quaderen.network.rxjava

import com.quaderen.network.exception.ApiException

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.net.SocketTimeoutException

abstract class BaseObserverWithCode<T> : DisposableObserver<T>() {

    protected abstract fun onError(message: String, code: Int)
    protected abstract fun onSuccess(t: T)

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // SocketTimeoutException is an IOException, so the timeout branch must stay above the
        // IOException branch to keep its own message.
        when (e) {
            // 超过最大连接时间
            is SocketTimeoutException -> {
                onError("网络超时了", 0)
            }

            // 网络异常，检查网络连接，或者稍后再试
            is IOException -> {
                onError("检查您的网络链接，或稍后再试", 0)
            }

            is ApiException -> {
                onError(e.detailMessage, e.statusCode)
            }

            else -> {
                onError(e.message ?: e.toString(), 0)
            }
        }
    }

    /**
     * 在订阅模式终端时，如果有东西需要在订阅完成后获取的话
     * 可以在这里重写(HTTP这种一次性订阅，一般不重写)
     */
    override fun onComplete() {}
}
