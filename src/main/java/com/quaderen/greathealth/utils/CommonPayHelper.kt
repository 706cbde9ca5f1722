package com.quaderen.greathealth.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.quaderen.extension.showToast
import com.quaderen.model.EventCenter
import com.quaderen.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import kotlin.concurrent.thread

/**
 * 支付宝支付 / 授权
 *
 * 支付成功发送事件 26，授权成功发送事件 29。
 */
class CommonPayHelper(context: Context?) {

    companion object {
        private const val TAG = "CommonPayHelper"

        /** 支付成功 */
        const val EVENT_PAY_SUCCESS = 26

        /** 支付宝授权成功 */
        const val EVENT_AUTH_SUCCESS = 29
    }

    private var mContext: Context? = context
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 服务端返回的支付宝订单串。Kotlin callers use both `aliPayOrderInfoStr = …` and
     * `setAliPayOrderInfoStr(…)`, so the property's setter and the function below share the work.
     */
    var aliPayOrderInfoStr: String = ""

    /** 授权串（本地参数 + 服务端签名） */
    private var aliAuthStr: String = ""

    @JvmName("setAliPayOrderInfo")
    fun setAliPayOrderInfoStr(orderInfo: String) {
        aliPayOrderInfoStr = orderInfo
    }

    fun setAliAuthStr(authInfo: String) {
        aliAuthStr = authInfo
    }

    /**
     * 调起支付宝支付。The SDK call blocks, so it runs on its own thread; the outcome comes back on
     * the main thread.
     */
    fun requestPayInfo() {
        val activity = mContext as? Activity ?: return
        val orderInfo = aliPayOrderInfoStr
        thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            LogUtil.d(TAG, "[支付结果] $result")
            val resultStatus = result["resultStatus"]
            runOnMain {
                when (resultStatus) {
                    "9000" -> {
                        showToast("支付成功")
                        EventBus.getDefault().post(EventCenter<Any>(EVENT_PAY_SUCCESS))
                    }
                    "8000" -> showToast("支付结果确认中")
                    "6001" -> showToast("支付取消")
                    "6002" -> showToast("网络连接出错")
                    else -> showToast("支付失败")
                }
            }
        }
    }

    /**
     * 支付宝授权（绑定提现账号）。Success needs resultStatus "9000" and result_code "200" in the
     * result string.
     */
    fun auth() {
        val activity = mContext as? Activity ?: return
        val authInfo = aliAuthStr
        thread {
            val result = AuthTask(activity).authV2(authInfo, true)
            LogUtil.d(TAG, "[授权结果] $result")
            val resultStatus = result["resultStatus"]
            val resultCode = getResultValue(result["result"], "result_code")
            runOnMain {
                if (resultStatus == "9000" && resultCode == "200") {
                    showToast("授权成功")
                    EventBus.getDefault().post(EventCenter<Any>(EVENT_AUTH_SUCCESS))
                } else {
                    showToast("授权失败")
                }
            }
        }
    }

    /**
     * Reads one value from an "a=1&b=2" result string; values may be wrapped in quotes.
     */
    private fun getResultValue(result: String?, key: String): String? {
        if (result == null) {
            return null
        }
        for (pair in result.split("&")) {
            val index = pair.indexOf('=')
            if (index > 0 && pair.substring(0, index) == key) {
                return pair.substring(index + 1).trim('"')
            }
        }
        return null
    }

    /**
     * Results that arrive after onDestroy are dropped.
     */
    private fun runOnMain(block: () -> Unit) {
        mHandler.post {
            if (mContext != null) {
                block()
            }
        }
    }

    fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        mContext = null
    }
}
