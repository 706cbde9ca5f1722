// Stand-in for Tencent IMSDK v2's V2TIMCallback (com.tencent.imsdk.v2), which no registry here serves: the answer
// to a call that returns nothing.
package com.tencent.imsdk.v2

interface V2TIMCallback {
    fun onSuccess()

    fun onError(code: Int, desc: String?)
}
