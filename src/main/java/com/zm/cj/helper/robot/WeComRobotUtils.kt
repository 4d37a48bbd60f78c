package com.zm.cj.helper.robot

import app.core.ApplicationHolder
import app.net.RetrofitClient
import com.zm.cj.App
import com.zm.cj.R
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Reports to the group robot: each message is posted as a JSON text message to the webhook whose
 * address is the setting R.string.robot_webhook_url (the system property "cj.webhook" replaces it).
 * The post runs in the background; a failure is only logged.
 */
class WeComRobotUtils {

    fun botSend(content: String) = post(content)

    /** Purchase reports (shop, categories, trading hall). */
    fun botSendShop(content: String) = post(content)

    /** Payment results. */
    fun botSendPay(content: String) = post(content)

    private fun post(content: String) {
        val json = JSONObject()
        json.put("msgtype", "text")
        json.put("text", JSONObject().put("content", content))
        val request = Request.Builder()
            .url(System.getProperty("cj.webhook") ?: ApplicationHolder.application.getString(R.string.robot_webhook_url))
            .post(RequestBody.create(MediaType.parse("application/json"), json.toString()))
            .build()
        RetrofitClient.getInstance(App.instance).okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("robot message failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}
