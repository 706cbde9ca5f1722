/*
 * Runs the screen where a user writes a circle post with a title, a description, images or one
 * video, and optionally a related contact, a location and a column. Then it uploads the media and
 * submits the post. start() passes the picked media list, its type and an optional column id.
 * initViews() reads them into mMediaListData and mCurrentChooseType, and onEventComing() updates
 * that state and the contact and location as events arrive. The publish button calls
 * publishFirst(), which validates the input. Images then go through Luban compression and
 * uploadImgInterface(), and a video goes straight to uploadVideoInterface(); both paths end in
 * publishFinalMethod(), which posts JSON and closes the screen on success.
 */
package com.quaderen.greathealth.ui.circle.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.publish.CircleImgChooseAdapter
import com.quaderen.greathealth.entity.MediaListBean
import com.quaderen.greathealth.ui.circle.location.LocalLocationListActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleColumnBean
import com.quaderen.network.entity.circle.CircleContactListBean
import com.quaderen.network.entity.circle.LocationBean
import com.quaderen.network.entity.common.UpLoadVideoBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.utils.ClickHelper
import com.quaderen.utils.glideLoadWithError
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlinx.android.synthetic.main.activity_circle_dynamic_publish.*
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * mMediaListData is shared by the grid adapter, the event handler and the upload path, so the list
 * must be changed in place rather than replaced.
 */
class DynamicPublishActivity : BaseActivity() {

    companion object {
        private const val TAG = "DynamicPublishActivity"
        private const val BUNDLE_KEY_MEDIA_TYPE = "type"
        private const val BUNDLE_MEDIA_LIST = "list"
        private const val BUNDLE_COLUMN_ID = "columnId"
        /**
         * Packs the media list as a Serializable, the media type as an Int and the column id as a
         * String. initViews() casts each of them back without null checks, so all three keys must
         * be present.
         */
        fun start(
            context: Context,
            mediaType: Int,
            mediaList: ArrayList<MediaListBean>,
            columnId: String
        ) {
            val intent = Intent(
                context,
                DynamicPublishActivity::class.java
            )
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_MEDIA_LIST, mediaList)
            bundle.putInt(BUNDLE_KEY_MEDIA_TYPE, mediaType)
            bundle.putString(BUNDLE_COLUMN_ID, columnId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Dispatches on the event code. Codes 2, 3, 5, 11 and 12 change media, contact or location
     * state, and any other code is ignored.
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            2 -> { //选择图片or视频
                // Once the post type is video and one item is present, the chooser is not opened
                // again, which keeps a video post to a single file.
                if (mCurrentChooseType == ChooseMediaListActivity.TYPE_CHOOSE_VIDEO && mMediaListData.size > 0) { //视频类型不能再选择了
                    showToast("视频只可以上传一个")
                    return
                } else {
                    // An empty list hands the chooser TYPE_CHOOSE_ALL; otherwise the current type is
                    // passed so new picks match what is already selected.
                    ChooseMediaListActivity.start(
                        mContext!!,
                        if (mMediaListData.size == 0) ChooseMediaListActivity.TYPE_CHOOSE_ALL else mCurrentChooseType
                    )
                }
            }
            3 -> { //删除图片或者视频
                // The payload is read as an adapter position. removeAt throws
                // IndexOutOfBoundsException if it is outside the list. mCurrentChooseType is not
                // reset here, but an emptied list still reopens the chooser with TYPE_CHOOSE_ALL
                // through code 2.
                val position = eventCenter.data as Int
                mMediaListData.removeAt(position)
                mListAdapter.notifyDataSetChanged()
            }
            5 -> { //媒体数据集合刷新
                // The list is cleared and refilled instead of reassigned, because the lazily built
                // adapter holds the same mMediaListData instance.
                val mediaList = eventCenter.data as MutableList<MediaListBean>
                mediaList?.let { media ->
                    mMediaListData.clear()
                    mMediaListData.addAll(media)
                    mListAdapter.notifyDataSetChanged()

                    // An empty list leaves mCurrentChooseType unchanged.
                    if (!ObjectUtils.isEmpty(mMediaListData)) {
                        // The post type follows the first item only: a video there makes the whole
                        // list a video post, anything else an image post.
                        mCurrentChooseType = if (mMediaListData[0].isVideo) ChooseMediaListActivity.TYPE_CHOOSE_VIDEO
                        else ChooseMediaListActivity.TYPE_CHOOSE_IMG
                    }
                }

            }

            11 -> { //选择关联对象刷新
                mContactBean = eventCenter.data as CircleContactListBean?
                mContactBean?.let {
                    LogUtil.d(
                        TAG,
                        "[关联对象=" + mContactBean.toString() + "]"
                    )
                    // relationId and relationType are sent as-is by publishFinalMethod(), and the
                    // delete icon resets them to empty strings.
                    relationId = it.id
                    relationType = it.relationType
                    mTvChooseContact.text = getString(R.string.hint_tv_modify)
                    visible(mVenueLayout)
                    showContactLayoutInfo(it)
                }
            }

            12 -> { //选择地址
                // A null payload means the location was cleared. publishFinalMethod() then sends
                // empty strings for place, address, longitude and latitude.
                if (eventCenter.data == null) {
                    mTvChooseLocation.text = getString(R.string.hint_tv_please_choose)
                    mLocationBean = null
                } else {
                    mLocationBean = eventCenter.data as LocationBean?
                    mLocationBean?.let {
                        mTvChooseLocation.text = it.title
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stays null unless a code 12 event supplies a location. Only its title, address, lng and lat
     * are read.
     */
    private var mLocationBean: LocationBean? = null
    private var mContactBean: CircleContactListBean? = null
    /**
     * Filled by getMineColumnList(). The bottom sheet adds items in this list's order, so a sheet
     * position indexes straight into it.
     */
    private var mMineColumnListBean: MutableList<CircleColumnBean> = ArrayList()

    //数据(保存发布圈子需要提交的字段)
    private var circleColumnId = ""
    /**
     * Empty means no relation. Both fields are set together from a contact and cleared together by
     * the delete icon.
     */
    private var relationId = ""
    private var relationType = ""

    //是图片还是视频
    private var mCurrentChooseType = ChooseMediaListActivity.TYPE_CHOOSE_IMG
    /**
     * Backs the grid adapter. Image items carry imgUri and a video item carries videoPath.
     */
    private var mMediaListData: MutableList<MediaListBean> = ArrayList()
    /**
     * Lazy so the adapter is built after mContext is available. It shares the mMediaListData
     * instance rather than copying it.
     */
    private val mListAdapter: CircleImgChooseAdapter by lazy {
        CircleImgChooseAdapter(mContext!!, mMediaListData)
    }


    override fun getContentViewLayoutId(): Int = R.layout.activity_circle_dynamic_publish

    override fun initViews() {

        intent?.run {
            extras?.run {
                // The column id is read only when the key exists. An empty id keeps mLayerBottom
                // visible so a column can still be picked from the sheet.
                if (containsKey(BUNDLE_COLUMN_ID)) {
                    circleColumnId = get(BUNDLE_COLUMN_ID) as String
                    //有栏目id，隐藏【添加栏目】按钮
                    if (!ObjectUtils.isEmpty(circleColumnId)) {
                        gone(mLayerBottom)
                    }
                }

                // `as Int` throws if the key is missing, because get() then returns null. start()
                // always sets it.
                mCurrentChooseType = get(BUNDLE_KEY_MEDIA_TYPE) as Int
                val list = getSerializable(BUNDLE_MEDIA_LIST) as ArrayList<MediaListBean>
                mMediaListData.clear()
                mMediaListData.addAll(list)
                LogUtil.d(
                    TAG,
                    "[选择的集合] = $mMediaListData"
                )
                LogUtil.d(
                    TAG,
                    "[选择的类型] = ${if (mCurrentChooseType == ChooseMediaListActivity.TYPE_CHOOSE_IMG) "图片" else "视频"}"
                )
            }
        }


        mTopBar.run {
            setTitle("发布")
            addLeftBackImageButton().setOnClickListener { finish() }
            setBottomDividerAlpha(0)

            // The publish button gets a rounded background, 15dp end margin and padding, and is
            // centred vertically in the top bar.
            val rightButton = addRightTextButton("发布", 1).apply {
                background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_25_main_color)
                setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                textSize = 13f
            }
            val params = rightButton.layoutParams as RelativeLayout.LayoutParams
            params.marginEnd = ConvertUtils.dp2px(15f)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rightButton.layoutParams = params
            rightButton.setPadding(
                ConvertUtils.dp2px(15f),
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(15f),
                ConvertUtils.dp2px(5f)
            )
            // Taps go through ClickHelper.onlyFirstIgnoreView before reaching publishFirst().
            rightButton.setOnClickListener {
                ClickHelper.onlyFirstIgnoreView(rightButton, object : ClickHelper.Callback {
                    override fun onClick(v: View?) {
                        publishFirst()
                    }
                })
            }
        }

        mRyImgList.run {
            this.setHasFixedSize(true)
            // The grid has three columns, and MediaGridInset adds 10dp spacing between cells
            // without an outer edge.
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(
                MediaGridInset(
                    3,
                    ConvertUtils.dp2px(10f),
                    false
                )
            )
            adapter = mListAdapter
        }

        //限制标题输入长度
        mEtTitle.apply {
            // Caps the title at 15 characters; the description below is capped at 500.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        }
        //限制描述输入长度
        mEtContent.apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        }
        //点击事件
        setOnClickListener(
            mTvChooseContact,
            mTvChooseLocation,
            mTvColumnName,
            mIvDeleteContact
        ) { v ->
            when (v) {
                //选择关联对象
                mTvChooseContact -> {
                    // A chosen contact is applied in onEventComing under code 11.
                    readyGo(CircleChooseContactActivity::class.java)
                }
                //选择地址
                mTvChooseLocation -> {
                    // A chosen or cleared location is applied in onEventComing under code 12.
                    readyGo(LocalLocationListActivity::class.java)
                }
                mTvColumnName -> {
                    // The sheet lists whatever getMineColumnList() has loaded so far, which may be
                    // nothing.
                    showColumnListBottomDialog()
                }
                mIvDeleteContact -> {
                    // Resets the label and hides the contact card. It also clears all three
                    // relation fields so the next publish sends empty relation values.
                    mTvChooseContact.text = getString(R.string.hint_tv_no_must_choose)
                    gone(mVenueLayout)
                    mContactBean = null
                    relationId = ""
                    relationType = ""
                }
                else -> {
                }
            }
        }
    }


    override fun initData() {
        // Columns are fetched up front so the sheet has items when the column name is tapped.
        getMineColumnList()
    }

    /*
     *  判断数据：
     *   标题、内容、图片或视频缺少一项就不能进行发布
     *
     * */
    fun publishFirst() {
        //需要上传的
        val title = mEtTitle.text.toString().trim()
        // Trimmed text is checked, so a title of only spaces is rejected. The content check below
        // works the same way.
        if (ObjectUtils.isEmpty(title.trim())) {
            showToast(getString(R.string.hint_tv_please_input_title))
            return
        }
        val content = mEtContent.text.toString().trim()
        if (ObjectUtils.isEmpty(content.trim())) {
            showToast(getString(R.string.hint_tv_please_input_content))
            return
        }
        // Nothing is uploaded until at least one image or the video is selected.
        if (mMediaListData.size == 0) {
            showToast(getString(R.string.hint_tv_please_choose_img_or_video))
            return
        }
        // The loading state stays up across compression, upload and publishing. Each failure path
        // hides it, and success closes the screen.
        showLoading()
        //先上传文件
        if (mCurrentChooseType == ChooseMediaListActivity.TYPE_CHOOSE_IMG) { //图片
            compressImg() //压缩图片
        } else { //视频
            val bodyList = ArrayList<MultipartBody.Part>() //存放视频的集合
            // Only the first item is uploaded. onEventComing code 2 keeps a video post to one
            // item.
            val videoFile = File(mMediaListData[0].videoPath)
            val requestFile: RequestBody = videoFile.asRequestBody(
                "multipart/form-data".toMediaType()
            )
            val fileName = videoFile.name //获取文件名字
            //获取文件参数
            val body =
                MultipartBody.Part.createFormData("file", fileName, requestFile)
            bodyList.add(body)
            uploadVideoInterface(bodyList) //上传文件
        }
    }

    //开始发布
    private fun publishFinalMethod(urlList: List<String>, extraUrl: String = "") {
        //需要上传的
        val title = mEtTitle.text.toString().trim()
        val content = mEtContent.text.toString().trim()
        // Shown again because this is also reached straight from the upload callbacks.
        showLoading()
        //地图定位可能不填写
        val map = HashMap<String, Any>().apply {
            put("title", title)
            put("content", content)
            // The post type is sent as the string form of mCurrentChooseType.
            put("resourceType", mCurrentChooseType.toString()) //1图片 2视频
            put("urlList", urlList) //图片或视频的url地址
            // extraUrl is empty for image posts. For a video it is the frame URL returned by the
            // video upload.
            put("extraUrl", extraUrl) //视频封面
            put("circleColumnId", circleColumnId) //栏目id
            put("relationType", relationType) //关联类型
            put("relationId", relationId) //关联对象id
            put("place", mLocationBean?.title ?: "") //位置
            put("address", mLocationBean?.address ?: "")
            put("longitude", mLocationBean?.lng ?: "")
            put("latitude", mLocationBean?.lat ?: "")
        }
        // The map is turned into a JSON request body by getRequestBody2Json.
        val body = getRequestBody2Json(map)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.circlePublish(body),
                object : BaseObserver<String?>() {
                    override fun onSuccess(data: String?) {
                        hideLoading()
                        showToast(getString(R.string.toast_publish_circle_success))
                        //发送发布成功事件
                        sentEventByEventBus(19)

                        finish() //发布成功
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        showToast("圈子发布失败$message")
                    }
                })
        )
    }


    // 使用 Luban 图片压缩
    private fun compressImg() {
        // Shared by every compression callback. It is the counter that decides when all images are
        // ready.
        val bodyList = ArrayList<MultipartBody.Part>() //存放图片的集合
        // publishFirst() already rejects an empty list, so this guard only matters for other
        // callers.
        if (mMediaListData.isEmpty()) return
        //第三方压缩过后需要正式上传
        for (mediaBean in mMediaListData) {
            val imgUrl = mediaBean.imgUri
            val imageFile = File(imgUrl)
            // Each image starts its own compression job, and the results come back through
            // separate callbacks.
            Luban.with(application)
                .load(imageFile) //传入要压缩的图片
                .ignoreBy(100) //设置忽略大小,单位KB
                .filter { s: String? ->
                    !TextUtils.isEmpty(s) && !s!!.lowercase(Locale.ROOT).endsWith(".gif")
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // 压缩开始前调用
                    }

                    override fun onSuccess(file: File?) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        val requestFile: RequestBody? = file?.asRequestBody(
                            "multipart/form-data".toMediaType()
                        )
                        val fileName = file?.name
                        //获取文件参数
                        val body =
                            MultipartBody.Part.createFormData(
                                "fileList",
                                fileName,
                                requestFile!!
                            )
                        bodyList.add(body)
                        // The upload starts only when the part count equals the media count. For
                        // example, with 3 images the third success triggers it. If one image
                        // fails, the count stops at 2 and no upload happens.
                        if (bodyList.size == mMediaListData.size) { //图片集合填充完了，开始上传
                            uploadImgInterface(bodyList)
                        }
                    }

                    // Any compression failure ends the attempt here; the user has to tap publish
                    // again.
                    override fun onError(e: Throwable?) {
                        // 当压缩过程出现问题时调用
                        hideLoading()
                        showToast("图片压缩失败")
                    }
                }).launch() //启动压缩
        }
    }


    //上传图片
    private fun uploadImgInterface(bodyList: ArrayList<MultipartBody.Part>) {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.uploadFileMore(bodyList),
                object : BaseObserver<List<String>?>() {
                    // The returned URLs become urlList in publishFinalMethod(), with extraUrl left
                    // empty.
                    override fun onSuccess(urlList: List<String>?) {
                        //上传文件成功后进行发布
                        urlList?.let { publishFinalMethod(it) }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        showToast("图片上传失败$message")
                    }
                })
        )
    }


    //上传视频(1个)
    private fun uploadVideoInterface(bodyList: ArrayList<MultipartBody.Part>) {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.uploadVideoFileMore(bodyList),
                object : BaseObserver<UpLoadVideoBean?>() {
                    override fun onSuccess(bean: UpLoadVideoBean?) {
                        //上传文件成功后进行发布
                        bean?.let {
                            LogUtil.d(
                                TAG,
                                "[视频上传成功：url=" + it.url + " , 第一帧：" + it.frame + "]"
                            )
                            // The single video URL is wrapped in a list, and the returned frame is
                            // sent as the cover.
                            publishFinalMethod(mutableListOf(it.url), it.frame)
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        showToast("视频上传失败$message")
                    }
                })
        )
    }

    //获取当前用户所有栏目
    private fun getMineColumnList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getMineColumnList(),
                object : BaseObserver<List<CircleColumnBean>?>() {
                    override fun onSuccess(datas: List<CircleColumnBean>?) {
                        datas?.let {
                            // The list is cleared and refilled in place. A null result leaves the
                            // previous columns as they were.
                            mMineColumnListBean.clear()
                            mMineColumnListBean.addAll(it)
                        }
                    }

                    // Errors are ignored, so the list keeps its earlier contents, which may be
                    // empty.
                    override fun onError(message: String?) {
                    }
                })
        )
    }

    //选择栏目
    private fun showColumnListBottomDialog() {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
        builder.setTitle(getString(R.string.hint_tv_choose_mine_column))
            .setAddCancelBtn(true)
            .setGravityCenter(true)
            .setOnSheetItemClickListener(
                object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(dialog: QMUIBottomSheet, itemView: View, pos: Int, tag: String) {
                        dialog.cancel()
                        //找到对应position bean
                        val bean = mMineColumnListBean[pos]
                        // A chosen column overrides any column id passed in through start().
                        circleColumnId = bean.id
                        mTvColumnName.text = bean.name
                    }
                })
        for (element in mMineColumnListBean) {
            builder.addItem(element.name)
        }
        builder.build().show()
    }

    //显示关联对象信息
    private fun showContactLayoutInfo(itemBean: CircleContactListBean) {
        //名称
        if (!ObjectUtils.isEmpty(itemBean.relationName)) mTvVenueName.text = itemBean.relationName
        // relationType is a String, so toInt() throws NumberFormatException if it is not numeric.
        // A type outside the three cases leaves the card's other fields as they were.
        when (itemBean.relationType.toInt()) {
            CircleChooseContactActivity.TYPE_VENUE -> { //场馆
                visible(mIvVenueImg)
                if (!ObjectUtils.isEmpty(itemBean.relationPic)) {
                    glideLoadWithError(
                        mIvVenueImg,
                        itemBean.relationPic,
                        mContext!!,
                        R.color.colorPrimary
                    )
                }
                // The address line is built as city, slash, area. For example "A" and "B" give
                // "A/B".
                val address = itemBean.cityName + "/" + itemBean.areaName
                mTvVenueAddress.text = address
                // The distance is shown as-is with the metre suffix appended, for example "350"
                // becomes "350米".
                val distance = itemBean.distance + "米"
                mTvRight.text = distance
            }
            CircleChooseContactActivity.TYPE_MATCH -> { //赛事
                visible(mIvVenueImg)
                if (!ObjectUtils.isEmpty(itemBean.relationPic)) {
                    glideLoadWithError(
                        mIvVenueImg,
                        itemBean.relationPic,
                        mContext!!,
                        R.color.colorPrimary
                    )
                }
                val date = "开赛日期：${itemBean.beginTime}"
                mTvVenueAddress.text = date
                val address = itemBean.cityName + "/" + itemBean.areaName
                mTvRight.text = address
            }
            CircleChooseContactActivity.TYPE_FUN_PLAY -> { //拼团
                gone(mIvVenueImg)
                val date = "开始日期：${itemBean.beginTime}"
                mTvVenueAddress.text = date
                //距离
                val distance: String = (if (ObjectUtils.isEmpty(itemBean.distance)
                ) "" else itemBean.distance + "米") + " " + itemBean.areaName
                mTvRight.text = distance
            }
        }
    }
}
