package com.quaderen.network.rxjava;

import com.quaderen.network.exception.ApiException;
import com.quaderen.network.model.HttpResult;
import com.quaderen.network.model.NeedLoginEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * 网络请求订阅管理（单例）
 */
public class RxManager {

    public static final RxManager instance = new RxManager();

    public static RxManager getInstance() {
        return instance;
    }

    private RxManager() {
    }

    /**
     * 请求在 io 线程执行，结果回到主线程。
     * success 为 true 且 code 为 200 时把 result 交给 observer（result 为 null 也照样交出）；
     * 否则交给 observer 一个 ApiException(message, code)。
     * token 不存在/过期（50401、401、40301）时另外发出 NeedLoginEvent。
     */
    public <T> Disposable doSubscribe(Observable<HttpResult<T>> observable, final DisposableObserver<T> observer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HttpResult<T>>() {
                    @Override
                    public void onNext(HttpResult<T> result) {
                        if (result.getSuccess() && result.getCode() == ApiException.REQUEST_OK) {
                            observer.onNext(result.getResult());
                            return;
                        }
                        int code = result.getCode();
                        if (isTokenCode(code)) {
                            // 需要登录或者token过期
                            EventBus.getDefault().post(new NeedLoginEvent());
                        }
                        String message = result.getMessage();
                        if (message == null) {
                            message = new ApiException(code).getDetailMessage();
                        }
                        observer.onError(new ApiException(message, code));
                        // the error ends the request: no onComplete follows it
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && isTokenCode(((HttpException) e).code())) {
                            EventBus.getDefault().post(new NeedLoginEvent());
                        }
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }

    private static boolean isTokenCode(int code) {
        return code == ApiException.REQUEST_TOKEN_FAILED || code == ApiException.NO_AUTH_FRAME || code == 40301;
    }
}
