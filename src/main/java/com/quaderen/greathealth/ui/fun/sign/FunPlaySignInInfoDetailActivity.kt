/*
 * Shows a form for editing one sign-up's name and phone number. start() puts the id, name and
 * phone into the intent extras, and initViews reads them back to fill the fields. On save,
 * editSignUpInfo checks both fields, sends id, name and phone to modifySignUpInfo as a JSON body,
 * then broadcasts event 21 and closes. mSignUpId carries the id from initViews to the request.
 */
package com.quaderen.greathealth.ui.`fun`.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager

/**
 * @Description: 报名信息详情
 */
class FunPlaySignInInfoDetailActivity : BaseActivity() {

    /**
     * Stays empty when the intent has no extras, and is then sent unchanged as the "id" field.
     */
    private var mSignUpId = ""

    companion object {
        private const val TAG = "FunPlaySignInInfoDetailActivity"
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_PHONE = "phone"
        private const val BUNDLE_KEY_NAME = "name"


        /**
         * Each value is stored under the key that initViews reads back, so all three must be
         * passed even when empty.
         */
        fun start(context: Context, id: String, name: String, phone: String) {
            val intent = Intent(context, FunPlaySignInInfoDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            bundle.putString(BUNDLE_KEY_NAME, name)
            bundle.putString(BUNDLE_KEY_PHONE, phone)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    override fun initViews() {
        findViewById<QMUITopBar>(R.id.mTopBar).setTitle("报名信息")
        findViewById<QMUITopBar>(R.id.mTopBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }

        intent?.apply {
            extras?.apply {
                // Each key must be present in the extras, because a missing key yields null and
                // the cast to String throws.
                mSignUpId = get(BUNDLE_KEY_ID) as String

                val name: String = get(BUNDLE_KEY_NAME) as String
                val phone: String = get(BUNDLE_KEY_PHONE) as String

                // An empty name or phone leaves the field blank so the layout's own hint or
                // default shows.
                if (!ObjectUtils.isEmpty(name)) {
                    findViewById<EditText>(R.id.mEtName).setText(name)
                }
                if (!ObjectUtils.isEmpty(phone)) {
                    findViewById<EditText>(R.id.mEtPhoneNumber).setText(phone)
                }
            }
        }


        setOnClickListener(
            findViewById<TextView>(R.id.mTvSave),
            findViewById<TextView>(R.id.mTvCancel)
        ) {
            // the clicked view is the receiver; look up the buttons on the activity
            when (this) {
                // This works because findViewById returns the same view instance that was
                // registered above, so identity comparison picks the button.
                this@FunPlaySignInInfoDetailActivity.findViewById<TextView>(R.id.mTvCancel) -> {
                    finish()
                }
                this@FunPlaySignInInfoDetailActivity.findViewById<TextView>(R.id.mTvSave) -> {
                    editSignUpInfo()
                }
            }
        }
    }


    private fun editSignUpInfo() {
        val name = findViewById<EditText>(R.id.mEtName).text.toString()
        val phoneNumber = findViewById<EditText>(R.id.mEtPhoneNumber).text.toString()

        // ObjectUtils.isEmpty only checks for zero length, so a name of "  " passes this check and
        // is sent.
        if (ObjectUtils.isEmpty(name) || ObjectUtils.isEmpty(phoneNumber)) {
            showToast("姓名和手机号码不能为空")
            return
        }

        showLoading()
        val jsonBody: MutableMap<String, String> = HashMap()
        jsonBody["id"] = mSignUpId
        jsonBody["name"] = name
        jsonBody["phone"] = phoneNumber

        val body = getRequestBody2Json(jsonBody)

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.modifySignUpInfo(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(o: String?) {
                        hideLoading()
                        // A null result still clears the loading state, but the screen stays open
                        // with no toast.
                        o ?: return
                        showToast("修改信息成功")
                        // The event is sent before finish(), so it goes out while this activity
                        // still exists.
                        sentEventByEventBus(21)
                        finish()
                    }

                    override fun onError(msg: String?) {
                        hideLoading()
                        // A null message hides the loading state but shows no toast.
                        com.quaderen.extension.showToast(msg ?: return)
                    }
                }
            )
        )

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_fun_play_sign_in_info_modify
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initData() {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }
}
