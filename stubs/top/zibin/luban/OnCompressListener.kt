// Stand-in for Luban (top.zibin.luban.OnCompressListener), which no registry here serves: the compression's
// callbacks, all on the main thread.
package top.zibin.luban

import java.io.File

interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
