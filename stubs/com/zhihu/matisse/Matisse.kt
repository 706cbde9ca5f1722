// Stand-in for Matisse 0.5.x (com.zhihu.matisse.Matisse), which no registry here serves: Matisse.from(activity)
// starts a picker chain (see SelectionCreator) whose forResult opens the stub's picker activity; the paths of
// the chosen files come back in the result Intent, read by obtainPathResult.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import com.zhihu.matisse.internal.entity.SelectionSpec
import java.lang.ref.WeakReference

class Matisse private constructor(activity: Activity) {
    private val activityRef = WeakReference(activity)

    internal val activity: Activity? get() = activityRef.get()

    /** Starts a new selection of the given kinds of files; earlier settings are dropped. */
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator {
        SelectionSpec.reset(mimeTypes)
        return SelectionCreator(this)
    }

    companion object {
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity)

        /** The paths of the chosen files, in the order they were ticked. */
        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> =
            data?.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH) ?: emptyList()
    }
}
