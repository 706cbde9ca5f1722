/*
 * Shows a form for reporting a comment, post or user: the user picks a reason from a list loaded
 * from the server, writes text and may attach up to nine images. The target type and id arrive as
 * intent extras written by start and read in initViews. On submit, images are compressed one by
 * one, then sent in a single multipart upload, and the URLs that come back are sent with the text
 * and chosen reasons in one JSON report request. Without images, the report request is sent
 * straight away. The loading indicator opened on submit is closed by whichever request in that
 * chain finishes or fails.
 */
package com.quaderen.greathealth.ui.circle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.CircleReportListAdapter
import com.quaderen.greathealth.adapter.common.CommonImgChooseAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.CommonLabelBean
import com.quaderen.network.entity.common.UploadImgBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.ui.widget.MediaGridInset

import kotlinx.android.synthetic.main.activity_circle_report.*

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 举报页面
 */
class ReportActivity : BaseActivity() {

    companion object {
        //举报评论类型
        const val REPORT_TYPE_COMMENT = 1

        //举报动态
        const val REPORT_TYPE_DYNAMIC = 2

        //举报用户
        const val REPORT_TYPE_USER = 3

        /**
         * Upper limit on attached images; intoAlbum subtracts the ones already chosen from it.
         */
        private const val MAX_PUBLISH_IMG_SIZE = 9
        /**
         * Category key sent to the label endpoint to fetch the list of report reasons.
         */
        private const val COMMON_TYPE = "accusation_type"
        private const val BUNDLE_REPORT_TYPE = "type"
        private const val BUNDLE_TYPE_ID = "id"
        /**
         * Request code that ties the Matisse picker result back to onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE = 11

        /**
         * Puts the report type (one of the REPORT_TYPE constants) and the target id into the
         * extras under the same keys that initViews reads back.
         */
        fun start(context: Context, reportType: Int, mBusinessId: String) {
            val intent = Intent(context, ReportActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(BUNDLE_REPORT_TYPE, reportType)
            bundle.putString(BUNDLE_TYPE_ID, mBusinessId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId(): Int = R.layout.activity_circle_report

    override fun isBindEventBusHere(): Boolean = true

    /**
     * Defaults to 1 and an empty id when the activity is opened without extras.
     */
    private var reportType: Int = 1  //举报类型

    private var mBusinessId: String = ""

    /**
     * Reason labels from the server; the reason adapter is handed this same list instance, so it
     * is changed in place and never reassigned.
     */
    private val mTypeListData: MutableList<CommonLabelBean> = mutableListOf()

    private val mCircleReportListAdapter: CircleReportListAdapter by lazy {
        CircleReportListAdapter(
            R.layout.item_report_list
        )
    }

    /**
     * Images picked so far; the image adapter shares this list, so adding or removing items only
     * needs a notify call.
     */
    private var chooseMediaList: MutableList<UploadImgBean> = arrayListOf()

    private lateinit var mAddImgAdapter: CommonImgChooseAdapter

    /**
     * Values of the chosen reasons, rebuilt from mTypeListData on each submit tap.
     */
    private var mTypeChooseList: MutableList<String> = arrayListOf()

    override fun initViews() {
        mTopBar.setTitle("举报")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        mTopBar.setBottomDividerAlpha(0)
        intent?.let {
            val extras = it.extras
            if (extras != null) {
                // The casts assume both keys are present whenever extras exist, as start writes
                // them.
                reportType = extras[BUNDLE_REPORT_TYPE] as Int
                mBusinessId = extras[BUNDLE_TYPE_ID] as String
            }
        }
        //举报类型列表
        mRyReportTypeList.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        // Cell spacing of 10dp converted to pixels for the two-column reason grid.
        val spacing = ConvertUtils.dp2px(10f)
        mRyReportTypeList.addItemDecoration(
            MediaGridInset(
                2,
                spacing,
                false
            )
        )
        // Binds the adapter to the shared, still empty list; getReportTypeList fills it later.
        mCircleReportListAdapter.setNewInstance(mTypeListData)
        mRyReportTypeList.setHasFixedSize(true)
        mRyReportTypeList.adapter = mCircleReportListAdapter
        //底部图片的添加RecyclerView
        mRyReportList.setHasFixedSize(true)
        // Three-column grid for the attached images.
        mRyReportList.layoutManager = GridLayoutManager(mContext, 3)
        val spacing1 = ConvertUtils.dp2px(10f)
        mRyReportList.addItemDecoration(
            MediaGridInset(
                3,
                spacing1,
                false
            )
        )
        mAddImgAdapter =
            CommonImgChooseAdapter(
                mContext!!,
                chooseMediaList
            )
        mRyReportList.adapter = mAddImgAdapter
        // Asks for permissions before any picking happens.
        requestPermission()
        initListeners()
    }

    private fun initListeners() {
        // Single-choice behaviour: every label is cleared, then only the tapped one is marked, so
        // after a tap exactly one reason is chosen.
        mCircleReportListAdapter.setOnItemClickListener { adapter, _, position ->
            mTypeListData.forEach {
                it.choose = false
            }
            mTypeListData[position].choose = true
            adapter.notifyDataSetChanged()
        }
        setOnClickListener(mBtnSubmit) {
            when (this) {
                mBtnSubmit -> {
                    // Cleared first so repeated taps do not pile up values from earlier attempts.
                    mTypeChooseList.clear()
                    mTypeListData.forEach {
                        if (it.choose) {
                            //choose的放进arrayList
                            mTypeChooseList.add(it.value)
                        }
                    }
                    // Validation order is reason first, then text; either failure shows a toast
                    // and sends nothing.
                    if (mTypeChooseList.size == 0) {
                        showToast("请选择举报的类型")
                        return@setOnClickListener
                    }
                    val content = mEtReportContent.text.toString().trim()
                    if (content.isEmpty()) {
                        showToast("请填写举报内容")
                        return@setOnClickListener
                    }
                    // With images, the chain is compressImg, then uploadImgInterface, then
                    // submitReport with the returned URLs; without images, submitReport is called
                    // with its empty default.
                    if (chooseMediaList.isNotEmpty()) {
                        showLoading()
                        compressImg(chooseMediaList)
                    } else {
                        showLoading()
                        submitReport()
                    }
                }
            }
        }
    }

    override fun initData() {
        getReportTypeList()
    }

    /**
     * Event code 2 opens the album; code 3 carries the Int position of an image to remove from the
     * attached list.
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            2 -> {
                intoAlbum()
            }
            3 -> {
                val position = eventCenter.data as Int
                chooseMediaList.removeAt(position)
                mAddImgAdapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    private fun requestPermission() {
        // Runtime permissions only apply from Android M; the result is only logged or shown as a
        // toast and does not block the rest of the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val rxPermissions = RxPermissions(this)
            addCompositeDisposable(rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { aBoolean ->
                if (aBoolean) {
                    LogUtils.d("权限获取成功")
                } else {
                    showToast("未授权访问权限")
                }
            })
        }
    }

    /**
     * 进入到相册
     */
    private fun intoAlbum() {
        // Only the remaining slots can be picked, e.g. with 4 images already attached the picker
        // allows 9 - 4 = 5.
        val maxSelectable = MAX_PUBLISH_IMG_SIZE - chooseMediaList.size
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
        // Ignores cancelled picks and results meant for other request codes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            val selectPath = Matisse.obtainPathResult(data)
            //刷新底部的列表UI
            selectPath.forEach {
                // Each returned path becomes a new entry appended after the existing ones, so
                // earlier picks are kept.
                val uploadImgBean = UploadImgBean(null, it)
                chooseMediaList.add(uploadImgBean)
            }
            mAddImgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取类型标签列表
     */
    private fun getReportTypeList() {
        // Closed again by both callbacks below.
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getCommonLabelList(COMMON_TYPE),
                object : BaseObserver<List<CommonLabelBean>>() {
                    override fun onSuccess(t: List<CommonLabelBean>?) {
                        hideLoading()
                        t?.let {
                            // clear and addAll rather than reassignment, because the adapter holds
                            // this exact list from setNewInstance.
                            mTypeListData.clear()
                            mTypeListData.addAll(it)
                            mCircleReportListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                    }
                })
        )
    }

    /**
     * 压缩图片
     */
    private fun compressImg(mediaList: List<UploadImgBean>) {
        // Shared by all compression callbacks; it collects one part per finished image.
        val partsList = arrayListOf<MultipartBody.Part>()
        if (mediaList.isEmpty()) {
            return
        }
        //遍历每个uri 压缩图片
        mediaList.forEach {
            val file = File(it.localPathUrl)
            // Each image is compressed on its own; ignoreBy(100) leaves files under 100 KB
            // uncompressed, and the filter returns false for empty paths and paths ending in .gif.
            Luban.with(application)
                .load(file)
                .ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.ROOT).endsWith(".gif"))
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        val body = file?.let { body ->
                            body.asRequestBody("multipart/form-data".toMediaType())
                        }
                        // Every image goes into the form field "fileList", and the server receives
                        // them as one multi-file field.
                        val part = MultipartBody.Part.createFormData("fileList", file?.name, body!!)
                        //这个对象交给一个集合
                        partsList.add(part)
                        // The upload starts only when the part count equals the image count, e.g.
                        // the third success of three images; callbacks may finish in any order, so
                        // part order can differ from pick order.
                        if (partsList.size == mediaList.size) {
                            uploadImgInterface(partsList)
                        }
                    }

                    // A failed compression closes the loading indicator, and the upload for that
                    // submit does not start.
                    override fun onError(e: Throwable?) {
                        hideLoading()
                    }
                }).launch()
        }
    }

    /**
     * 打包上传的图片到一个集合，上传到服务器
     */
    private fun uploadImgInterface(partsList: ArrayList<MultipartBody.Part>) {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.uploadFileMore(partsList),
                object : BaseObserver<List<String>>() {
                    // The returned list of image URLs is passed on to the report; submitReport
                    // then closes the loading indicator.
                    override fun onSuccess(t: List<String>?) {
                        t?.let {
                            submitReport(it)
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                    }
                }
            )
        )
    }

    /**
     *   举报
     */
    private fun submitReport(list: List<String> = emptyList()) {
        //文本内容
        val reportContent = mEtReportContent.text.toString().trim()
        //举报图片模型集合
        var imgListStr = ""
        // The image URLs are sent as JSON array text such as ["u1","u2"], or as an empty string
        // when there are none.
        if (!ObjectUtils.isEmpty(list)) {
            imgListStr = GsonUtils.toJson(list)
        }
        //类型标签模型集合
        var typeListStr = ""
        // The chosen reason values are sent as a JSON array string in the same way; the submit
        // check ensures this list is not empty.
        if (!ObjectUtils.isEmpty(mTypeChooseList)) {
            typeListStr = GsonUtils.toJson(mTypeChooseList)
        }
        // Capacity 5 matches the five keys put below.
        val paramsMap: MutableMap<String, Any> = HashMap(5)
        paramsMap["reportType"] = reportType
        paramsMap["mBusinessId"] = mBusinessId
        paramsMap["reportContent"] = reportContent
        paramsMap["reportPicture"] = imgListStr
        paramsMap["reportOptionValue"] = typeListStr
        // The map is sent as a JSON request body.
        val requestBody = getRequestBody2Json(paramsMap)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.report(requestBody),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        showToast("提交成功!")
                        // The page closes only after the server accepts the report.
                        finish()
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        // On failure the page stays open with its inputs kept, and the server
                        // message is shown.
                        showToast(message!!)
                    }
                }
            )
        )
    }
}
