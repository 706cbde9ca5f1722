/*
 * Shows the user's linked Alipay account and lets them unbind it. initData calls getWithDrawInfo,
 * which fills the nickname and avatar views and stores bindAlipayStatus in bindStatus. A tap on
 * the unbind text opens a confirmation dialog only when that status is "1". Confirming calls the
 * unbind endpoint, and on success reloads the info, so the views and bindStatus show the new
 * state. Both requests are registered through addCompositeDisposable.
 */
package com.quaderen.greathealth.ui.wallet

import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.glideLoad
import kotlinx.android.synthetic.main.activity_mine_account_list.*

class AllAccountListActivity : BaseActivity() {

    // Holds bindAlipayStatus as a string, for example 1 becomes "1", and it stays at its initial
    // value until a load succeeds, so taps do nothing before then.
    private var bindStatus = ""

    override fun isBindEventBusHere() = false

    override fun getContentViewLayoutId() = R.layout.activity_mine_account_list

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        topBar.setTitle("账户")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        mTvUnBind.setOnClickListener {
            // Any status other than "1" ignores the tap, so an account that is not bound never
            // gets the dialog.
            if (bindStatus == "1") {
                unBind()
            }
        }
    }

    override fun initData() {
        getWithDrawInfo()
    }

    fun getWithDrawInfo() {
        showLoading()
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getWithDrawInfo(), object :
                BaseObserver<WalletWithDrawInfoBean>() {
                override fun onSuccess(t: WalletWithDrawInfoBean?) {
                    // The loading indicator is hidden on both success and error, so it cannot stay
                    // on screen.
                    hideLoading()
                    // A null body skips every update, which leaves the previous name, avatar and
                    // bindStatus in place.
                    t?.let {
                        if (ObjectUtils.isEmpty(it.alipayNickName)) {
                            // An empty nickname shows a "not yet bound" placeholder instead.
                            mTvAccountName.text = "暂未绑定支付宝"
                        } else {
                            mTvAccountName.text = it.alipayNickName
                        }
                        bindStatus = it.bindAlipayStatus.toString()
                        // The avatar view is hidden when the URL is empty, so no image stays
                        // visible after an unbind and reload.
                        if (!ObjectUtils.isEmpty(it.alipayAvatar)) {
                            mIvCircleImg.visible()
                            mIvCircleImg.glideLoad(it.alipayAvatar, this@AllAccountListActivity)
                        } else {
                            mIvCircleImg.gone()
                        }
                    }
                }

                override fun onError(message: String?) {
                    hideLoading()
                }

            }))
    }


    private fun unBind() {
        val builder = QMUIDialog.MessageDialogBuilder(mContext)
        builder.setTitle(R.string.dialog_title_hint)
            .setMessage("是否确认解除支付宝绑定?")
            .addAction(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .addAction(
                0, R.string.hint_sure, 0
            ) { dialog, _ ->
                dialog.dismiss()
                // The request starts only after the dialog is dismissed, which means the cancel
                // action sends nothing.
                addCompositeDisposable(RxManager.getInstance()
                    .doSubscribe(RetrofitHelper.mApiService.unBindAliPay(), object :
                        BaseObserver<String>() {
                        override fun onSuccess(t: String?) {
                            showToast("解绑成功!")
                            // Reloading fetches the new bind status, so the unbind tap stops
                            // acting when the server reports the account as unbound.
                            getWithDrawInfo()
                        }

                        override fun onError(message: String?) {
                            showToast(message!!)
                        }

                    }))
            }
            .create(R.style.QMUI_Dialog)
        builder.show()
    }
}
