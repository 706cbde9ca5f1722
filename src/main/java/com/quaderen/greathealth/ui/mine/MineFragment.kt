/*
 * Shows the signed-in user's own page: counts of fans, follows and likes, an avatar and nickname,
 * and a set of entries that open other screens. Two server requests fill the page. They run once
 * in initData, again on every pull-to-refresh, and again when an event with code 13 arrives. Each
 * request writes its results straight into the views when it returns. Every Rx subscription is
 * passed to addCompositeDisposable. Logout goes through a confirmation dialog that blanks the
 * stored credentials before the login screen is opened.
 */
package com.quaderen.greathealth.ui.mine

import android.Manifest
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.UserManagerCenter
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quaderen.base.BaseFragment
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.login.LoginActivity
import com.quaderen.greathealth.viewmodel.MineViewModel
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.login.UserInfoBean
import com.quaderen.network.entity.mine.MineInfoNumberBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.BaseAppManager
import com.quaderen.utils.glideLoadWithError

import kotlinx.android.synthetic.main.fragment_mine.*

import org.greenrobot.eventbus.EventBus

import com.quaderen.greathealth.ui.circle.ReportActivity
import com.quaderen.greathealth.ui.`fun`.MineFunPlayListActivity
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.greathealth.ui.user.UserInfoActivity
import com.quaderen.greathealth.ui.wallet.WalletActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class MineFragment : BaseFragment() {


    private lateinit var mineViewModel: MineViewModel


    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            // Only event code 13 is handled, and any other code is ignored. Calling autoRefresh
            // starts the refresh animation and fires the listener set in initViews, so both
            // requests are reloaded.
            13 -> m_smartRefresh.autoRefresh()
        }
    }

    override fun initViews() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // Both requests start together, but the spinner is closed after a fixed 300 ms rather than
        // when they complete. Results can therefore land after the indicator is gone.
        m_smartRefresh.setOnRefreshListener {
            getMineNumberInfo()
            getUserInfo()
            m_smartRefresh.postDelayed({
                m_smartRefresh.finishRefresh()
            }, 300)
        }

        // One listener covers every listed view. Inside the block `this` is the clicked view, and
        // the when below matches it by identity.
        setOnClickListener(
            m_iv_code2, m_iv_headImg, m_tv_look_user_home, m_ll_mine_fans,
            m_ll_attention, m_ll_like, m_ll_wallet, m_ll_order, m_ll_collection, m_ll_match,
            m_ll_play_with, m_ll_contact_us, m_ll_service, m_ll_setting,
            m_btn_logout
        ) {
            when (this) {

                // 点击头像查看个人信息
                m_iv_headImg -> readyGo(UserInfoActivity::class.java)

                // 我的粉丝
                m_ll_mine_fans -> MineFansAttentionActivity.start(
                    mContext!!,
                    MineFansAttentionActivity.TYPE_MINE_FANS,
                    UserManagerCenter.getUserId()
                )

                // 我的关注
                m_ll_attention -> MineFansAttentionActivity.start(
                    mContext!!,
                    MineFansAttentionActivity.TYPE_MINE_ATTENTION,
                    UserManagerCenter.getUserId()
                )

                // 我的赞
                m_ll_like -> MineLikeListActivity.start(mContext!!)

                // 我的钱包
                m_ll_wallet -> readyGo(WalletActivity::class.java)

                // 我的订单
                m_ll_order -> readyGo(MineOrderListActivity::class.java)

                // 我的收藏
                m_ll_collection -> readyGo(MineCollectionActivity::class.java)

                // 约抢列表
                m_ll_match -> readyGo(HotMatchTabListActivity::class.java)

                // 陪玩列表
                m_ll_play_with -> readyGo(MineFunPlayListActivity::class.java)

                // 联系我们
                m_ll_contact_us -> {

                    // The permission request is asynchronous. The sheet with the number appears
                    // only after the user grants CALL_PHONE; otherwise a toast reports the
                    // refusal.
                    val disposable =
                        RxPermissions(requireActivity()).request(Manifest.permission.CALL_PHONE)
                            .subscribe { isGranted ->
                                if (isGranted) {
                                    showPhoneBottomSheet("4000000000")
                                } else {
                                    showToast(R.string.permission_failed)
                                }
                            }
                    // Keeps this subscription with the fragment's other disposables, like the two
                    // network calls do.
                    addCompositeDisposable(disposable)

                }

                // 信息与服务
                m_ll_service -> ReportActivity.start(requireActivity(),1,"")

                // 设置
                m_ll_setting -> readyGo(SettingActivity::class.java)

                // 退出登陆
                m_btn_logout -> logoutMethod()

                // Opens the public home page of the current user, using the id stored in
                // UserManagerCenter.
                m_tv_look_user_home -> UserHomeActivity.start(
                    requireContext(),
                    UserManagerCenter.getUserId()
                )
            }
        }
    }


    /**
     * First load of both sections. The refresh listener repeats this same pair of calls.
     */
    override fun initData() {
        getMineNumberInfo()
        getUserInfo()
    }

    /**
     * Fetches the three counters. On success each number is shown through toString, so a fansNum
     * of 12 shows "12". A null bean leaves the previous text unchanged, and a null error message
     * shows no toast.
     */
    fun getMineNumberInfo() {
        val disposable = RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getInfoNumber(""),
            object : BaseObserver<MineInfoNumberBean>() {
                override fun onSuccess(bean: MineInfoNumberBean?) {
                    bean?.let { mNumberBean ->
                        // 设置数量
                        m_fans_count.text = mNumberBean.fansNum.toString()
                        m_tv_attention_count.text = mNumberBean.attentionNum.toString()
                        m_tv_like_count.text = mNumberBean.myLike.toString()
                    }
                }

                override fun onError(msg: String?) {
                    msg?.let {
                        showToast(msg)
                    }
                }
            }
        )
        addCompositeDisposable(disposable)
    }

    /**
     * Fetches the profile and saves it through UserManagerCenter before touching the header. An
     * empty avatar or name leaves the current image or text in place. The red circle drawable is
     * passed to glideLoadWithError along with the avatar.
     */
    fun getUserInfo() {
        val disposable = RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getUserInfo(""),
            object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(bean: UserInfoBean?) {
                    bean?.let { mBean ->
                        UserManagerCenter.saveUserInfoBean(mBean)
                        if (!ObjectUtils.isEmpty(mBean.avatar)) {
                            m_iv_headImg.glideLoadWithError(
                                mBean.avatar,
                                mContext!!,
                                R.drawable.shape_circle_red
                            )
                        }
                        if (!ObjectUtils.isEmpty(mBean.name)) {
                            m_tv_nickName.text = mBean.name
                        }
                    }
                }

                override fun onError(msg: String?) {
                    msg?.let {
                        showToast(msg)
                    }
                }
            }
        )
        addCompositeDisposable(disposable)
    }

    /**
     * Builds a dialog with two actions, shows it, and returns the builder. The cancel action only
     * dismisses the dialog. The confirm action dismisses it, overwrites the stored token and user
     * id, clears the activities held by BaseAppManager, and then starts LoginActivity from
     * mContext. Because the credentials are overwritten before the login screen starts, that
     * screen opens with no stored login.
     */
    fun logoutMethod(): QMUIDialog.MessageDialogBuilder {
        val messageDialogBuilder: QMUIDialog.MessageDialogBuilder =
            QMUIDialog.MessageDialogBuilder(mContext)
        messageDialogBuilder.setTitle(R.string.dialog_title_hint)
            .setMessage(R.string.dialog_hint_sure_login_out).addAction(
            R.string.cancel
        ) { dialog, index -> dialog.dismiss() }.addAction(
            0,
            R.string.hint_sure,
            0
        ) { dialog, index ->
            dialog.dismiss()
            // Overwrites the stored token and user id with empty strings, so getUserId no longer
            // returns the previous account's id.
            UserManagerCenter.saveToken("")
            UserManagerCenter.saveUserId("")
            EventBus.getDefault()
            // 删除activity
            BaseAppManager.getInstance().clear()
            // 跳转到登陆控制
            mContext!!.startActivity(Intent(mContext, LoginActivity::class.java))
        }.create(R.style.QMUI_Dialog)
        messageDialogBuilder.show()
        return messageDialogBuilder
    }


    /**
     * Builds a bottom sheet with a centred title, a cancel button, and one item: the given number.
     * Any tap dismisses the sheet first. Only position 0, the single item, then opens the dialer
     * with the number filled in.
     */
    fun showPhoneBottomSheet(phone: String) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
        builder.setGravityCenter(true)
            .setTitle("咨询").setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                when (position) {
                    0 -> {
                        // The dial intent only opens the dialer, so it needs no permission.
                        startActivity(IntentUtils.getDialIntent(phone))
                    }
                }
            }
        builder.addItem(phone)
        builder.build().show()
    }

    /**
     * This layout provides the synthetic view references, such as m_smartRefresh and m_btn_logout,
     * that the fragment uses throughout.
     */
    override fun getContentViewLayoutId() = R.layout.fragment_mine


}
