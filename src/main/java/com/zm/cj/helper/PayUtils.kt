/*
 * Starts Alipay and WeChat payments and shares links to QQ, Qzone and WeChat, keeping the SDK
 * handles in file-level singletons. startPay picks the payment channel by comparing type with
 * string resource ids; any other value does nothing and the callback never runs. Alipay reports
 * back on the UI thread by itself, while a WeChat result arrives only when the app later calls
 * wxPayCallback, which invokes the callback stored by the last wechat call. The WeChat handle is
 * created and registered once by whichever of wechat or wxShare runs first, and both reuse it
 * afterwards.
 */
package com.zm.cj.helper

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zm.cj.R
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * 说明：Pay
 */

private var mTencent: Tencent? = null
/**
 * payV2 blocks until the user finishes, so it runs on a new thread and hands the Boolean back
 * through runOnUiThread; any status other than 9000, including a missing key, counts as failure.
 */
private fun Activity.alipay(orderInfo: String, callback: (Boolean) -> Unit) {//支付宝支付
    thread {
        //支付任务类
        val task = PayTask(this)
        //开始支付
        val result = task.payV2(orderInfo, true)
        //resultStatus 为 9000 时支付成功
        this.runOnUiThread { callback(result["resultStatus"] == "9000") }
    }
}

private var wxapi: IWXAPI? = null
/**
 * Holds only the latest callback, so a second wechat call before the first result arrives replaces
 * it.
 */
private var wxCallback: ((Boolean) -> Unit)? = null
private fun Context.wechat(json: String, callback: (Boolean) -> Unit) {//微信支付
    wxCallback = callback
    // Each getString throws JSONException if its key is missing, before any request is sent.
    val jsonO = JSONObject(json)
    val prepayId = jsonO.getString("prepayid")
    val appid = jsonO.getString("appid")
    val partnerid = jsonO.getString("partnerid")
    val orderTime = jsonO.getString("timestamp")
    val noncestr = jsonO.getString("noncestr")
    val sign = jsonO.getString("sign")

    // 将应用的appid注册到微信
    if (wxapi == null) {
        // The appid from the first payment JSON is the one registered; later payments reuse this
        // handle without registering again.
        wxapi = WXAPIFactory.createWXAPI(this, null)
        wxapi!!.registerApp(appid)
    }
    val request = PayReq().apply {
        this.appId = appid
        this.partnerId = partnerid
        this.prepayId = prepayId
        this.nonceStr = noncestr
        this.timeStamp = orderTime
        this.sign = sign
        this.packageValue = "Sign=WXPay"
    }
    // 调⽤起微信⽀付
    wxapi?.sendReq(request)
}

fun Activity.startPay(extra: String, type: Int, callback: (Boolean) -> Unit) {
    when (type) {
        R.string.ib_alipay -> alipay(extra, callback)
        R.string.ib_wechat -> wechat(extra, callback)
    }
}

/**
 * Forwards the WeChat result to the stored callback, and does nothing if wechat was never called.
 */
fun Context.wxPayCallback(result: Boolean) = wxCallback?.invoke(result)

fun Activity.shareToQQ(
    activity: Activity,
    title: String,
    content: String,
    link: String,
    callback: (String) -> Unit
) {
    Tencent.setIsPermissionGranted(true);
    val bundle = Bundle().apply {
        putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        putString(QQShare.SHARE_TO_QQ_TITLE, title)
        putString(QQShare.SHARE_TO_QQ_SUMMARY, content)
        putString(QQShare.SHARE_TO_QQ_TARGET_URL, link)
        putString(QQShare.SHARE_TO_QQ_APP_NAME, "船讲世界")
    }
    // Created once with the application context and shared with shareToQzone.
    if (mTencent == null) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
    }

    // Each listener event becomes one string: the response's toString on success, the error
    // message, a fixed cancel text, or the warning code; a null response or error yields the text
    // null.
    mTencent?.shareToQQ(activity, bundle, object : IUiListener {
        override fun onComplete(o: Any?) {
            callback(o.toString())
        }

        override fun onError(uiError: UiError?) {
            callback(uiError?.errorMessage.toString())
        }

        override fun onCancel() {
            callback("取消分享")
        }

        override fun onWarning(p0: Int) {
            callback(p0.toString())
        }
    })

}

fun Activity.shareToQzone(
    activity: Activity,
    title: String,
    content: String,
    link: String,
    callback: (String) -> Unit
) {
    Tencent.setIsPermissionGranted(true);
    val bundle = Bundle().apply {
        putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        putString(QQShare.SHARE_TO_QQ_TITLE, title)
        putString(QQShare.SHARE_TO_QQ_SUMMARY, content)
        putString(QQShare.SHARE_TO_QQ_TARGET_URL, link)
        putString(QQShare.SHARE_TO_QQ_APP_NAME, "船讲世界")
    }

    if (mTencent == null) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
    }

    mTencent?.shareToQzone(activity, bundle, object : IUiListener {
        override fun onComplete(o: Any?) {
            callback(o.toString())
        }

        override fun onError(uiError: UiError?) {
            callback(uiError?.errorMessage.toString())
        }

        override fun onCancel() {
            callback("取消分享")
        }

        override fun onWarning(p0: Int) {
            callback(p0.toString())
        }

    })

}

/**
 * Appends the current time in milliseconds to the type, so "webpage" at 1234 ms gives
 * "webpage1234"; a null type gives just the time.
 */
private fun buildTransaction(type: String?): String? {
    return if (type == null) System.currentTimeMillis()
        .toString() else type + System.currentTimeMillis()
}


fun Activity.wxShare(shareType: Int, title: String, content: String, link: String) {
    val mWXWebpageObject = WXWebpageObject()
    mWXWebpageObject.webpageUrl = link
    val mWXMediaMessage = WXMediaMessage(mWXWebpageObject)
    mWXMediaMessage.title = title
    mWXMediaMessage.description = content
    val thumbBmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
    mWXMediaMessage.thumbData = FileUtils.bmpToByteArray(thumbBmp, true)

    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("webpage")
    req.message = mWXMediaMessage
    // Type 1 sends to a chat session; any other value posts to the timeline.
    req.scene = if (shareType == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
    if (wxapi == null) {
        wxapi = WXAPIFactory.createWXAPI(this, null)
        wxapi!!.registerApp("YOUR_WECHAT_APP_ID")
    }
    wxapi?.sendReq(req)

}

/**
 * Invokes the same stored callback as wxPayCallback, the one passed to the last wechat call, since
 * wxShare stores none of its own.
 */
fun Context.wxShareCallback(result: Boolean) = wxCallback?.invoke(result)
