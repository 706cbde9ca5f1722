// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which no registry here serves. In Umeng it takes
// the results of the share platforms' activities; with no platforms here (see ShareAction) no such result ever
// comes, and nothing is held to release.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {
    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context?): UMShareAPI = instance
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun release() {
    }
}
