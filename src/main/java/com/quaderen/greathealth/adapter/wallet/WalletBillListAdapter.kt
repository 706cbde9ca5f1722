/*
 * Binds each wallet bill row in the list. The first row of each run of bills from the same month
 * shows a summary header with that month's income and expense, and every row then shows the bill's
 * kind, time, signed amount and status. The companion functions typeName, statusName and
 * signedAmount turn raw codes into display text, and convert calls them for each row. The
 * showBalance flag, set from outside, decides whether the status text is visible. The summary
 * headers only work if bills of the same month sit next to each other in data.
 */
package com.quaderen.greathealth.adapter.wallet

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.invisible
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.wallet.WalletBalanceListBean

/**
 * 账单列表适配器
 */
class WalletBillListAdapter(layoutId: Int) :
    BaseQuickAdapter<WalletBalanceListBean, BaseViewHolder>(layoutId) {

    /**
     * Only convert reads this flag, so after it changes, a row shows the new setting only when
     * that row is bound again.
     */
    var showBalance = true

    override fun convert(holder: BaseViewHolder, item: WalletBalanceListBean) {
        val conSameMonth = holder.getView<ConstraintLayout>(R.id.mConSameMonth)
        val mTvChooseDate = holder.getView<TextView>(R.id.mTvChooseDate)
        val mTvInMoney = holder.getView<TextView>(R.id.mTvInMoney)
        val mTvOutMoney = holder.getView<TextView>(R.id.mTvOutMoney)
        val mTvBillTitle = holder.getView<TextView>(R.id.mTvBillTitle)
        val mTvBillDate = holder.getView<TextView>(R.id.mTvBillDate)
        val mTvPriceDetail = holder.getView<TextView>(R.id.mTvPriceDetail)
        val mTvRemain = holder.getView<TextView>(R.id.mTvRemain)

        // This is the previous row's month, or "" on the first row. For months A, A, B, the second
        // row hides its summary and the first and third rows show it. A first row with an empty
        // month also hides its summary.
        val sameMonth = if (holder.adapterPosition >= 1) data[holder.adapterPosition - 1].month else ""

        //同一个月只展示一个汇总
        if (sameMonth == item.month) {
            conSameMonth.gone()
        } else {
            conSameMonth.visible()
        }

        // An empty month clears the view's text, as do empty type and operateTime below.
        if (!ObjectUtils.isEmpty(item.month)) {
            mTvChooseDate.text = item.month
        } else {
            mTvChooseDate.text = ""
        }

        val monthIn = "收入 ¥${item.monthIn}"
        val monthOut = "支出 ¥${item.monthOut}"
        mTvInMoney.text = monthIn
        mTvOutMoney.text = monthOut

        if (!ObjectUtils.isEmpty(item.type)) {
            mTvBillTitle.text = typeName(item.type)
        } else {
            mTvBillTitle.text = ""
        }

        if (!ObjectUtils.isEmpty(item.operateTime)) {
            mTvBillDate.text = item.operateTime
        } else {
            mTvBillDate.text = ""
        }

        mTvRemain.text = statusName(item.balanceStatus)
        mTvPriceDetail.text = signedAmount(item)
        // Only fundType 1 counts as income, which matches the plus sign from signedAmount. Every
        // other value is styled as an expense.
        if (item.fundType == 1) { //收入
            mTvPriceDetail.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_cer_orange
                )
            )
        } else {    //支出
            mTvPriceDetail.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }
        if (showBalance) {
            mTvRemain.visible()
        } else {
            mTvRemain.invisible()
        }
    }

    companion object {
        /** The bill's kind, as the list and the bill detail name it; a type outside 1 to 4 gives "". */
        fun typeName(type: String) = when (type) {
            "1" -> "提现"
            "2" -> "新用户奖励"
            "3" -> "拉新奖励"
            "4" -> "趣玩收入"
            else -> ""
        }

        /** A balanceStatus outside 1 to 3 gives "" (clears the status text). */
        fun statusName(balanceStatus: Int) = when (balanceStatus) {
            1 -> "审核中"
            2 -> "已到账"
            3 -> "提现失败"
            else -> ""
        }

        /**
         * Any fundType other than 1 gets a minus sign, so an amount of 5 reads "+5" for income and
         * "-5" otherwise.
         */
        fun signedAmount(item: WalletBalanceListBean) = if (item.fundType == 1) "+${item.amount}" else "-${item.amount}"
    }

}
