// Stand-in for Umeng share's UMShareListener (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)

    fun onResult(platform: SHARE_MEDIA)

    fun onError(platform: SHARE_MEDIA, t: Throwable)

    fun onCancel(platform: SHARE_MEDIA)
}
