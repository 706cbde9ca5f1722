/*
 * Shows the user's profile, lets the user unlock editing, choose a sex, replace the avatar and
 * save the changes. On start it asks for storage and camera permissions, locks the input fields
 * and loads the profile from the server into the views. The fields sex and avatar hold state
 * across callbacks: the profile load, the sex sheet and the avatar upload write them, and
 * submitInfo reads both into the JSON body. A new avatar goes from the picker through
 * onActivityResult to a local preview and a multipart upload, and the URL returned by the upload
 * replaces avatar.
 */
package com.quaderen.greathealth.ui.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.login.UserInfoBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.glideLoad
import com.quaderen.utils.glideLoadWithError
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.android.synthetic.main.activity_user_info.*
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoActivity : BaseActivity() {

    companion object {
        /**
         * Tags the picker launch in intoAlbum so onActivityResult can recognise its result.
         */
        private const val REQUEST_CODE_CHOOSE = 11
    }

    /**
     * Server code for sex: the sheet writes "1" for male and "2" for female, and "0" stays until
     * the profile load overwrites it.
     */
    private var sex = "0"
    /**
     * Remote avatar URL sent on save; it is empty until the profile load or an upload sets it, and
     * a local file path is never stored here.
     */
    private var avatar = ""

    override fun initViews() {
        mTopBar.setTitle("个人资料")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        // Runs on every open; a denial only shows a toast and does not block the screen.
        requestPermissions()
        // The screen starts read-only; the default argument false locks every field.
        canClickEdit()
        // Tapping unlocks editing, and canClickEdit(true) then removes all right-side views,
        // including this button, so edit mode cannot be switched back off.
        mTopBar.addRightTextButton("编辑", 1).setOnClickListener { canClickEdit(true) }
        //设置输入长度控制
        mEtNickName.filters = arrayOf(InputFilter.LengthFilter(12))
        mEtCompany.filters = arrayOf(InputFilter.LengthFilter(21))
        mEtJob.filters = arrayOf(InputFilter.LengthFilter(15))
        // One listener serves three views; inside the block, this is the view that was tapped.
        setOnClickListener(mTvSex, mBtnSave, mIvImgEdit) {
            when (this) {
                mTvSex -> showChooseSexBottomDialog()
                //保存
                mBtnSave -> submitInfo()
                mIvImgEdit -> intoAlbum()
            }
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_user_info
    }


    override fun initData() {
        getUserInfo()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    private fun intoAlbum() {
        // Picks exactly one image from the gallery or the camera; the capture authority is the
        // package name plus ".fileprovider", and the result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())// 图片类型
                // 有序选择图片 123456...
                .countable(true)
                .maxSelectable(1)//可选图片数量
                .capture(true)//使用相机，和 captureStrategy 一起使用
                .captureStrategy(
                        CaptureStrategy(true, AppUtils.getAppPackageName() + ".fileprovider")
                )
                .imageEngine(GlideEngine())// 用于加载图片的图片引擎
                .showPreview(true) // 启用预览
                .theme(R.style.Matisse_Dracula)//主题
                .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     *  申请权限
     */
    private fun requestPermissions() {
        val activity = mContext as Activity
        addCompositeDisposable(
                RxPermissions(activity)
                        .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .subscribe { granted ->
                            if (!granted) {
                                // The combined request emits true only when every listed
                                // permission is granted.
                                showToast(R.string.permission_failed)
                            }
                        }

        )

    }


    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        addCompositeDisposable(
                RxManager.getInstance()
                        .doSubscribe(
                                RetrofitHelper.mApiService.getUserInfo(""),
                                object : BaseObserver<UserInfoBean>() {
                                    override fun onSuccess(t: UserInfoBean?) {
                                        // A null body leaves all views and fields unchanged.
                                        if (null != t) {
                                            if (ObjectUtils.isNotEmpty(t.avatar)) {
                                                avatar = t.avatar
                                                // The red circle shape is shown if the image fails
                                                // to load.
                                                mIvHeadImg.glideLoadWithError(t.avatar, mContext!!, R.drawable.shape_circle_red)
                                            }
                                            if (ObjectUtils.isNotEmpty(t.name)) {
                                                mEtNickName.setText(t.name)
                                            }
                                            // This local variable shadows the field and holds only
                                            // the label; an empty code shows "未知", and any other
                                            // non-"1" value, such as "0" or "2", shows "女".
                                            var sex = "未知"
                                            if (ObjectUtils.isNotEmpty(t.sex)) {
                                                sex = if (t.sex == "1") "男" else "女"
                                            }
                                            // The raw server value is stored even when it is
                                            // empty, so a later save sends it back unchanged
                                            // unless the sheet is used.
                                            this@UserInfoActivity.sex = t.sex

                                            sex.apply { mTvSex.text = this }
                                            if (ObjectUtils.isNotEmpty(t.companyName)) {
                                                mEtCompany.setText(t.companyName)
                                            }
                                            if (ObjectUtils.isNotEmpty(t.occupation)) {
                                                mEtJob.setText(t.occupation)
                                            }
                                        }

                                    }

                                    // Errors without a message are dropped silently.
                                    override fun onError(message: String?) {
                                        if (null != message) {
                                            com.quaderen.extension.showToast(message)
                                        }
                                    }
                                }
                        )
        )
    }


    private fun showChooseSexBottomDialog() {
        val dialog: QMUIBottomSheet = QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .setTitle(getString(R.string.hint_tv_please_choose_sex))
                .setAddCancelBtn(true)
                .setGravityCenter(true)
                .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    dialog.cancel()
                    // The positions follow the order of addItem below: 0 is "男", 1 is "女"; any
                    // other position leaves the text and the code unchanged.
                    when (position) {
                        0 -> {
                            mTvSex.text = "男"
                            sex = "1"
                        }
                        1 -> {
                            mTvSex.text = "女"
                            sex = "2"
                        }
                        else -> {
                        }


                    }
                }.addItem("男").addItem("女").build()
        dialog.show()
    }

    /**
     *  设置编辑按钮状态
     */
    private fun canClickEdit(isCanEdit: Boolean = false) {

        // Fields are both disabled and made unclickable, so the sex label's click listener cannot
        // open the sheet while locked.
        if (!isCanEdit) {
            mIvImgEdit.gone()
            mBtnSave.gone()
            mEtNickName.isEnabled = false
            mEtNickName.isClickable = false

            mTvSex.isEnabled = false
            mTvSex.isClickable = false

            mEtCompany.isEnabled = false
            mEtCompany.isClickable = false

            mEtJob.isClickable = false
            mEtJob.isEnabled = false
        } else {
            // Clears the "编辑" button added in initViews.
            mTopBar.removeAllRightViews()
            mIvImgEdit.visible()
            mBtnSave.visible()

            mEtNickName.isEnabled = true
            mEtNickName.isClickable = true

            mTvSex.isEnabled = true
            mTvSex.isClickable = true

            mEtCompany.isEnabled = true
            mEtCompany.isClickable = true

            mEtJob.isClickable = true
            mEtJob.isEnabled = true
        }

    }

    /**
     * 提交修改信息
     */
    private fun submitInfo() {
        val name = mEtNickName.text.toString().trim()
        // Checked after trimming, so a nickname of only spaces is rejected before the loading
        // indicator appears.
        if (ObjectUtils.isEmpty(name)) {
            showToast("请填写昵称")
            return
        }
        // Shown only after validation, so the early return never leaves a spinner with no request
        // to hide it.
        showLoading()
        val company = mEtCompany.text.toString().trim()
        val occupation = mEtJob.text.toString().trim()
        val map = hashMapOf<String, String>()
        map["userId"] = ""
        map["name"] = name
        map["sex"] = sex
        // The save does not wait for a pending upload; whatever URL avatar holds when the user
        // taps save is sent.
        map["avatar"] = avatar
        map["companyName"] = company
        map["occupation"] = occupation


        // The map is turned into the request body by getRequestBody2Json.
        val requestBody = getRequestBody2Json(map)

        addCompositeDisposable(
                RxManager.getInstance()
                        .doSubscribe(
                                RetrofitHelper.mApiService.modifyUserInfo(requestBody),
                                object : BaseObserver<String>() {
                                    override fun onSuccess(t: String?) {
                                        // Both callbacks hide the loading indicator, so a failed
                                        // save leaves the form editable for another try.
                                        hideLoading()
                                        com.quaderen.extension.showToast("修改成功")
                                        // The event goes out before finish, so the screen sends it
                                        // whenever a save succeeds.
                                        sentEventByEventBus(13)
                                        finish()
                                    }

                                    override fun onError(message: String?) {
                                        hideLoading()
                                        if (null != message) {
                                            com.quaderen.extension.showToast(message)
                                        }
                                    }
                                }
                        )
        )


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or another request code falls through with no change.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            val mSelected: List<String> = Matisse.obtainPathResult(data)
            if (!ObjectUtils.isEmpty(mSelected)) {
                // Only the first path is used, which matches maxSelectable(1) in intoAlbum.
                val path = mSelected[0]
                showHeadImg(path)
            }

        }

    }

    /**
     *  显示头像
     */
    private fun showHeadImg(url: String) {
        // The local file is previewed at once, before the upload finishes, so the picture shown
        // can differ from avatar if the upload fails.
        mIvHeadImg.glideLoad(url, this)
        uploadFromType(url)

    }


    /**
     *  上传头像文件
     */
    private fun uploadFromType(mUri: String?) {
        // A null path skips the upload entirely.
        mUri?.let {
            val file = File(mUri)
            // Every file is sent with the type image/jpg, whatever its real format.
            val fileBody = file.asRequestBody("image/jpg".toMediaType())
            val files = mutableListOf<MultipartBody.Part>()
            // The server receives the file under the form field "fileList", named after the local
            // file.
            val filePart = MultipartBody.Part.createFormData("fileList", file.name, fileBody)
            files.add(filePart)
            addCompositeDisposable(
                    RxManager.getInstance()
                            .doSubscribe(
                                    RetrofitHelper.mApiService.uploadFileMore(files),
                                    object : BaseObserver<List<String>>() {
                                        override fun onSuccess(t: List<String>?) {
                                            // Only the first returned URL is kept; a null or empty
                                            // list leaves the previous avatar in place.
                                            if (null != t && t.isNotEmpty()) {
                                                avatar = t[0]
                                            }
                                        }

                                        override fun onError(message: String?) {
                                            // On failure avatar keeps its old URL even though the
                                            // new image is already on screen.
                                            ToastUtils.showShort("文件上传失败")
                                        }
                                    }
                            )
            )

        }

    }


}
