/*
 * Every setValue raises a shared pending flag, and every observer is wrapped so that it delivers
 * only while the flag is up, clearing it atomically as it does.
 */
package com.quaderen.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每个新值只分发一次的 LiveData（重新订阅时不会再收到旧值）
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When there are several observers, the first one to run clears the flag and the others
        // skip that value.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }
}
