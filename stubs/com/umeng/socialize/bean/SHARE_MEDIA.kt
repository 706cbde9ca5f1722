// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), which no registry here serves: the share
// platforms the app offers, with the names the share chooser shows.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(internal val showName: String) {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈")
}
