/*
 * Shows the details of one order. start() puts the order id into the launching Intent, and
 * initViews() sets up the top bar and reads that id back. initData() then fetches the order by
 * that id, and the response callback fills the text views, colours the card by status code and
 * makes the venue row open the venue page. The id is the only state the fetch uses, so initViews()
 * has to run before initData().
 */
package com.quaderen.greathealth.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.venue.VenueDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.mine.OrderDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import kotlinx.android.synthetic.main.activity_order_detail.*

class OrderDetailActivity:BaseActivity() {


    companion object{
        private val TAG: String = OrderDetailActivity::class.java.simpleName

        private const val BUNDLE_KEY_ID = "id"

        /**
         * The id is stored under the same key that initViews() reads, and an empty id still opens
         * the screen.
         */
        fun start(context: Context,orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, orderId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // Stays empty when the Intent carries no id, and getDetail() then requests with an empty
    // string.
    private var mOrderId:String = ""

    override fun isBindEventBusHere(): Boolean {
       return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initViews() {
        mTopBar.setTitle("订单详情")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // A missing key leaves mOrderId as it was, and an extra under this key that is not a
        // String makes the cast throw.
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)){
                mOrderId = it.get(BUNDLE_KEY_ID) as String
            }
        }

    }

    override fun initData() {

        getDetail()

    }

    private fun getDetail() {
        // Both callbacks call hideLoading(), so the loading indicator is taken down whether the
        // request succeeds or fails.
        showLoading()
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getOrderDetail(mOrderId),
            object :BaseObserver<OrderDetailBean>(){
                override fun onSuccess(bean: OrderDetailBean?) {
                    hideLoading()
                    // A null body hides the loading indicator but leaves every view with the text
                    // from its layout.
                    bean?.let{
                        if (!ObjectUtils.isEmpty(it.address)){
                            mTvVenueAddress.text = it.address
                        }

                        // Both price views get the same text, so a payPrice of "29.9" shows
                        // "¥29.9" in both, and an empty price leaves just "¥".
                        val classPrice = if (ObjectUtils.isEmpty(it.payPrice)) "¥" else "¥" + it.payPrice
                        mTvClassPrice.text = classPrice
                        mTvPrice.text = classPrice
                        // Status codes "1", "2" and "3" map to the labels for waiting to be used,
                        // completed, and refund/after-sales, and any other code leaves the label
                        // blank.
                        var status = ""
                        when(it.status){
                            "1"->{status = "待使用"}
                            "2"->{status = "已完成"}
                            "3"->{status = "退款/售后"}
                        }

                        mTvLeftOrderStatus.text = status

                        if (!ObjectUtils.isEmpty(it.evidence)){
                            mTvBottomNo.text = it.evidence
                        }

                        // Only status "1" gets the highlighted card with white text and a hidden
                        // evidence line, while every other code, unknown ones included, gets the
                        // grey card.
                        when(it.status){
                            "1"->{
                                mConCard.background = ContextCompat.getDrawable(mContext!!,R.drawable.bg_order_no)
                                mTvBottomNo.setTextColor(ContextCompat.getColor(mContext!!,R.color.white))
                                mTvTitle.setTextColor(ContextCompat.getColor(mContext!!,R.color.white))
                                mEvidenceLine.gone()
                            }
                            else->{
                                mConCard.background = ContextCompat.getDrawable(mContext!!,R.drawable.bg_order_gray)
                                mTvBottomNo.setTextColor(ContextCompat.getColor(mContext!!,R.color.gray_light_9))
                                mTvTitle.setTextColor(ContextCompat.getColor(mContext!!,R.color.gray_light_9))
                                mEvidenceLine.visible()
                            }
                        }

                        if (!ObjectUtils.isEmpty(it.title)){
                            mTvClassName.text = it.title
                        }
                        if (!ObjectUtils.isEmpty(it.venueName)){
                            mTvVenueName.text = it.venueName
                        }
                        // Address, title and venue name keep their layout text when empty, but pay
                        // time and order number are always overwritten with the prefix followed by
                        // an empty value.
                        val time = "支付时间：" + if (ObjectUtils.isEmpty(it.payTime)) "" else it.payTime
                        mTvPayTime.text = time
                        val orderNo = "订单编号：" + if (ObjectUtils.isEmpty(it.code)) "" else it.code
                        mTvOrderNo.text = orderNo

                        // The click parameter is named _ so that it still refers to this
                        // response's bean, and the venue id is read from that bean when the row is
                        // tapped. A tap does nothing when venueId is empty.
                        mEnterVenueLayer.setOnClickListener { _ ->
                            if (!ObjectUtils.isEmpty(it.venueId))
                                VenueDetailActivity.start(mContext!!,it.venueId,"")
                        }
                    }
                }

                // The views keep whatever they showed before, and a toast appears only when there
                // is a message.
                override fun onError(errorMessage: String?) {
                    hideLoading()
                    errorMessage?.let {
                        showToast(it)
                    }
                }
            }))
    }
}
