/*
 * Edits one member's sign-up details for a match, either adding a new entry or changing an
 * existing one. start passes an id, a JSON object of field names to values, and an add flag;
 * initViews turns each JSON entry into a row of an editable list. save refuses the form while any
 * row's input is empty; otherwise it turns the rows back into JSON and calls addPost or
 * modifyPost, which send it as allCustom. Both requests hide the loading view on error, and on
 * success they post event 23 and close the screen.
 */
package com.quaderen.greathealth.ui.match.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchInputItemListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.match.MatchMemberListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil

import kotlinx.android.synthetic.main.activity_sign_in_info_modify.*

import java.util.HashMap

/**
 * 填写赛事资料信息
 */
class MineMatchSignUpInfoActivity : BaseActivity() {

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Assigned in initViews before the list is bound.
     */
    private lateinit var mAdapter: MatchInputItemListAdapter

    /**
     * True sends the form to the add endpoint and shows the save bar at once; false means the
     * modify button must be tapped first.
     */
    private var mIsAdd = false
    private var mCurrentJson = ""
    /**
     * Sent as eventSignupId when adding and as id when modifying.
     */
    private var mId = ""

    /**
     * Shared with the adapter; save reads inputValue from these same objects.
     */
    private val inputListBean = mutableListOf<MatchMemberListBean>()
    private var mItemHashMap = HashMap<String, String>()

    override fun initViews() {
        mTopBar.setTitle("详情")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // All three casts need their extras present; start always supplies them.
                mIsAdd = extras.get("isAdd") as Boolean
                mCurrentJson = extras.get("JSON") as String
                mId = extras.get("id") as String
                LogUtil.d("MatchSignInInfoDetailActivity", "[json=$mCurrentJson]")
            }
        }

        if (!mIsAdd) {
            // In modify mode the save and cancel bar stays hidden until this button is tapped, and
            // the button then hides itself.
            mTopBar.addRightTextButton(R.string.hint_tv_modify, 1).apply {
                textSize = 14f
                val color = ContextCompat.getColor(mContext!!, R.color.base_gray)
                setTextColor(color)

                setOnClickListener {
                    mLlBottom.visible()
                    this.gone()
                }
            }
        } else {
            mLlBottom.visible()
        }

        // An empty JSON string skips parsing and leaves the list empty, so save then passes its
        // check and posts the object {}.
        if (!ObjectUtils.isEmpty(mCurrentJson)) {
            mItemHashMap = GsonUtils.fromJson(mCurrentJson, HashMap::class.java) as HashMap<String, String>
            for (entry in mItemHashMap.entries) {
                // The stored value is passed as both the second and the fourth argument; for
                // example {"x":"1"} becomes one row named x that carries 1 in both places.
                inputListBean.add(MatchMemberListBean(entry.key, entry.value, "", entry.value))
            }
        }

        mAdapter = MatchInputItemListAdapter(R.layout.item_match_input)
        mRyInputItem.setHasFixedSize(true)
        mRyInputItem.layoutManager = LinearLayoutManager(mContext)
        mAdapter.setNewInstance(inputListBean)
        mRyInputItem.adapter = mAdapter

        // One listener serves both views; inside it, this is the clicked view, matched against
        // each one.
        setOnClickListener(mTvCancel, mTvSave) {
            when (this) {
                mTvCancel -> {
                    finish()
                }
                //点击确认后，提示成功
                mTvSave -> {
                    save()
                }
            }
        }
    }

    //检查输入的必填信息是否完整
    private fun save() {
        val hashMap = HashMap<String, String>()
        // forEach is inline, so this return leaves save itself: the first empty field shows a
        // toast naming it and no request is sent.
        inputListBean.forEach {
            if (it.inputValue.isEmpty()) {
                showToast("请输入${it.name}")
                return
            }
        }
        inputListBean.forEach {
            // Rows are keyed by name, so a later row with the same name would overwrite an earlier
            // one.
            hashMap[it.name] = it.inputValue
            //要特别判断下姓名一栏
            if (it.name.contains(getString(R.string.hint_tv_name))) {
                val value = it.value
            }
            //要特别判断下手机号一栏
            if (it.name.contains(getString(R.string.hint_tv_phone_number))) {
                val value = it.value
            }
        }
        // The rebuilt map is sent, not mCurrentJson.
        val json = GsonUtils.toJson(hashMap)
        LogUtil.d("MatchSignInInfoDetailActivity", "[mCurrentJson=$json]")

        if (mIsAdd) {
            addPost(json)
        } else {
            modifyPost(json)
        }

    }

    private fun addPost(json: String) {
        // Loading is hidden only in onError; on success the screen finishes instead.
        showLoading()
        val hashMap = HashMap<String, String>().apply {
            put("eventSignupId", mId)
            put("allCustom", json)
        }
        val body = getRequestBody2Json(hashMap)
        // The subscription is registered with the activity's composite disposable.
        this.addCompositeDisposable(RxManager.getInstance()
                .doSubscribe(RetrofitHelper.mApiService.matchAddSignUser(body),
                        object : BaseObserver<String>() {
                            override fun onError(message: String?) {
                                hideLoading()
                                if (message != null) {
                                    com.quaderen.extension.showToast(message)
                                }
                            }

                            override fun onSuccess(t: String?) {
                                showToast("添加成功")
                                // Add and modify post the same event code before finishing.
                                sentEventByEventBus(23)
                                finish()
                            }
                        }))
    }

    private fun modifyPost(json: String) {
        showLoading()
        val hashMap = HashMap<String, String>().apply {
            put("id", mId)
            put("allCustom", json)
        }
        val body = getRequestBody2Json(hashMap)
        this.addCompositeDisposable(RxManager.getInstance()
                .doSubscribe(RetrofitHelper.mApiService.matchModifySignUser(body),
                        object : BaseObserver<String>() {
                            override fun onError(message: String?) {
                                hideLoading()
                                if (message != null) {
                                    com.quaderen.extension.showToast(message)
                                }
                            }

                            override fun onSuccess(t: String?) {
                                showToast("修改成功")
                                sentEventByEventBus(23)
                                finish()
                            }
                        }))
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_sign_in_info_modify
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun initData() {
    }


    companion object {
        /**
         * Keys must match those read in initViews; the flag is stored as a Boolean so the cast
         * there succeeds.
         */
        fun start(context: Context, id: String, json: String, isAdd: Boolean) {
            val starter = Intent(context, MineMatchSignUpInfoActivity::class.java)
            val mBundle = Bundle()
            mBundle.putString("JSON", json)
            mBundle.putString("id", id)
            mBundle.putBoolean("isAdd", isAdd)
            starter.putExtras(mBundle)
            context.startActivity(starter)
        }
    }
}
