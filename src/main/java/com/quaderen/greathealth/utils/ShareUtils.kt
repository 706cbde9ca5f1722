/*
 * Opens the social share panel for a web link and offers only WeChat and WeChat Moments as
 * targets. Both methods build a UMWeb with a title, a description and a thumbnail. The thumbnail
 * falls back to the launcher icon when the image string is null or empty. share reports the
 * outcome itself with toasts. shareWithCallBack passes the outcome to the listener the caller
 * supplies.
 */
package com.quaderen.greathealth.utils

import android.app.Activity
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaderen.greathealth.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtils {

    fun share(context: Activity, thumbImage: String?, webUrl: String?, title: String?, description: String) {
        val image = UMImage(context, thumbImage)
        val defaultImage = UMImage(context, R.mipmap.ic_launcher_playstore)
        val web = UMWeb(webUrl)
        web.setTitle(title)
        // ObjectUtils.isEmpty treats both null and "" as empty, so either value selects the
        // bundled launcher icon instead of the remote image.
        web.setThumb(if (ObjectUtils.isEmpty(thumbImage)) defaultImage else image)
        web.setDescription(description)
        ShareAction(context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(shareMedia: SHARE_MEDIA) {}

                // onStart does nothing. Success and cancel show localized string resources, while
                // the error toast appends the throwable's message to a literal "share failed"
                // prefix.
                override fun onResult(shareMedia: SHARE_MEDIA) {
                    ToastUtils.showShort(context.getString(R.string.toast_share_success))
                }

                override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
                    ToastUtils.showShort("分享失败" + throwable.message)
                }

                override fun onCancel(shareMedia: SHARE_MEDIA) {
                    ToastUtils.showShort(context.getString(R.string.toast_cancel_share))
                }
            })
            .open()
    }

    /**
     * Builds the same media as share, but the description may be null. All start, result, error
     * and cancel events go to callBack instead of built-in toasts.
     */
    fun shareWithCallBack(context: Activity, thumbImage: String?, webUrl: String?, title: String?, description: String?, callBack: UMShareListener?) {
        val image = UMImage(context, thumbImage)
        val defaultImage = UMImage(context, R.mipmap.ic_launcher_playstore)
        val web = UMWeb(webUrl)
        web.setTitle(title)
        web.setThumb(if (ObjectUtils.isEmpty(thumbImage)) defaultImage else image)
        web.setDescription(description)
        ShareAction(context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .withMedia(web)
            .setCallback(callBack)
            .open()
    }
}
