/*
 * Shows the withdrawal-submitted page. start packs a WithDrawSuccessBean into the intent as a
 * Serializable, and initViews reads it back under the same key and fills in the amount and the
 * payout-account text. The page subscribes to no events and loads nothing in initData.
 */
package com.quaderen.greathealth.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.wallet.WithDrawSuccessBean
import kotlinx.android.synthetic.main.activity_wallet_apply.*

/**
 * @describe 钱包提现申请成功页面
 */
class WalletWithDrawApplyActivity : BaseActivity() {

    companion object {
        /**
         * Shared by start and initViews. The bean is only found if both use this same key.
         */
        private const val BUNDLE_KEY_WALLET_BEAN = "wallet"
        fun start(context: Context, bean: WithDrawSuccessBean) {
            val intent = Intent(context, WalletWithDrawApplyActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_WALLET_BEAN, bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var bean: WithDrawSuccessBean? = null

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_wallet_apply
    }

    override fun initViews() {
        topBar.setTitle(getString(R.string.hint_title_with_draw_apply))
        topBar.addLeftBackImageButton().setOnClickListener(
            View.OnClickListener {
                finish()
            }
        )

        // A missing intent or missing extras returns before showPageInfo, leaving bean null and
        // the page text as laid out.
        val data = intent ?: return
        val extras = data.extras ?: return
        bean = extras.getSerializable(BUNDLE_KEY_WALLET_BEAN) as WithDrawSuccessBean?
        showPageInfo()

    }

    private fun showPageInfo() {
        bean?.run {
            // Example: amount "120" shows "¥120", and accountName "nick" shows "支付宝(nick)". A null
            // bean leaves both views unchanged.
            val money = "¥${amount}"
            mTvMoney.text = money
            val way = "支付宝($accountName)"
            mTvWay.text = way
        }
    }

    override fun initData() {

    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }
}
