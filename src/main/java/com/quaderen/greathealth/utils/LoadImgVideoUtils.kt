/*
 * Reads the device MediaStore and turns each row into a MediaListBean for a media picker. The
 * image method returns a placeholder bean at index 0, followed by JPEG and PNG images ordered
 * newest first. The video method runs on the IO dispatcher and returns every video, newest first,
 * with its duration. The second boolean argument is true only for video entries, which lets
 * callers tell the two kinds apart.
 */
package com.quaderen.greathealth.utils

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.greathealth.entity.MediaListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadImgVideoUtils {

    /**
     * 本地图片资源列表
     */
    suspend fun getLocalImgList(mContext: Context?): List<MediaListBean> {
        val listBean = ArrayList<MediaListBean>()
        //添加一个空对象到集合的第一位
        val nullBean = MediaListBean(true, false, null, "", "", "", 0, 0)
        listBean.add(nullBean)
        mContext?.run {
            val contentResolver = this.contentResolver
            val selectionArgs = arrayOf("image/jpeg", "image/png")
            val imgproj = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED)
            // The two "=?" placeholders bind to the two MIME types in selectionArgs, so images of
            // any other type are excluded. The sort clause puts the most recently modified images
            // first.
            val imgcursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgproj, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    selectionArgs, "date_modified desc ")
            if (imgcursor != null) {
                while (imgcursor.moveToNext()) {
                    val id = imgcursor.getLong(imgcursor.getColumnIndex(MediaStore.Images.Media._ID))
                    val bucketName = imgcursor.getString(imgcursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val imagePath: String = imgcursor.getString(imgcursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    // Rows with a null or empty bucket name are skipped, so images that have no
                    // named folder never reach the list.
                    if (ObjectUtils.isEmpty(bucketName)) {
                        continue
                    }
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // Image entries carry their file path in the third argument and leave the
                    // fourth argument empty. Video entries below do the opposite.
                    val mediaBean = MediaListBean(false, false, imagePath, "", "", "", 0, 0, false, 0)
                    listBean.add(mediaBean)
                }
                imgcursor.close()
            }
        }
        return listBean
    }

    /**
     * 本地视频资源列表
     */
    suspend fun getVideoFromSDCard(mContext: Context?): List<MediaListBean> {
        // Unlike the image query, this query is wrapped in Dispatchers.IO. It dereferences
        // mContext with !!, so a null context throws instead of returning an empty list.
        return withContext(Dispatchers.IO) {
            val listBean = ArrayList<MediaListBean>()
            val columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION)
            val cursor = mContext!!.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc ")
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    // 获取视频的路径
                    val videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    // The DURATION column holds milliseconds and is passed as the eighth
                    // constructor argument. Image entries pass 0 in that position.
                    val duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                    listBean.add(MediaListBean(false, true, null, videoPath, "", "", 0, duration, false, 0))
                }
                cursor.close()
            }
            listBean
        }
    }
}
