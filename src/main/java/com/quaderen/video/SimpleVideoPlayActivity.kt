/*
 * Plays one video from a path handed in through the intent. start() packs the path into a bundle
 * under BUNDLE_KEY_PATH, and initViews reads it back, sets up the Jzvd player and starts playback
 * with the fullscreen button and top bar hidden. Pausing the activity releases every Jzvd player,
 * and a back press is offered to Jzvd before the activity handles it.
 */
package com.quaderen.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.model.EventCenter
import com.quaderen.rxlibrary.R
import com.quaderen.utils.ImmersionBarUtils
import kotlinx.android.synthetic.main.activity_simple_video.*

/*
 * @Description: 简单的视频播放页
 */
class SimpleVideoPlayActivity : BaseActivity() {

    /**视频路径*/
    private var mVideoPath: String = ""

    /*************************************override方法*********************************************/


    override fun getContentViewLayoutId(): Int = R.layout.activity_simple_video

    override fun initViews() {

        ImmersionBarUtils.initColorBaseBar(activity = this, statusColorId = R.color.black_pure)

        //返回
        image_scale_back.setOnClickListener {
            finish()
        }

        intent?.apply {
            if (extras != null) {
                val bundle = extras
                // The !! holds because extras was checked for null just above; a missing key
                // leaves mVideoPath empty and no player set up.
                if (bundle!!.containsKey(Companion.BUNDLE_KEY_PATH)) {
                    mVideoPath = bundle[Companion.BUNDLE_KEY_PATH] as String
                    // An empty path skips player setup and playback entirely.
                    if (!ObjectUtils.isEmpty(mVideoPath)) {
                        videoView.setUp(mVideoPath, "")
                        videoView.startVideo()
                        //隐藏全屏按钮
                        videoView.fullscreenButton.visibility = View.GONE
                        //隐藏顶部bar
                        videoView.topContainer.visibility = View.GONE
                    }
                }
            }

        }

    }

    override fun initData() {


    }


    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // backPress returns true when the player consumed the press, and in that case the activity
        // stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    companion object {

        /**单个视频播放路径的bundle key*/
        private val BUNDLE_KEY_PATH = "path"

        /*************************************静态方法*************************************************/

        fun start(context: Context, path: String) {
            val intent = Intent(context, SimpleVideoPlayActivity::class.java)
            val bundle = Bundle()
            // Uses the same private key that initViews looks up, so the code that writes the path
            // and the code that reads it stay matched.
            bundle.putString(BUNDLE_KEY_PATH, path)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
