// Stand-in for Tencent IMSDK v2's V2TIMFriendOperationResult (com.tencent.imsdk.v2), which no registry here
// serves: the outcome of a friend/blacklist operation for one user (resultCode 0 = done).
package com.tencent.imsdk.v2

class V2TIMFriendOperationResult(val userID: String, val resultCode: Int, val resultInfo: String)
