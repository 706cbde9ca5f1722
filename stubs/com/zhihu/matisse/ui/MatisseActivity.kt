// Stand-in for Matisse 0.5.x (com.zhihu.matisse.ui.MatisseActivity), which no registry here serves: the picker
// screen. It lists the phone's pictures (MediaStore, or the public Pictures folder when MediaStore has none),
// newest first, lets the user tick up to maxSelectable of them and returns their paths on "完成"; with
// capture on, its first cell takes a photo instead and returns that. Layouts: stubs/res/layout/matisse_*.xml.
// Needs <activity android:name="com.zhihu.matisse.ui.MatisseActivity"/> in the app's manifest.
package com.zhihu.matisse.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderen.greathealth.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import java.io.File

/**
 * Unlike Matisse's picker, this screen shows one grid of every picture found, with no album
 * chooser.
 */
class MatisseActivity : AppCompatActivity() {

    private val spec = SelectionSpec
    private val paths = ArrayList<String>()
    private val selected = ArrayList<String>()
    private lateinit var confirm: TextView
    private lateinit var mediaStoreCompat: MediaStoreCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        if (spec.themeId != 0) setTheme(spec.themeId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.matisse_activity)
        mediaStoreCompat = MediaStoreCompat(this)
        spec.captureStrategy?.let { mediaStoreCompat.setCaptureStrategy(it) }

        confirm = findViewById<TextView>(R.id.matisse_confirm)!!
        findViewById<View>(R.id.matisse_cancel)!!.setOnClickListener { finish() }
        confirm.setOnClickListener { if (selected.isNotEmpty()) finishWith(selected) }

        paths.addAll(loadImages())
        val list = findViewById<RecyclerView>(R.id.matisse_list)!!
        list.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        list.addItemDecoration(MediaGridInset(SPAN_COUNT, (4 * resources.displayMetrics.density).toInt(), false))
        list.adapter = MediaAdapter()
        findViewById<View>(R.id.matisse_empty)!!.visibility =
            if (paths.isEmpty() && !spec.capture) View.VISIBLE else View.GONE
        updateConfirm()
    }

    /** Paths of the pictures of the kinds asked for, newest first. */
    private fun loadImages(): List<String> {
        val found = ArrayList<String>()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (path != null && isWanted(path) && File(path).isFile) found.add(path)
            }
        }
        // Matisse reads MediaStore only; walking the public Pictures folder when MediaStore gives
        // nothing happens only in this stub.
        if (found.isEmpty()) {
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            pictures.walkTopDown()
                .filter { it.isFile && isWanted(it.path) }
                .sortedByDescending { it.lastModified() }
                .mapTo(found) { it.absolutePath }
        }
        return found
    }

    private fun isWanted(path: String): Boolean {
        val extension = path.substringAfterLast('.', "").lowercase()
        return spec.mimeTypes.any { extension in it.extensions }
    }

    private fun toggle(path: String) {
        if (path in selected) {
            selected.remove(path)
        } else if (selected.size >= spec.maxSelectable) {
            Toast.makeText(this, "最多只能选择${spec.maxSelectable}张", Toast.LENGTH_SHORT).show()
            return
        } else {
            selected.add(path)
        }
        updateConfirm()
    }

    private fun updateConfirm() {
        confirm.text = if (selected.isEmpty()) "完成" else "完成(${selected.size}/${spec.maxSelectable})"
        confirm.isEnabled = selected.isNotEmpty()
        confirm.alpha = if (selected.isEmpty()) 0.5f else 1f
    }

    private fun finishWith(result: List<String>) {
        // Only paths are returned. Matisse also puts the picked items' content URIs under
        // EXTRA_RESULT_SELECTION, which this stub leaves unset, including for a captured photo.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, ArrayList(result)))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            mediaStoreCompat.currentPhotoPath?.let { finishWith(listOf(it)) }
        }
    }

    private class MediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById<ImageView>(R.id.matisse_thumbnail)!!
        val check: TextView = view.findViewById<TextView>(R.id.matisse_check)!!
        val capture: View = view.findViewById<View>(R.id.matisse_capture)!!
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaHolder>() {
        private val offset get() = if (spec.capture) 1 else 0

        override fun getItemCount() = paths.size + offset

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.matisse_item_media, parent, false)
            if (parent.width > 0) view.layoutParams.height = parent.width / SPAN_COUNT
            return MediaHolder(view)
        }

        override fun onBindViewHolder(holder: MediaHolder, position: Int) {
            val isCapture = position < offset
            holder.capture.visibility = if (isCapture) View.VISIBLE else View.GONE
            holder.thumbnail.visibility = if (isCapture) View.GONE else View.VISIBLE
            holder.check.visibility = if (isCapture) View.GONE else View.VISIBLE
            if (isCapture) {
                holder.itemView.setOnClickListener {
                    mediaStoreCompat.dispatchCaptureIntent(this@MatisseActivity, REQUEST_CODE_CAPTURE)
                }
                return
            }
            val path = paths[position - offset]
            // Matisse passes a placeholder from its theme, a size scaled from the cell width and a
            // MediaStore content URI; this stub passes no placeholder, a fixed 240 px and a file
            // URI.
            spec.imageEngine.loadThumbnail(
                this@MatisseActivity, THUMBNAIL_SIZE, null, holder.thumbnail, Uri.fromFile(File(path))
            )
            val order = selected.indexOf(path)
            holder.check.text = when {
                order < 0 -> ""
                spec.countable -> (order + 1).toString()
                else -> "✓"
            }
            holder.itemView.setOnClickListener {
                toggle(path)
                notifyDataSetChanged()
            }
        }
    }

    private companion object {
        const val SPAN_COUNT = 3
        const val THUMBNAIL_SIZE = 240
        const val REQUEST_CODE_CAPTURE = 24
    }
}
