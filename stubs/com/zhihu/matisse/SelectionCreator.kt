// Stand-in for Matisse 0.5.x (com.zhihu.matisse.SelectionCreator), which no registry here serves: the settings
// of one pick; forResult opens the stub's picker (com.zhihu.matisse.ui.MatisseActivity, declared in the app's
// manifest) for a result.
package com.zhihu.matisse

import android.content.Intent
import androidx.annotation.StyleRes
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity

class SelectionCreator internal constructor(private val matisse: Matisse) {

    /** Ticks show their order (1, 2, 3...) instead of a plain mark. */
    fun countable(countable: Boolean): SelectionCreator = apply { SelectionSpec.countable = countable }

    fun maxSelectable(maxSelectable: Int): SelectionCreator = apply { SelectionSpec.maxSelectable = maxSelectable }

    /** Puts a camera cell first in the grid (needs captureStrategy). */
    fun capture(enable: Boolean): SelectionCreator = apply { SelectionSpec.capture = enable }

    fun captureStrategy(captureStrategy: CaptureStrategy): SelectionCreator =
        apply { SelectionSpec.captureStrategy = captureStrategy }

    fun imageEngine(imageEngine: ImageEngine): SelectionCreator = apply { SelectionSpec.imageEngine = imageEngine }

    /** Kept for the callers; the stub's picker has no full-screen preview. */
    fun showPreview(showPreview: Boolean): SelectionCreator = apply { SelectionSpec.showPreview = showPreview }

    fun theme(@StyleRes themeId: Int): SelectionCreator = apply { SelectionSpec.themeId = themeId }

    fun forResult(requestCode: Int) {
        val activity = matisse.activity ?: return
        activity.startActivityForResult(Intent(activity, MatisseActivity::class.java), requestCode)
    }
}
