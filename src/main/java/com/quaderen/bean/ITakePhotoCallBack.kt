/*
 * Callback that delivers the result of a completed photo capture.
 */
package com.quaderen.bean

/**
 * 拍照完成回调
 */
interface ITakePhotoCallBack {
    fun onTakeSuccess(takePhotoReturnBean: TakePhotoReturnBean)
}
