package com.quaderen.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaderen.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 带 ViewModel 的 Activity 基类，本身也是协程作用域（onDestroy 时取消）
 */
abstract class BaseViewModelActivity<VM : ViewModel> : BaseActivity(), CoroutineScope by MainScope() {

    lateinit var mViewModel: VM

    fun getActivityViewModel(modelClass: Class<VM>): VM {
        return ViewModelProvider(this).get(modelClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
