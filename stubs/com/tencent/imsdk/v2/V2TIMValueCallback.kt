// Stand-in for Tencent IMSDK v2's V2TIMValueCallback (com.tencent.imsdk.v2), which no registry here serves.
package com.tencent.imsdk.v2

interface V2TIMValueCallback<T> {
    fun onSuccess(t: T?)

    fun onError(code: Int, desc: String?)
}
