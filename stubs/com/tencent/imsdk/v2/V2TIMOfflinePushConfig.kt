// Stand-in for Tencent IMSDK v2's V2TIMOfflinePushConfig (com.tencent.imsdk.v2), which no registry here serves: a
// phone maker's push token, with the id under which that maker's push certificate is registered with the IM service.
package com.tencent.imsdk.v2

class V2TIMOfflinePushConfig(val businessID: Long, val token: String?)
