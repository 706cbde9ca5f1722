/*
 * Exposes a fixed title text, "我的", as read-only LiveData backed by a private mutable holder.
 */
package com.quaderen.greathealth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "我的"
    }
    val text: LiveData<String> = _text

    fun getInfoNumber(userId: String) {

    }
}
