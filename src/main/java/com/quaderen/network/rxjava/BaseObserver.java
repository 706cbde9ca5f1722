package com.quaderen.network.rxjava;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 默认的DisposableObserver基础配置类
 *
 * onComplete()实现为空，子类可以根据需要，视情况进行重写回调接口
 *
 * @param <T>
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected abstract void onError(String message);
    protected abstract void onSuccess(T t);

    /**
     * Every emitted item goes straight to onSuccess; no success flag or code is checked here.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Turns any failure into one user-facing string, so subclasses only implement onError(String).
     */
    @Override
    public void onError(Throwable e) {
        // 网络异常，检查网络连接，或者稍后再试
        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            onError("检查您的网络链接，或稍后再试");
        }

        // 超过最大连接时间
        else if (e instanceof SocketTimeoutException) {
            onError("网络超时了");
        } else {
            // An exception without a message is reported by its class name instead.
            onError(e.getMessage() != null ? e.getMessage() : e.toString());
            if (e instanceof HttpException) {
                ((HttpException) e).code();
            }
        }
    }

    /**
     * 在订阅模式终端时，如果有东西需要在订阅完成后获取的话
     * 可以在这里重写(HTTP这种一次性订阅，一般不重写)
     */
    @Override
    public void onComplete() {}

}
