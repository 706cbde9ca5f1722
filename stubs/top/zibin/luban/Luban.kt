// Stand-in for Luban (top.zibin.luban.Luban), which no registry here serves: compresses images off the main
// thread, one after another. Each loaded file is decoded with BitmapFactory at a power-of-two sample size that
// brings its longer side near 1280 px and written as a quality-60 JPEG into the cache dir (luban_disk_cache);
// files of at most ignoreBy KB, or that the filter rejects, come back unchanged. Callbacks run on the main thread.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Luban private constructor(context: Context) {

    private val context: Context = context.applicationContext ?: context
    private val files = ArrayList<File>()
    private var ignoreSizeKb = 100
    private var predicate: CompressionPredicate? = null
    private var listener: OnCompressListener? = null

    fun load(file: File): Luban = apply { files.add(file) }

    /** Files of at most this many KB are not compressed. */
    fun ignoreBy(size: Int): Luban = apply { ignoreSizeKb = size }

    fun filter(compressionPredicate: CompressionPredicate): Luban = apply { predicate = compressionPredicate }

    fun setCompressListener(listener: OnCompressListener): Luban = apply { this.listener = listener }

    fun launch() {
        val listener = listener
        val main = Handler(Looper.getMainLooper())
        for (file in files) {
            main.post { listener?.onStart() }
            WORKER.execute {
                try {
                    val result = compress(file)
                    main.post { listener?.onSuccess(result) }
                } catch (e: Exception) {
                    main.post { listener?.onError(e) }
                }
            }
        }
    }

    private fun compress(file: File): File {
        val path = file.absolutePath
        if (predicate?.apply(path) == false || file.length() <= ignoreSizeKb * 1024L) return file

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(file, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val bitmap = decode(file, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("cannot decode image: $path")

        val dir = File(context.cacheDir, "luban_disk_cache")
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
        val target = File(dir, "${System.currentTimeMillis()}_${System.nanoTime() % 100000}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    private fun decode(file: File, options: BitmapFactory.Options): Bitmap? =
        BufferedInputStream(FileInputStream(file)).use { BitmapFactory.decodeStream(it, null, options) }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60
        private val WORKER: ExecutorService = Executors.newSingleThreadExecutor { task ->
            Thread(task, "luban").apply { isDaemon = true }
        }

        @JvmStatic
        fun with(context: Context): Luban = Luban(context)
    }
}
