// Stand-in for Umeng share's UMWeb (com.umeng.socialize.media), which no registry here serves: a web page to
// share (address, title, thumbnail, description).
package com.umeng.socialize.media

class UMWeb(val url: String?) {
    private var mTitle: String? = null
    private var mThumb: UMImage? = null
    private var mDescription: String? = null

    fun setTitle(title: String?) {
        mTitle = title
    }

    fun setThumb(thumb: UMImage?) {
        mThumb = thumb
    }

    fun setDescription(description: String?) {
        mDescription = description
    }
}
