package com.quaderen.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * ViewModel 基类：请求的 Disposable 在 onCleared 时一起停止
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     *  以json形式提交
     */
    fun Map<String, Any?>.getRequestBody2Json(): RequestBody {
        return GsonUtils.toJson(this).toRequestBody("application/json".toMediaTypeOrNull())
    }
}
