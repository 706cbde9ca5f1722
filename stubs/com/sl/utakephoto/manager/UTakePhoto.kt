// Stand-in for uTakePhoto (com.sl.utakephoto.manager.UTakePhoto / TakePhotoManager), which no registry here
// serves: openAlbum() picks one picture with the stub picker of Matisse (com.zhihu.matisse.ui.MatisseActivity),
// openCamera() asks a camera app (MediaStore.ACTION_IMAGE_CAPTURE) for a photo written to the app's Pictures
// folder through the FileProvider "<package>.fileprovider"; the image comes back to ITakePhotoResult as a file
// Uri. Results reach a headless fragment in the activity. Crop and compress settings are held, not applied.
@file:Suppress("DEPRECATION")

package com.sl.utakephoto.manager

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File

object UTakePhoto {
    @JvmStatic
    fun with(activity: Activity): TakePhotoManager = TakePhotoManager(activity)

    @JvmStatic
    fun with(fragment: androidx.fragment.app.Fragment): TakePhotoManager = TakePhotoManager(fragment.requireActivity())
}

class TakePhotoManager internal constructor(private val activity: Activity) {
    private var camera = false
    private var cropOptions: CropOptions? = null
    private var compressConfig: CompressConfig? = null

    fun openCamera(): TakePhotoManager = apply { camera = true }

    fun openAlbum(): TakePhotoManager = apply { camera = false }

    fun setCrop(options: CropOptions?): TakePhotoManager = apply { cropOptions = options }

    fun setCompressConfig(config: CompressConfig?): TakePhotoManager = apply { compressConfig = config }

    fun build(result: ITakePhotoResult) {
        val manager = activity.fragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? TakePhotoFragment ?: TakePhotoFragment().also {
            manager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            manager.executePendingTransactions()
        }
        if (camera) fragment.takeByCamera(result) else fragment.takeFromAlbum(result)
    }

    private companion object {
        const val TAG = "UTakePhoto"
    }
}

/** Headless fragment that starts the album or the camera and hands the answer to the waiting result. */
class TakePhotoFragment : Fragment() {
    private var result: ITakePhotoResult? = null
    private var photoFile: File? = null

    fun takeFromAlbum(result: ITakePhotoResult) {
        this.result = result
        SelectionSpec.reset(MimeType.ofImage())
        startActivityForResult(Intent(activity, MatisseActivity::class.java), REQUEST_ALBUM)
    }

    fun takeByCamera(result: ITakePhotoResult) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (intent.resolveActivity(activity.packageManager) == null || dir == null || (!dir.isDirectory && !dir.mkdirs())) {
            result.takeFailure(TakeException("没有可用的相机"))
            return
        }
        this.result = result
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        photoFile = file
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = result ?: return
        this.result = null
        if (resultCode != Activity.RESULT_OK) {
            result.takeCancel()
            return
        }
        val files = when (requestCode) {
            REQUEST_ALBUM -> Matisse.obtainPathResult(data).map { File(it) }
            REQUEST_CAMERA -> listOfNotNull(photoFile?.takeIf { it.length() > 0 })
            else -> return
        }
        if (files.isEmpty()) result.takeFailure(TakeException("没有拿到图片")) else result.takeSuccess(files.map { Uri.fromFile(it) })
    }

    private companion object {
        const val REQUEST_ALBUM = 1
        const val REQUEST_CAMERA = 2
    }
}
