/*
 * Shows a three-column grid of local images or videos, lets the user pick up to nine images or one
 * video, and passes the picks on. initViews reads the launch type and column id, sets up the grid
 * and the camera helper, then asks for storage and camera permissions. initData loads videos and
 * images into separate lists and copies one of them into mMediaListData, the list the adapter
 * shows. Item clicks update each bean's isChoose and chooseNum and rebuild
 * mCurrentChooseMediaList, after which changeBottomBtn toggles the next button. Next either posts
 * event 5 back or opens DynamicPublishActivity, and a camera capture started by event 4 opens it
 * with that single photo.
 */
package com.quaderen.greathealth.ui.circle.publish

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.publish.CircleChooseMediaListAdapter
import com.quaderen.greathealth.entity.MediaListBean
import com.quaderen.greathealth.utils.LoadImgVideoUtils
import com.quaderen.greathealth.viewmodel.ChooseMediaViewModel
import com.quaderen.model.EventCenter
import com.quaderen.mvvm.BaseViewModelActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import kotlinx.android.synthetic.main.activity_publich_circle_media.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseMediaListActivity :
    BaseViewModelActivity<ChooseMediaViewModel>() {

    /**
     * Built in initViews with a file-provider authority; it launches the camera and keeps the
     * photo path that onActivityResult reads back.
     */
    private var mMediaStoreCompat: MediaStoreCompat? = null
    /**
     * Type read from the launch bundle; stays 0 when none was passed, and the next button uses
     * that zero to choose between posting an event and starting DynamicPublishActivity.
     */
    private var mFromType = 0
    /**
     * The adapter holds this exact list object, so it is always cleared and refilled in place; the
     * image and video lists below are the sources copied into it.
     */
    private val mMediaListData = mutableListOf<MediaListBean>()
    private val mMediaImgListData = mutableListOf<MediaListBean>()
    private val mMediaVideoListData = mutableListOf<MediaListBean>()

    private val mChooseMediaListAdapter by lazy { CircleChooseMediaListAdapter(R.layout.item_publish_choose_media_list) }

    /**
     * Decides which pick rules the item click applies, and is passed on as the type when the next
     * screen starts; defaults to images.
     */
    private var mCurrentType = TYPE_CHOOSE_IMG
    /**
     * Picked images in grid order, or the single picked video.
     */
    private var mCurrentChooseMediaList = mutableListOf<MediaListBean>()

    private var mColumnId = ""//若是从栏目进入需要传栏目id

    companion object {
        const val TYPE_CHOOSE_IMG = 1
        const val TYPE_CHOOSE_VIDEO = 2
        const val TYPE_CHOOSE_ALL = 3
        private const val CHOOSE_VIDEO_MAX_COUNT = 1
        private const val CHOOSE_IMG_MAX_COUNT = 9
        private const val BUNDLE_KEY_TYPE = "TYPE"
        private const val BUNDLE_KEY_COLUMN_ID = "COLUMN_ID"

        /**
         * columnId defaults to an empty string, which is still written, so initViews always finds
         * the column key when launched from here.
         */
        fun start(
            context: Context,
            type: Int,
            columnId: String = ""
        ) {
            val intent = Intent(context, ChooseMediaListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_TYPE, type)
            bundle.putString(BUNDLE_KEY_COLUMN_ID, columnId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        //拍照的请求码
        private const val REQUEST_TAKE_PHOTO_CODE = 100
    }

    override fun initViews() {
        intent?.apply {
            extras?.apply {
                // Without a type key nothing here runs and mFromType stays 0; a type other than
                // image or video, such as TYPE_CHOOSE_ALL, keeps both tabs visible and leaves
                // mCurrentType on images.
                if (containsKey(BUNDLE_KEY_TYPE)) {
                    if (containsKey(BUNDLE_KEY_COLUMN_ID)) {
                        mColumnId = get(BUNDLE_KEY_COLUMN_ID) as String
                    }
                    mFromType = get(BUNDLE_KEY_TYPE) as Int
                    when (mFromType) {
                        TYPE_CHOOSE_IMG -> {
                            mCurrentType = TYPE_CHOOSE_IMG
                            mTvTitleVideo.gone()
                            mLineRightBottom.gone()
                        }
                        TYPE_CHOOSE_VIDEO -> {
                            mCurrentType = TYPE_CHOOSE_VIDEO
                            mTvTitleImg.gone()
                            mLineLeftBottom.gone()
                        }
                    }

                }
            }
        }

        mRyMediaList.setHasFixedSize(true)
        mRyMediaList.layoutManager = GridLayoutManager(mContext, 3)
        mRyMediaList.addItemDecoration(
            MediaGridInset(
                3,
                ConvertUtils.dp2px(5f), false
            )
        )

        // Because the adapter gets the same list instance, editing mMediaListData and then calling
        // notifyDataSetChanged is what refreshes the grid.
        mChooseMediaListAdapter.setNewInstance(mMediaListData)
        mRyMediaList.adapter = mChooseMediaListAdapter

        initListeners()

        mMediaStoreCompat = MediaStoreCompat(this)
        // The authority is the package name followed by a string resource value.
        val authority = mContext!!.packageName + getString(R.string.hint_and_file_provider)
        val strategy = CaptureStrategy(true, authority)
        mMediaStoreCompat?.setCaptureStrategy(strategy)

        // A refusal only shows a toast; loading in initData does not wait for this result.
        requestPermissions()
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        val rxPermission = RxPermissions(this@ChooseMediaListActivity.mContext as Activity)
        addCompositeDisposable(rxPermission
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { isGranted ->
                if (!isGranted) {
                    showToast(R.string.permission_failed)
                }
            })
    }

    /**
     * Videos are read on the coroutine's own context and images on Dispatchers.IO; both source
     * lists are fully replaced before the grid list is filled.
     */
    override fun initData() {
        //协程加载本地视频和图片
        CoroutineScope(coroutineContext).launch {
            //video
            val mVideoList = LoadImgVideoUtils.getVideoFromSDCard(mContext!!)
            mMediaVideoListData.clear()
            mMediaVideoListData.addAll(mVideoList)
            //切换线程 子线程操作
            val localImgList = withContext(Dispatchers.IO) {
                LoadImgVideoUtils.getLocalImgList(mContext)
            }
            mMediaImgListData.clear()
            mMediaImgListData.addAll(localImgList)

            // The grid is first filled with the list of the starting type.
            mMediaListData.clear()
            // Only TYPE_CHOOSE_VIDEO shows videos first; every other type value shows images.
            mMediaListData.addAll(if (mCurrentType == TYPE_CHOOSE_VIDEO) mMediaVideoListData else mMediaImgListData)

            mChooseMediaListAdapter.notifyDataSetChanged()
        }
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 4) {//拍摄按钮点击
            // The type is forced to images so the captured photo is passed on as an image; the
            // result arrives in onActivityResult under REQUEST_TAKE_PHOTO_CODE.
            mCurrentType = TYPE_CHOOSE_IMG
            mMediaStoreCompat?.dispatchCaptureIntent(this@ChooseMediaListActivity.mContext, REQUEST_TAKE_PHOTO_CODE)
        }
    }

    /**
     * Enables next with the solid main-color shape only when at least one item is picked,
     * otherwise disables it with the light shape.
     */
    private fun changeBottomBtn() {
        if (mCurrentChooseMediaList.size > 0) {
            mBtnNext.isEnabled = true
            mBtnNext.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_25_main_color)
        } else {
            mBtnNext.isEnabled = false
            mBtnNext.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.shape_25_light_main_color)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        mChooseMediaListAdapter.addChildClickViewIds(R.id.mLayerChoose)
        mChooseMediaListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mMediaListData[position]
            when (view.id) {
                R.id.mLayerChoose -> {//多选框
                    //各种条件筛选
                    //选择视频时
                    if (mCurrentType == TYPE_CHOOSE_VIDEO) {
                        //若没选中
                        if (!bean.isChoose) {
                            //能选
                            if (mCurrentChooseMediaList.size >= CHOOSE_VIDEO_MAX_COUNT) {
                                showToast("只能选$CHOOSE_VIDEO_MAX_COUNT" + "个视频")
                            } else {
                                // The limit is 31000 ms: a 30900 ms clip is accepted, a 31200 ms
                                // clip is rejected.
                                if (bean.videoDuration > 31 * 1000) {
                                    showToast("只支持30s之内的视频")
                                } else {
                                    bean.isChoose = true
                                    bean.chooseNum = 1
                                    // With a limit of one, the list is emptied so it holds only
                                    // this video.
                                    mCurrentChooseMediaList.clear()
                                    mCurrentChooseMediaList.add(bean)
                                }
                            }
                        }
                        //若选中
                        else {
                            // Unpicking the only picked video leaves the list empty and the number
                            // at 0.
                            bean.isChoose = !bean.isChoose
                            mCurrentChooseMediaList.clear()
                            bean.chooseNum = 0
                        }
                        adapter.notifyDataSetChanged()

                        changeBottomBtn()
                    }
                    //选择图片时 能选9张
                    else if (mCurrentType == TYPE_CHOOSE_IMG) {
                        //若没选中
                        if (!bean.isChoose) {
                            // A new image is only added while fewer than nine are picked.
                            if (mCurrentChooseMediaList.size >= CHOOSE_IMG_MAX_COUNT) {
                                showToast("只能选$CHOOSE_IMG_MAX_COUNT" + "张图片")
                            } else {
                                bean.isChoose = true
                                mCurrentChooseMediaList.clear()
                                // The picked list is rebuilt from the grid rather than appended,
                                // so it follows grid position, not click order.
                                mMediaListData.forEach { mediaItemBean ->
                                    if (mediaItemBean.isChoose) {
                                        mCurrentChooseMediaList.add(mediaItemBean)
                                    }
                                }

                                // Numbers follow grid order: picking position 5 and then position
                                // 2 gives position 2 number 1 and position 5 number 2.
                                var chooseNum = 0
                                mMediaListData.forEach { mediaItemBean ->
                                    if (mediaItemBean.isChoose) {
                                        mediaItemBean.chooseNum = ++chooseNum
                                    } else {
                                        mediaItemBean.chooseNum = 0
                                    }
                                }
                            }
                        }
                        //若选中
                        else {
                            // Unpicking rebuilds and renumbers so the remaining numbers stay
                            // without gaps: with picks numbered 1, 2, 3, unpicking number 2 leaves
                            // 1 and 2.
                            bean.isChoose = !bean.isChoose
                            bean.chooseNum = 0

                            mCurrentChooseMediaList.clear()
                            mMediaListData.forEach { mediaItemBean ->
                                if (mediaItemBean.isChoose) {
                                    mCurrentChooseMediaList.add(mediaItemBean)
                                }
                            }

                            var chooseNum = 0
                            mMediaListData.forEach { mediaItemBean ->
                                if (mediaItemBean.isChoose) {
                                    mediaItemBean.chooseNum = ++chooseNum
                                } else {
                                    mediaItemBean.chooseNum = 0
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()

                        changeBottomBtn()
                    }
                }
            }
        }
        setOnClickListener(mTvTitleImg, mTvTitleVideo, mIvLeftImg, mBtnNext) {
            when (this) {
                mIvLeftImg -> {
                    finish()

                }
                mTvTitleImg -> {
                    // Switching tabs drops all picks and resets every bean in the target list, so
                    // choices never carry across tabs.
                    mCurrentType = TYPE_CHOOSE_IMG
                    mCurrentChooseMediaList.clear()
                    mTvTitleImg.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                    mTvTitleVideo.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_8))
                    mTvTitleImg.typeface = Typeface.DEFAULT_BOLD
                    mTvTitleVideo.typeface = Typeface.DEFAULT
                    mLineLeftBottom.visible()
                    mLineRightBottom.gone()
                    // Cleared and refilled rather than reassigned, so the adapter keeps pointing
                    // at the shown list.
                    mMediaListData.clear()
                    mMediaImgListData.forEach {
                        it.isChoose=false
                        it.chooseNum=0
                    }
                    mMediaListData.addAll(mMediaImgListData)
                    mChooseMediaListAdapter.notifyDataSetChanged()
                }
                mTvTitleVideo -> {
                    mCurrentType = TYPE_CHOOSE_VIDEO
                    mCurrentChooseMediaList.clear()
                    mTvTitleVideo.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                    mTvTitleImg.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_8))
                    mTvTitleVideo.typeface = Typeface.DEFAULT_BOLD
                    mTvTitleImg.typeface = Typeface.DEFAULT
                    mLineLeftBottom.gone()
                    mLineRightBottom.visible()
                    mMediaListData.clear()
                    mMediaVideoListData.forEach {
                        it.isChoose=false
                        it.chooseNum=0
                    }
                    mMediaListData.addAll(mMediaVideoListData)
                    mChooseMediaListAdapter.notifyDataSetChanged()
                }
                mBtnNext -> {
                    // A nonzero mFromType means a type came in the launch bundle; the picks go
                    // back through event code 5 and this screen closes.
                    if (mFromType != 0) {//发布动态页中调过来的 带值返回
                        sentEventByEventBusWithBundle(
                            5,
                            mCurrentChooseMediaList
                        )
                        finish()
                    } else {//直接启动publishDynamic
                        // Otherwise the next screen gets the current type, the picks and the
                        // column id.
                        DynamicPublishActivity.start(
                            this@ChooseMediaListActivity,
                            mCurrentType,mCurrentChooseMediaList as ArrayList<MediaListBean>,mColumnId
                        )

                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //拍照后跳转
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_CODE) {
            //图片的路径
            val path = mMediaStoreCompat?.currentPhotoPath
            // Wraps the captured photo path in a bean whose other fields are blank, zero or false;
            // the path is expected to have been set by the capture.
            val bean = MediaListBean(
                false,
                false,
                path!!,
                "", "",
                "", 0, 0, false, 0
            )
            // mCurrentType is the image type here, since event 4 set it before the camera opened.
            DynamicPublishActivity.start(this@ChooseMediaListActivity,mCurrentType,arrayListOf(bean),mColumnId)
            finish()
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_publich_circle_media
    }

    /**
     * Registers for the event bus, which is how onEventComing receives event 4.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

}
