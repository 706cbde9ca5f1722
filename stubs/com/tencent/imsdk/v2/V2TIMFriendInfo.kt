// Stand-in for Tencent IMSDK v2's V2TIMFriendInfo (com.tencent.imsdk.v2), which no registry here serves:
// a user on a friend list or the blacklist.
package com.tencent.imsdk.v2

class V2TIMFriendInfo(val userID: String)
