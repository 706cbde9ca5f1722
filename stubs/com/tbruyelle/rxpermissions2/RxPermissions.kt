// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2.RxPermissions), which no registry here serves:
// request(...) emits true at once when every permission is already granted; otherwise it asks the system
// through a headless fragment in the activity (as 0.9 does) and emits whether all were granted.
@file:Suppress("DEPRECATION")

package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: Activity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            requestFragment().request(arrayOf(*permissions))
        }
    }

    private fun requestFragment(): RxPermissionsFragment {
        val manager = activity.fragmentManager
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        val fragment = RxPermissionsFragment()
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        manager.executePendingTransactions()
        return fragment
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}

/** Headless fragment that asks for permissions and hands each answer to the request waiting for it. */
class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, PublishSubject<Boolean>>()
    private var nextRequestCode = 1

    fun request(permissions: Array<String>): Observable<Boolean> {
        val requestCode = nextRequestCode++
        val subject = PublishSubject.create<Boolean>()
        pending[requestCode] = subject
        requestPermissions(permissions, requestCode)
        return subject
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val subject = pending.remove(requestCode) ?: return
        subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        subject.onComplete()
    }
}
