/*
 * Shows one wallet bill's details and offers a support phone number. The companion start method
 * packs a WalletBalanceListBean under BUNDLE_KEY_WALLET_BEAN, and initViews reads it back and
 * passes it to showPageInfo. Event bus binding is off, so onEventComing is empty.
 */
package com.quaderen.medicale.ui.activity.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.IntentUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.adapter.wallet.WalletBillListAdapter
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.wallet.WalletBalanceListBean

import kotlinx.android.synthetic.main.activity_wallet_bill_detail.*

class WalletBillDetailActivity : BaseActivity() {
    // Stays null unless the launching intent carries the bean, and every use goes through a null
    // check.
    private var bean: WalletBalanceListBean? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_wallet_bill_detail
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initViews() {

        topBar.setTitle("账单详情")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // With no extras at all, showPageInfo is never called.
        intent?.extras?.let {
            // The nullable cast yields null when the key is absent, so bean stays null and
            // the page keeps its fixed words.
            bean = it.getSerializable(BUNDLE_KEY_WALLET_BEAN) as WalletBalanceListBean?
            showPageInfo()
        }

        mTvGoContact.setOnClickListener {
            showServicePhone()
        }
    }

    // Reuses WalletBillListAdapter's helpers for the signed amount, the type name and the status
    // text.
    private fun showPageInfo() {
        bean?.let {
            mTvMoney.text = WalletBillListAdapter.signedAmount(it)
            mTvType.text = "类型  " + WalletBillListAdapter.typeName(it.type)
            mTvBillTime.text = "交易时间  ${it.operateTime}"
            mTvOrderId.text = "订单号  ${it.orderNo}"
            mTvSuccessRecommendTitle.text = WalletBillListAdapter.statusName(it.balanceStatus)
        }
    }

    // Builds a centred bottom sheet with one number item and a cancel button; position 0 is that
    // single item.
    private fun showServicePhone() {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(getMContext())
        builder.setGravityCenter(true)
            .setTitle("联系客服")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                if (position == 0) {
                    // The dial intent only opens the dialer, so it needs no permission.
                    // This number must match the sheet item added below, so keep both in sync.
                    startActivity(IntentUtils.getDialIntent("4001234567"))
                }
            }

        builder.addItem("4001234567")
        builder.build().show()

    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    companion object {

        private const val BUNDLE_KEY_WALLET_BEAN = "wallet"

        /**
         * Uses the same key that initViews reads, so renaming one without the other leaves the
         * labels unfilled.
         */
        fun start(context: Context, bean: WalletBalanceListBean) {
            val intent = Intent(context, WalletBillDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_WALLET_BEAN, bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
