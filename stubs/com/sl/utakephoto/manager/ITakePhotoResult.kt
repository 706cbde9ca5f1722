// Stand-in for uTakePhoto (com.sl.utakephoto.manager.ITakePhotoResult), which no registry here serves: the
// outcome of one take: the image's file Uri(s), a failure, or the user's cancel.
package com.sl.utakephoto.manager

import android.net.Uri
import com.sl.utakephoto.exception.TakeException

interface ITakePhotoResult {
    fun takeSuccess(uriList: List<Uri>)

    fun takeFailure(ex: TakeException)

    fun takeCancel()
}
