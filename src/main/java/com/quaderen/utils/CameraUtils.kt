/*
 * Opens the camera or the album through UTakePhoto and hands the first image the library returns
 * back to the caller. Head-image entry points apply a square 1:1 crop capped at 100 by 100, and
 * the other entry points use default CropOptions. Each entry point creates an empty
 * TakePhotoReturnBean, starts the request with build, and returns that bean. Only takeSuccess
 * fills the bean, and it passes the same instance to onTakeSuccess. Every path except
 * selectByCameraHeadImg also stores a Base64 copy of the image file through imageToBase64. Cancel
 * and failure callbacks are empty, so the caller hears about success only.
 */
package com.quaderen.utils

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quaderen.bean.ITakePhotoCallBack
import com.quaderen.bean.TakePhotoReturnBean
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object CameraUtils {

    /**
     * 启动相机，设置头像
     */
    fun selectByCameraHeadImg(activity: FragmentActivity, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // The crop settings must be applied before setCrop is called in the chain below.
        // selectByAlbumHeadImg repeats the same setup, so a change here should be mirrored there.
        val options = CropOptions.Builder().create()
        // 裁剪比例宽度 1
        options.setAspectX(1)
        // 裁剪比例高度 1
        options.setAspectY(1)
        // 最大宽度 100
        options.setOutputX(100)
        // 最大高度 100
        options.setOutputY(100)
        // 是否使用自带的裁剪 true:是，false:否
        options.setUseOwnCrop(false)
        // The bean starts empty and is returned to the caller. takeSuccess later writes into this
        // same object rather than building a new one.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(activity)
            .openCamera() // openAlbum：相册，openCamera：拍照。
            .setCrop(options) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                // Cancelling makes no call on iTakePhotoResult, and the bean keeps its initial
                // fields.
                override fun takeCancel() {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    // Only the first Uri is used. An empty list leaves the bean untouched and
                    // skips the callback.
                    if (uriList.isNotEmpty()) {
                        val selectedUri: Uri = uriList[0]
                        // Unlike the other entry points, this one does not set selectedBase64, so
                        // a caller of this method gets the Uri only.
                        selectedBean.selectedUri = selectedUri
                        // If the callback is null, the bean is still filled, but nothing is
                        // notified.
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

                // The TakeException is discarded without logging or a callback.
                override fun takeFailure(ex: TakeException) {

                }

            })
        return selectedBean
    }
    /**
     * 启动相机
     */
    fun selectByCamera(activity: FragmentActivity, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // This is the FragmentActivity overload, with default crop and compression options and no
        // head-image sizing.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(activity)
            .openCamera() // openAlbum：相册，openCamera：拍照。
            .setCrop(CropOptions.Builder().create()) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeFailure(ex: TakeException) {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        // The path comes from the Uri's path component. If that is null,
                        // imageToBase64 returns null and selectedBase64 ends up null.
                        val path = uriList[0].path
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        // The Base64 text is built synchronously inside the success callback, on
                        // whatever thread the library uses to call it.
                        selectedBean.selectedBase64 = imageToBase64(path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }
            })
        return selectedBean
    }

    /**
     * 启动相机
     */
    fun selectByCamera(activity: Activity, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // This is the Activity overload. It follows the same flow as the FragmentActivity version
        // and differs only in what is passed to UTakePhoto.with.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(activity)
            .openCamera() // openAlbum：相册，openCamera：拍照。
            .setCrop(CropOptions.Builder().create()) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        val path = uriList[0].path
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        selectedBean.selectedBase64 = imageToBase64(path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

                override fun takeFailure(ex: TakeException) {

                }

            })
        return selectedBean
    }


    /**
     * 启动相机
     */
    fun selectByCamera(fragment: Fragment, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // This is the Fragment overload. The request is bound to the fragment instead of an
        // activity, and success handling is the same as the other camera paths.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(fragment)
            .openCamera() // openAlbum：相册，openCamera：拍照。
            .setCrop(CropOptions.Builder().create()) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeFailure(ex: TakeException) {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        val path = uriList[0].path
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        selectedBean.selectedBase64 = imageToBase64(path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

            })
        return selectedBean
    }

    /**
     * 启动相册单选
     */
    fun selectByAlbum(activity: FragmentActivity, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // This is the album single-pick path. Even if the user could return several images, only
        // uriList[0] reaches the bean.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(activity)
            .openAlbum() // openAlbum：相册，openCamera：拍照。
            .setCrop(CropOptions.Builder().create()) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        val path = uriList[0].path
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        selectedBean.selectedBase64 = imageToBase64(path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

                override fun takeFailure(ex: TakeException) {

                }

            })
        return selectedBean
    }

    /**
     * 启动相册设置头像
     */
    fun selectByAlbumHeadImg(activity: Activity, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // These are the same square crop settings as selectByCameraHeadImg, here applied to an
        // album pick.
        val options = CropOptions.Builder().create()
        // 裁剪比例宽度 1
        options.setAspectX(1)
        // 裁剪比例高度 1
        options.setAspectY(1)
        // 最大宽度 100
        options.setOutputX(100)
        // 最大高度 100
        options.setOutputY(100)
        // 是否使用自带的裁剪 true:是，false:否
        options.setUseOwnCrop(false)
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(activity)
            .openAlbum() // openAlbum：相册，openCamera：拍照。
            .setCrop(options) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        // The path is read straight from selectedUri and is not stored in a local
                        // first. The result is the same as the other album and camera paths.
                        selectedBean.selectedBase64 = imageToBase64(selectedUri.path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

                override fun takeFailure(ex: TakeException) {

                }

            })
        return selectedBean
    }


    /**
     * 启动相册单选
     */
    fun selectByAlbum(fragment: Fragment, iTakePhotoResult: ITakePhotoCallBack?): TakePhotoReturnBean {
        // This is the Fragment variant of the album pick, with default options and the same
        // first-Uri and Base64 handling.
        val selectedBean = TakePhotoReturnBean()
        UTakePhoto.with(fragment)
            .openAlbum() // openAlbum：相册，openCamera：拍照。
            .setCrop(CropOptions.Builder().create()) // 配置裁剪参数 CropOptions
            .setCompressConfig(CompressConfig.Builder().create()) // 配置压缩参数 CompressConfig
            .build(object : ITakePhotoResult {
                override fun takeCancel() {

                }

                override fun takeSuccess(uriList: List<Uri>) {
                    if (uriList.isNotEmpty()) {
                        val path = uriList[0].path
                        val selectedUri: Uri = uriList[0]
                        selectedBean.selectedUri = selectedUri
                        selectedBean.selectedBase64 = imageToBase64(path)
                        iTakePhotoResult?.onTakeSuccess(selectedBean)
                    }
                }

                override fun takeFailure(ex: TakeException) {

                }

            })
        return selectedBean
    }

    /**
     * @param path 图片路径
     * 功能:将图片转为base64编码
     * @return 返回base64编码
     */
    fun imageToBase64(path: String?): String? {
        // TextUtils.isEmpty treats null and "" alike, so both return null before any file is
        // opened.
        if (TextUtils.isEmpty(path)) return null
        var inputStream: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            inputStream = FileInputStream(path)
            // The buffer is sized from available() and filled by a single read call.
            data = ByteArray(inputStream.available())
            inputStream.read(data)
            // Base64.DEFAULT pads the output and inserts line breaks. For example, 3 input bytes
            // become 4 characters followed by a newline.
            result = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            // Any exception, such as a missing file or an IO error, is only printed, and the
            // method then returns null.
            e.printStackTrace()
        } finally {
            // Closing in finally releases the stream on both success and failure. A close error is
            // printed and does not change the result already built.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }
}
