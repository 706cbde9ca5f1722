// Stand-in for Umeng share's ShareAction (com.umeng.socialize), which no registry here serves. There is no
// WeChat (nor any share platform) on this host, so this is a plain stand-in: open() shows a small chooser
// dialog ("分享到") with the platforms of the display list and "取消". Choosing a platform answers onStart and
// then onResult for it, as if the platform had taken the shared page; "取消" or backing out answers onCancel
// (with the first platform of the list, the listener taking a non-null platform). Nothing leaves the device.
package com.umeng.socialize

import android.app.Activity
import android.app.AlertDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var media: UMWeb? = null
    private var displayList: List<SHARE_MEDIA> = emptyList()
    private var callback: UMShareListener? = null

    fun withMedia(web: UMWeb): ShareAction {
        media = web
        return this
    }

    fun setDisplayList(vararg platforms: SHARE_MEDIA): ShareAction {
        displayList = platforms.toList()
        return this
    }

    fun setCallback(listener: UMShareListener?): ShareAction {
        callback = listener
        return this
    }

    fun open() {
        val platforms = displayList.ifEmpty { SHARE_MEDIA.values().toList() }
        val cancel = { callback?.onCancel(platforms.first()) }
        AlertDialog.Builder(activity)
            .setTitle("分享到")
            .setItems(platforms.map { it.showName }.toTypedArray()) { _, which ->
                val platform = platforms[which]
                callback?.onStart(platform)
                callback?.onResult(platform)
            }
            .setNegativeButton("取消") { _, _ -> cancel() }
            .setOnCancelListener { cancel() }
            .show()
    }
}
