/*
 * Screen for creating a new fun-play activity or editing an existing one; an id passed through
 * editStart switches it to edit mode and preloads the form through getDetail. Form state is filled
 * by pickers and by events arriving in onEventComing: image-pick and image-delete requests, a
 * chosen custom location, or a chosen venue, which together set placeType, venueId and
 * mLocationBean. The activity type comes from a two-level bottom sheet whose lists are loaded at
 * start and refreshed when a first-level entry is tapped. On submit the form is validated in a
 * fixed order, then local images are compressed and uploaded while remote image urls are kept, and
 * createPublishFunPlay sends one JSON map to either the publish or the modify endpoint depending
 * on whether an id was given.
 */
package com.quaderen.greathealth.ui.`fun`.create

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.common.CommonImgChooseAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeLeftAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeRightAdapter
import com.quaderen.greathealth.ui.circle.location.LocalLocationListActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.LocationBean
import com.quaderen.network.entity.common.UploadImgBean
import com.quaderen.network.entity.`fun`.BallTypeListBean
import com.quaderen.network.entity.`fun`.FunPlayDetailBean
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.utils.glideLoadWithError
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.ui.widget.MediaGridInset

import kotlinx.android.synthetic.main.activity_fun_play_create.*

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 创建趣玩编辑页面
 */
class CreateFunPlayActivity : BaseActivity() {
    /**
     * TYPE_ACTIVITY_START_TIME and TYPE_SIGN_UP_END_TIME pick both the picker title and which text
     * view receives the chosen time; REQUEST_CODE_CHOOSE links the Matisse launch in intoAlbum to
     * onActivityResult.
     */
    companion object {
        private const val TAG = "CreateFunPlayActivity"
        private const val TYPE_ACTIVITY_START_TIME = 1//开始时间
        private const val TYPE_SIGN_UP_END_TIME = 3//结束时间
        private const val REQUEST_CODE_CHOOSE = 11
        /**
         * Caps the image list at 9 entries: intoAlbum only offers the remaining slots, and a third
         * of it, 3, sets the grid column count in initViews.
         */
        private const val MAX_PUBLISH_IMG_SIZE = 9

        private const val BUNDLE_KEY_ID = "id"

        /**
         * Opens the screen in edit mode; a non-empty id makes initViews load the existing
         * activity, while starting the activity without this id leaves mId empty and the screen
         * creates a new one.
         */
        fun editStart(context: Context, id: String) {
            val intent = Intent(context, CreateFunPlayActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Holds every image in display order, each either already on the server (netWorkUrl set) or
     * only a local path; compressImg and uploadImgInterface both index into this same list.
     */
    private var chooseMediaList: MutableList<UploadImgBean> = mutableListOf()
    private lateinit var mAddImgAdapter: CommonImgChooseAdapter

    /**
     * The custom location chosen through event 12 or rebuilt from the detail; when it is null its
     * fields are sent as the text "null" by createPublishFunPlay.
     */
    private var mLocationBean: LocationBean? = null

    /**
     * Built once on the first showTypePop call and reused afterwards, so selections made in it
     * persist between openings.
     */
    private var mTypePop: BottomSheetDialog? = null
    private var mTypeRightListAdapter: SportTypeRightAdapter? = null

    /**
     * Backing lists for the two type columns; network callbacks clear and refill them in place and
     * then notify the adapters.
     */
    private val mSportLeftListBean: MutableList<BallTypeListBean> = ArrayList()
    private val mSportRightListBean: MutableList<BallTypeListBean> = ArrayList()

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_fun_play_create
    }

    /**
     * Empty means create; a non-empty value is sent as "id" and routes submission to modifyFunPlay
     * instead of publishFunPlay.
     */
    private var mId: String = ""

    override fun initViews() {
        mTopBar.setTitle(R.string.hint_mine_play_with)
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }

        // The id is read only if the key is present; an empty string is treated like no id, so no
        // detail request is made.
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)) {
                mId = it.get(BUNDLE_KEY_ID) as String
                if (!ObjectUtils.isEmpty(mId)) {
                    getDetail()
                }
            }
        }

        mRyRemind.setHasFixedSize(true)
        // 9 / 3 gives a 3-column grid, and the inset uses the same span so spacing matches the
        // columns.
        mRyRemind.layoutManager = GridLayoutManager(mContext, MAX_PUBLISH_IMG_SIZE / 3)
        mRyRemind.addItemDecoration(
            MediaGridInset(MAX_PUBLISH_IMG_SIZE / 3, ConvertUtils.dp2px(10f), false)
        )
        // The adapter is given chooseMediaList itself, so every add or remove below is followed by
        // a notify call to refresh the grid.
        mAddImgAdapter = CommonImgChooseAdapter(mContext!!, chooseMediaList)
        mRyRemind.adapter = mAddImgAdapter

        requestPermission()

        setAllListeners()
    }

    private fun setAllListeners() {
        // The price row and its divider follow the switch; getDetail turns the switch on when the
        // activity has a price, which also reveals the row through this listener.
        mSwitchSignUpFee.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                gone(mLlSignUpMoney)
                gone(need_money_line)
            } else {
                visible(mLlSignUpMoney)
                visible(need_money_line)
            }
        }

        // Limits the activity name to 15 characters as it is typed.
        mEtActivityName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))

        mEtCountLimit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs after every edit; 200 is accepted, but typing a third digit that gives 201
            // shows the toast and empties the field.
            override fun afterTextChanged(p0: Editable?) {
                val text = mEtCountLimit.text.toString()
                val limitNum = text.trim()
                if (limitNum.isNotEmpty() && limitNum.toInt() > 200) {
                    showToast("活动人数不能超过200人")
                    mEtCountLimit.setText("")
                }
            }
        })

        // One listener serves five views; inside the block this is the clicked view, and the when
        // picks the action by identity.
        setOnClickListener(mTvActivityStartTime, mTvSignUpEndTime, mTvActivityType, mTvActivityAddress, mBtnCreate) {
            when (this) {
                mTvActivityStartTime -> {
                    showDatePickerDialog(TYPE_ACTIVITY_START_TIME)
                }
                mTvSignUpEndTime -> {
                    showDatePickerDialog(TYPE_SIGN_UP_END_TIME)
                }
                mTvActivityType -> {
                    showTypePop() //选择活动类型
                }
                mTvActivityAddress -> {
                    showChooseVenueBottomDialog()
                }
                mBtnCreate -> {
                    submit()
                }
            }
        }
    }

    private fun requestPermission() {
        // Permissions are requested only from API level 23 on. The result is just logged, so
        // nothing else here waits on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addCompositeDisposable(
                RxPermissions(this)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .subscribe { granted ->
                        if (granted == true) {
                            LogUtils.d(TAG, "success")
                        } else if (granted == false) {
                            LogUtils.d(TAG, "failed")
                        }
                    }
            )

        }
    }

    override fun initData() {
        getTypeLevel1List()
    }

    /**
     * Event 2 opens the album, 3 removes an image by index, 12 sets or clears a custom location,
     * and 18 sets a venue; other codes are ignored.
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            2 -> {
                intoAlbum()
            }
            3 -> {//删除图片
                // The event data is the position to remove, so it must be a valid index into
                // chooseMediaList.
                chooseMediaList.removeAt(eventCenter.data as Int)//删除指定元素
                mAddImgAdapter.notifyDataSetChanged()
            }
            12 -> {
                // A null payload resets the address text and empties placeType, so submit will
                // refuse until an address is chosen again.
                if (eventCenter.data == null) {//数据为空情况下需要清空数据显示
                    mTvActivityAddress.text =
                        getString(R.string.hint_tv_please_choose_activity_address)
                    mLocationBean = null
                    placeType = ""
                } else {//选择的是“单独地址”
                    eventCenter.data?.let {
                        // A custom location sets placeType to "1" and hides the venue card, since
                        // the card only describes a venue.
                        mLocationBean = eventCenter.data as LocationBean
                        if (mLocationBean != null) {
                            mTvActivityAddress.text = mLocationBean?.title
                            placeType = "1"
                            gone(mVenueLayout)
                            LogUtil.d(TAG,"[选择了地址=$mLocationBean]")
                        }
                    }
                }
            }
            // A venue sets placeType to "0" and its id, and fills the venue card; fields that are
            // empty leave the card's previous text in place, except the address line.
            18 -> {
                eventCenter.data?.let {
                    val venueInfoBean = it as VenueListBean
                    placeType = "0"
                    venueId = venueInfoBean.id
                    mTvActivityAddress.text = venueInfoBean.relationName
                    LogUtil.d(TAG, "[场馆id=$venueId]")

                    visible(mVenueLayout)

                    if (!ObjectUtils.isEmpty(venueInfoBean.relationPic)) {
                        mIvVenueImg.glideLoadWithError(
                            venueInfoBean.relationPic,
                            mContext!!,
                            R.color.black
                        )
                    }

                    if (!ObjectUtils.isEmpty(venueInfoBean.relationName)) {
                        mTvVenueName.text = venueInfoBean.relationName
                    }

                    val cityName = if (!ObjectUtils.isEmpty(venueInfoBean.cityName)) {
                        venueInfoBean.cityName
                    } else {
                        ""
                    }

                    val areaName = if (!ObjectUtils.isEmpty(venueInfoBean.areaName)) {
                        venueInfoBean.areaName
                    } else {
                        ""
                    }

                    // Empty parts become empty strings, so a venue with no city and area "A" shows
                    // "/A", and one with neither shows just "/".
                    val address = StringBuilder().apply {
                        append(cityName)
                        append("/")
                        append(areaName)
                    }.toString()

                    mTvVenueAddress.text = address

                    if (!ObjectUtils.isEmpty(venueInfoBean.distance)) {
                        // The distance is shown with a bare "m" suffix, for example 350 becomes
                        // "350m".
                        mTvDistance.text = "${venueInfoBean.distance}${"m"}"
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * "0" means a venue, "1" a custom location and "" nothing chosen yet; submit rejects the empty
     * value.
     */
    private var placeType = ""
    private var typeOneValue = "" //一级活动类型
    private var typeOneName = "" //一级活动类型
    private var typeTwoValue = "" //二级活动类型
    private var typeTwoName = "" //二级活动类型
    private var venueId = ""
    /**
     * Positions in chooseMediaList of images that already have a remote url; filled by compressImg
     * and read by uploadImgInterface.
     */
    private val emptyIndexList = ArrayList<Int>()

    /**
     * Checks run in this order and stop at the first failure with a toast: name, type, start time,
     * sign-up end, end not before start, person limit, address, price when fees are on, phone
     * present, phone format.
     */
    private fun submit() {
        val activityName = mEtActivityName.text.toString()
        if (ObjectUtils.isEmpty(activityName.trim())) {
            showToast(R.string.hint_please_input_activity_name)
            return
        }

        // Fails only when both type values are empty, so having either level chosen is enough.
        if (ObjectUtils.isEmpty(typeOneValue) && ObjectUtils.isEmpty(typeTwoValue)) {
            showToast(R.string.hint_tv_choose_activity_type)
            return
        }

        val activityStartTime = mTvActivityStartTime.text.toString()
        if (ObjectUtils.isEmpty(activityStartTime)) {
            showToast(R.string.hint_tv_please_choose_activity_start_time)
            return
        }

        val signUpEndTime = mTvSignUpEndTime.text.toString()
        if (ObjectUtils.isEmpty(signUpEndTime)) {
            showToast(R.string.hint_tv_please_choose_sign_up_end_time)
            return
        }

        // Both times come from the pickers in the same minute format; Date compares by instant, so
        // an end of 18:00 against a start of 19:00 the same day is rejected, while equal times
        // pass.
        val startDate = TimeUtils.string2Date(activityStartTime, "yyyy-MM-dd HH:mm")
        val signEndDate = TimeUtils.string2Date(signUpEndTime, "yyyy-MM-dd HH:mm")
        if (signEndDate < startDate) {
            showToast("报名截止时间不能小于开始时间")
            return
        }

        val limitNum = mEtCountLimit.text.toString()
        if (ObjectUtils.isEmpty(limitNum.trim())) {
            showToast(R.string.hint_et_please_input_person_count_limit)
            return
        }

        if (ObjectUtils.isEmpty(placeType)) {
            showToast(R.string.hint_tv_please_choose_activity_address)
            return
        }

        // A price is required only while the fee switch is on; with it off createPublishFunPlay
        // sends an empty price.
        if (mSwitchSignUpFee.isChecked) {
            val price = mEtPrice.text.toString()
            if (ObjectUtils.isEmpty(price.trim())) {
                showToast(R.string.hint_et_please_input_sign_up_price)
                return
            }
        }

        val mobileNum = mEtContactWay.text.toString().trim()
        if (ObjectUtils.isEmpty(mobileNum)) {
            showToast(R.string.hint_et_please_input_contact_way)
            return
        }

        // Uses the simple mobile-number pattern of the utility library after trimming.
        if (!RegexUtils.isMobileSimple(mobileNum)) {
            showToast("请输入正确格式的手机号码")
            return
        }

        val activityRemind = mEtActivityRemind.text.toString().trim()

        // Loading stays up through compression, upload and the publish call; each failure path in
        // those steps hides it.
        showLoading()
        if (chooseMediaList.isEmpty()) {
            createPublishFunPlay(emptyList())
        } else {
            compressImg(chooseMediaList)
        }
    }

    /**
     * 选择时间
     */
    private fun showDatePickerDialog(type: Int) {
        // Captured once when the dialog opens and cut to the minute, so the later check compares
        // against the opening time, and a time in that same minute still passes.
        val currentDateStr =
            TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm")

        val title = when (type) {
            TYPE_ACTIVITY_START_TIME -> {
                getString(R.string.hint_tv_activity_start_time)
            }
            TYPE_SIGN_UP_END_TIME -> {
                getString(R.string.hint_sign_up_end_time)
            }
            else -> {
                ""
            }
        }

        // The picker shows six columns including seconds, but the selection is formatted to
        // minutes, so chosen seconds are dropped before the value is compared and stored.
        TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
            val timeStr = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm")
            when (type) {
                TYPE_ACTIVITY_START_TIME -> {
                    val currentDate =
                        TimeUtils.string2Date(currentDateStr, "yyyy-MM-dd HH:mm")
                    val chooseDate = TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm")
                    // A rejected time leaves the text view unchanged; only a time at or after the
                    // opening minute is written.
                    if (chooseDate < currentDate) {
                        showToast("开始时间不能小于当前时间哦")
                        return@OnTimeSelectListener
                    }

                    mTvActivityStartTime.text = timeStr
                }
                TYPE_SIGN_UP_END_TIME -> {
                    val currentDate =
                        TimeUtils.string2Date(currentDateStr, "yyyy-MM-dd HH:mm")
                    val chooseDate = TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm")
                    if (chooseDate < currentDate) {
                        showToast("截止时间不能小于当前时间哦")
                        return@OnTimeSelectListener
                    }

                    mTvSignUpEndTime.text = timeStr
                }
            }
        }).setCancelColor(ContextCompat.getColor(mContext!!, R.color.base_gray))
            .setSubmitColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary)) // 确定字体颜色
            .setTitleText(title)
            .setLineSpacingMultiplier(2.0f)
            .setContentTextSize(16)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    true
                )
            ) // 是否显示年月日时分秒
            .build()
            .show()
    }

    /**
     * 请求相册
     */
    private fun intoAlbum() {
        // Only the free slots are offered, so with 4 images present at most 5 more can be picked.
        val maxSelectable = MAX_PUBLISH_IMG_SIZE - chooseMediaList.size
        // Camera capture is enabled and its files are shared through a provider whose authority is
        // the app package name plus ".fileprovider".
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(maxSelectable)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    AppUtils.getAppPackageName() + ".fileprovider"
                )
            )
            .imageEngine(GlideEngine())
            .showPreview(true)
            .theme(R.style.Matisse_Dracula)
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled; each returned path becomes a
        // new entry after the existing ones, and compressImg later treats entries without a
        // netWorkUrl as local.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            val list = Matisse.obtainPathResult(data)
            for (url in list) {
                chooseMediaList.add(UploadImgBean(null, url))
            }
            mAddImgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示选择场馆或自定义地址弹窗
     */
    private fun showChooseVenueBottomDialog() {
        // The sheet lists two entries; position 0 opens the venue picker and 1 the custom location
        // list, and their choices come back as events 18 and 12.
        QMUIBottomSheet.BottomListSheetBuilder(mContext)
            .setTitle(getString(R.string.hint_tv_please_choose_activity_address))
            .setAddCancelBtn(true)
            .setGravityCenter(true)
            .setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.cancel()
                when (position) {
                    0 -> {//选择场馆
                        readyGo(FunPlayChooseAddressActivity::class.java)
                    }
                    1 -> {//自定义地址
                        readyGo(LocalLocationListActivity::class.java)
                    }
                }
            }
            .addItem("选择场馆")
            .addItem("自定义地址")
            .build()
            .show()
    }

    /**
     * 压缩图片
     */
    private fun compressImg(mediaList: MutableList<UploadImgBean>) {
        // Turns each local image into a multipart part and calls uploadImgInterface once every
        // entry has been accounted for; remote entries are only recorded by index.
        val partsList =
            ArrayList<MultipartBody.Part>()

        // Counts entries handled so far, remote ones at once and local ones when their compression
        // succeeds; the upload starts only when it equals the list size.
        var runIndex = 0

        if (mediaList.isEmpty()) {//没图片 不处理
            return
        }
        // Cleared so indices from an earlier submit attempt are not reused.
        emptyIndexList.clear()
        mediaList.forEachIndexed { index: Int, item: UploadImgBean ->
            //如果图片有图片url，说明是不需要上传的 直接联网
            if (!ObjectUtils.isEmpty(item.netWorkUrl)) {
                // With [remote, local, local], index 0 is recorded and the count is 1; the two
                // compression successes then bring it to 3 and trigger the upload with two parts.
                emptyIndexList.add(index)
                runIndex += 1
                if (runIndex == mediaList.size) {
                    uploadImgInterface(partsList)
                }
            } else {//图片是本地路径
                val file = File(item.localPathUrl)
                // Files under 100 KB are not compressed, following Luban's size threshold.
                Luban.with(application)
                    .load(file)
                    .ignoreBy(100)
                    .filter(object : CompressionPredicate {
                        // Empty paths and gif files are excluded from compression by this
                        // predicate.
                        override fun apply(path: String): Boolean {
                            return !(TextUtils.isEmpty(path)
                                    || path.toLowerCase().endsWith(".gif"))
                        }
                    })
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(file: File?) {
                            val requestFile = file
                                ?.asRequestBody("multipart/form-data".toMediaType())

                            val part: MultipartBody.Part =
                                MultipartBody.Part.createFormData(
                                    "fileList",
                                    file?.name,
                                    requestFile!!
                                )

                            // Parts are added in the order compressions finish, all under the
                            // "fileList" form name.
                            partsList.add(part)

                            // When all entries are remote, the count reaches the size inside the
                            // loop and uploadImgInterface is called with no parts.
                            runIndex += 1
                            if (runIndex == mediaList.size) {
                                uploadImgInterface(partsList)
                            }
                        }

                        // A failed compression hides loading and never advances the counter, so no
                        // upload or publish follows for this attempt.
                        override fun onError(e: Throwable?) {
                            hideLoading()
                            showToast("图片压缩失败")
                        }
                    }).launch()
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImgInterface(partsList: ArrayList<MultipartBody.Part>) {
        // Remote urls are collected first, in list order, from the indices recorded by
        // compressImg.
        val resultList = ArrayList<String>()

        if (emptyIndexList.size > 0) {
            for (index in emptyIndexList) {
                resultList.add(chooseMediaList[index].netWorkUrl!!)
            }
        }

        // With nothing to upload, publishing proceeds straight away using only the remote urls.
        if (partsList.size == 0) {
            LogUtil.d(TAG, "[list=$resultList] size=${resultList.size}")
            createPublishFunPlay(resultList)
            return
        }

        // All parts go in one request; a null list in the response means nothing is published and
        // loading stays shown.
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.mApiService.uploadFileMore(partsList),
                    object : BaseObserver<List<String>>() {
                        // Submission waits for the upload to return, and the known remote urls
                        // followed by the returned urls are what get sent as urlList.
                        override fun onSuccess(entity: List<String>?) {
                            entity?.let {
                                createPublishFunPlay(resultList + it)
                            }
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.let {
                                com.quaderen.extension.showToast(message)
                            }
                        }
                    })
        )
    }

    /**
     * Loads the activity for edit mode and copies each non-empty field into the form, leaving
     * defaults where the detail has nothing.
     */
    private fun getDetail() {
        showLoading()
        // Without a stored device position both coordinates are sent as empty strings.
        val lat = if (App.mLatLng == null) {
            ""
        } else {
            App.mLatLng?.latitude.toString()
        }

        val log = if (App.mLatLng == null) {
            ""
        } else {
            App.mLatLng?.longitude.toString()
        }

        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.mApiService.getFunPlayDetail(mId, log, lat),
                    object : BaseObserver<FunPlayDetailBean?>() {
                        override fun onSuccess(entity: FunPlayDetailBean?) {
                            hideLoading()
                            // Each field is copied only when not empty, so a missing value neither
                            // clears the form nor overwrites an earlier choice.
                            entity?.let {

                                //活动名称
                                if (!ObjectUtils.isEmpty(it.name)) {
                                    mEtActivityName.setText(it.name)
                                }

                                //一级活动类型
                                if (!ObjectUtils.isEmpty(it.typeOneLabel)) {
                                    // typeOneName is stored but only the second-level name is
                                    // shown in the type view.
                                    typeOneName = it.typeOneLabel
                                }

                                //二级活动类型
                                if (!ObjectUtils.isEmpty(it.typeTwoLabel)) {
                                    typeTwoName = it.typeTwoLabel
                                    mTvActivityType.text = typeTwoName
                                }

                                //一级活动类型
                                if (!ObjectUtils.isEmpty(it.typeOneValue)) {
                                    typeOneValue = it.typeOneValue
                                }

                                //二级活动类型
                                if (!ObjectUtils.isEmpty(it.typeTwoValue)) {
                                    typeTwoValue = it.typeTwoValue
                                }

                                //时间
                                if (!ObjectUtils.isEmpty(it.beginTime)) {
                                    mTvActivityStartTime.text = it.beginTime
                                }

                                if (!ObjectUtils.isEmpty(it.signupEndTime)) {
                                    mTvSignUpEndTime.text = it.signupEndTime
                                }

                                //人数
                                if (!ObjectUtils.isEmpty(it.limitPerson)) {
                                    mEtCountLimit.setText(it.limitPerson.toString())
                                }

                                //地址
                                if (!ObjectUtils.isEmpty(it.venueId)) {//场馆
                                    venueId = it.venueId
                                    placeType = "0"
                                    if (!ObjectUtils.isEmpty(it.venueName)) {
                                        mTvActivityAddress.text = it.venueName
                                    }
                                }else{
                                    placeType = "1"
                                    // The custom place is sent again unless another is chosen. The
                                    // detail carries no street address, so none is sent.
                                    mLocationBean = LocationBean(it.venueName, "", it.latitude.toDouble(),
                                        it.longitude.toDouble(), "", it.cityName, it.areaName)
                                    mTvActivityAddress.text = it.venueName
                                }

                                //价格
                                if (!ObjectUtils.isEmpty(it.price)) {
                                    // A non-empty price turns the fee switch on, which also shows
                                    // the price row through the switch listener.
                                    mSwitchSignUpFee.isChecked = true
                                    mEtPrice.setText(it.price)
                                }

                                //手机号码
                                if (!ObjectUtils.isEmpty(it.contactNumber)) {
                                    mEtContactWay.setText(it.contactNumber)
                                }

                                //备注消息
                                if (!ObjectUtils.isEmpty(it.introduce)) {
                                    mEtActivityRemind.setText(it.introduce)
                                }

                                //图片
                                if (!ObjectUtils.isEmpty(it.urlList)) {
                                    // Existing images are added as remote entries with an empty
                                    // local path, so compressImg will not upload them again.
                                    for (item in it.urlList) {
                                        chooseMediaList.add(UploadImgBean(item,""))
                                        mAddImgAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.let {
                                com.quaderen.extension.showToast(message)
                            }
                        }
                    })
        )
    }

    /**
     * 创建发布或者编辑
     * @param urlList 图片地址列表
     */
    private fun createPublishFunPlay(urlList: List<String>) {
        // Builds one map from the current form and state and sends it as JSON; reached only after
        // validation and image handling.
        val activityName = mEtActivityName.text.toString().trim()
        val startTime = mTvActivityStartTime.text.toString()
        val signTime = mTvSignUpEndTime.text.toString()
        val capacity = mEtCountLimit.text.toString().trim()
        // The price text is sent only with fees on; otherwise it is empty while ifFee is "0".
        val price = if (mSwitchSignUpFee.isChecked) {
            mEtPrice.text.toString().trim()
        } else {
            ""
        }
        val contactNum = mEtContactWay.text.toString().trim()
        val remarks = mEtActivityRemind.text.toString().trim()

        val longitude = App.mLatLng?.longitude.toString()
        val latitude = App.mLatLng?.latitude.toString()

        val map = HashMap<String, Any>()
        map["id"] = mId
        map["name"] = activityName //活动名称
        map["typeOneValue"] = typeOneValue //一级分类
        map["typeTwoValue"] = typeTwoValue //二级分类
        // remarks is always sent empty; the remark text from the form goes under "introduce".
        map["remarks"] = ""
        map["startTime"] = startTime
        map["signupEndTime"] = signTime
        map["limitPerson"] = capacity
        map["placeType"] = placeType
        map["venueId"] = venueId
        // These four come from the custom location; with none set, toString on the null result
        // gives the text "null" for each.
        map["log"] = mLocationBean?.lng.toString()
        map["lat"] = mLocationBean?.lat.toString()
        map["place"] = mLocationBean?.title.toString()
        map["address"] = mLocationBean?.address.toString()

        // The device position is sent separately from the place coordinates, and is "null" when no
        // position is stored.
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["ifFee"] = if (mSwitchSignUpFee.isChecked) "1" else "0"
        map["price"] = price
        map["contactNumber"] = contactNum
        map["introduce"] = remarks
        map["urlList"] = urlList

        val requestBody = getRequestBody2Json(map)
        // An empty mId publishes a new activity; otherwise the same map, whose "id" holds mId,
        // modifies the existing one.
        if (ObjectUtils.isEmpty(mId)) {//创建逻辑
            addCompositeDisposable(
                RxManager.getInstance()
                    .doSubscribe(
                        RetrofitHelper.mApiService.publishFunPlay(requestBody),
                        object : BaseObserver<String?>() {
                            override fun onSuccess(entity: String?) {
                                hideLoading()
                                // Loading is hidden either way, but the toast, event 16 and
                                // closing happen only when the response carries a value.
                                entity?.let {
                                    showToast("发布成功")
                                    sentEventByEventBus(16)
                                    finish()
                                }
                            }

                            override fun onError(message: String?) {
                                hideLoading()
                                message?.let {
                                    com.quaderen.extension.showToast(message)
                                }
                            }
                        })
            )
        } else {//编辑逻辑
            addCompositeDisposable(
                RxManager.getInstance()
                    .doSubscribe(
                        RetrofitHelper.mApiService.modifyFunPlay(requestBody),
                        object : BaseObserver<String?>() {
                            override fun onSuccess(entity: String?) {
                                hideLoading()
                                // Same handling as publishing: event 16 is sent and the screen
                                // closes only when the response is non-null.
                                entity?.let {
                                    showToast("修改成功")
                                    sentEventByEventBus(16)
                                    finish()
                                }
                            }

                            override fun onError(message: String?) {
                                hideLoading()
                                message?.let {
                                    com.quaderen.extension.showToast(message)
                                }
                            }
                        })
            )
        }
    }

    /**
     * Shows the type sheet, building it on first use; later calls just show the same dialog with
     * its earlier selections.
     */
    private fun showTypePop() {
        if (mTypePop == null) {
            mTypePop = BottomSheetDialog(mContext!!)
            val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_filter_no_location, null)

            val rvLeft = contentView.findViewById<RecyclerView>(R.id.mRyLeft)
            val rvRight = contentView.findViewById<RecyclerView>(R.id.mRyRight)
            val tvSure = contentView.findViewById<TextView>(R.id.mTvSure)

            visible(contentView.findViewById<FrameLayout>(R.id.mLlTop))

            // Both adapters are handed the shared type lists, which getTypeLevel1List and
            // getSportTypeListById2 refill.
            val leftAdapter = SportTypeLeftAdapter(R.layout.item_city_left)
            leftAdapter.setNewInstance(mSportLeftListBean!!)
            rvLeft.layoutManager = LinearLayoutManager(mContext)
            rvLeft.adapter = leftAdapter
            // Tapping a first-level entry makes it the only selected one and reloads the
            // second-level list for its id.
            leftAdapter.setOnItemClickListener(
                OnItemClickListener { adapter, _, position ->
                    //更改样式
                    for (item in mSportLeftListBean!!) {
                        item.isSelected = false
                    }
                    mSportLeftListBean!![position].isSelected = true
                    LogUtil.d(TAG,"[点击了一级分类运动type, id=${mSportLeftListBean!![position].id}]")
                    adapter.notifyDataSetChanged()

                    val id = mSportLeftListBean!![position].id
                    getSportTypeListById2(id)
                })

            mTypeRightListAdapter = SportTypeRightAdapter(R.layout.item_city_right)
            if (mTypeRightListAdapter != null) {
                mTypeRightListAdapter!!.setNewInstance(mSportRightListBean!!)
            }
            rvRight.layoutManager = LinearLayoutManager(mContext)
            rvRight.adapter = mTypeRightListAdapter
            if (mTypeRightListAdapter != null) {
                // Tapping a second-level entry makes it the only selected one; nothing is stored
                // until the confirm button.
                mTypeRightListAdapter!!.setOnItemClickListener(
                    OnItemClickListener { _, _, position ->
                        //更改样式
                        for (items in mSportRightListBean!!) {
                            items.isSelected = false
                        }
                        mSportRightListBean!![position].isSelected = true

                        mTypeRightListAdapter?.notifyDataSetChanged()
                        LogUtil.d(TAG,"[点击了二级级分类运动type, id=${mSportRightListBean!![position].id}]")
                    })
            }

            // Confirming copies the selected first-level entry into typeOneValue and typeOneName;
            // if none is selected, the earlier values stay.
            tvSure.setOnClickListener {
                //处理选中内容
                mSportLeftListBean.forEach { item ->
                    if (item.isSelected) {
                        typeOneValue = item.id
                        typeOneName = item.motionTypeLabel
                    }
                }

                // The second level is reset first, so confirming with no second-level selection
                // leaves it empty.
                typeTwoValue = ""
                typeTwoName = ""
                mSportRightListBean.forEach { item ->
                    if (item.isSelected) {
                        typeTwoValue = item.id
                        typeTwoName = item.motionTypeLabel
                    }
                }

                LogUtil.d(TAG,"[点击了1级级分类运动type, id=$typeOneValue]")
                LogUtil.d(TAG,"[点击了2级级分类运动type, id=$typeTwoValue]")

                // The type view shows only the second-level name, which is empty when none was
                // selected.
                mTvActivityType.text = typeTwoName

                mTypePop?.dismiss()
            }

            mTypePop?.setContentView(contentView)
            // Outside taps do not dismiss, so the sheet is closed through its confirm button.
            mTypePop?.setCanceledOnTouchOutside(false)
            mTypePop?.show()

        } else {
            if (mTypePop != null) {
                mTypePop?.show()
            }
        }
    }

    /**
     * 获取一级分类列表
     */
    private fun getTypeLevel1List() {
        // Loads the first-level types into the left list and resets the right list; called from
        // initData before the sheet exists.
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.mApiService.getLevel1BallTypeList("2"),
                    object : BaseObserver<List<BallTypeListBean>?>() {
                        override fun onSuccess(entity: List<BallTypeListBean>?) {
                            entity?.let {
                                // The left list becomes a leading 全部 entry followed by the
                                // response; a null response leaves both lists unchanged.
                                mSportLeftListBean.clear()

                                //全部一级分类
                                mSportLeftListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1",
                                        true
                                    )
                                )

                                mSportLeftListBean.addAll(it)

                                //二级分类
                                mSportRightListBean.clear()
                                //全部二级 分类
                                mSportRightListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1"
                                    )
                                )
                                // The right adapter is null until the sheet is first built; the
                                // sheet then reads the already filled lists.
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            }
                        }

                        override fun onError(message: String?) {
                            LogUtil.e(TAG,"[获取一级类型列表失败message=$message]")
                        }
                    })
        )
    }

    /**
     * 根据分类Id获取分类列表数据
     *
     * @param id 分类Id,''为全部分类
     */
    private fun getSportTypeListById2(id: String) {
        // Loads second-level types for a first-level id; an empty id is the all-types case.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel2BallTypeList(id),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(entity: List<BallTypeListBean>?) {
                        entity?.let {
                            //是全部的情况
                            if (id == "") {
                                mSportRightListBean.clear()
                                //全部二级分类
                                mSportRightListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1"
                                    )
                                )

                                mTypeRightListAdapter?.notifyDataSetChanged()
                            } else {
                                mSportRightListBean.clear()

                                mSportRightListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1"
                                    )
                                )

                                //获取二级分类列表
                                mSportRightListBean.addAll(it)

                                mTypeRightListAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // Errors are ignored, so the right list keeps its previous contents.
                    override fun onError(message: String?) {
                    }
                })
        )
    }

    /**
     * Returns true, opting this screen into event delivery through onEventComing.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
