// Stand-in for Tencent IMSDK v2's V2TIMFriendshipManager (com.tencent.imsdk.v2), which no registry here serves:
// the logged-in user's blacklist, kept in IMStore for the run. Answers on the calling thread.
package com.tencent.imsdk.v2

class V2TIMFriendshipManager internal constructor() {

    fun getBlackList(callback: V2TIMValueCallback<List<V2TIMFriendInfo>>?) {
        val ids = IMStore.blackList()
        if (ids == null) {
            callback?.onError(IMStore.ERR_SDK_NOT_LOGGED_IN, "未登录")
        } else {
            callback?.onSuccess(ids.map { V2TIMFriendInfo(it) })
        }
    }

    fun addToBlackList(userIDList: List<String>?, callback: V2TIMValueCallback<List<V2TIMFriendOperationResult>>?) {
        change(userIDList, true, callback)
    }

    fun deleteFromBlackList(userIDList: List<String>?, callback: V2TIMValueCallback<List<V2TIMFriendOperationResult>>?) {
        change(userIDList, false, callback)
    }

    private fun change(ids: List<String>?, add: Boolean, callback: V2TIMValueCallback<List<V2TIMFriendOperationResult>>?) {
        if (ids.isNullOrEmpty()) {
            callback?.onError(IMStore.ERR_INVALID_PARAMETERS, "用户列表为空")
            return
        }
        val results = IMStore.changeBlackList(ids, add)
        if (results == null) {
            callback?.onError(IMStore.ERR_SDK_NOT_LOGGED_IN, "未登录")
        } else {
            callback?.onSuccess(results.map { (id, code) ->
                V2TIMFriendOperationResult(id, code, if (code == 0) "" else "无效的用户")
            })
        }
    }
}
