package com.quaderen.mvvm

import androidx.lifecycle.ViewModel
import com.quaderen.base.BaseFragment

/**
 * 带 ViewModel 的 Fragment 基类
 */
abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment() {

    lateinit var mViewModel: VM
}
