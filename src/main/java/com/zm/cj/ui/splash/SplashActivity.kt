package com.zm.cj.ui.splash

import com.zm.cj.App

import app.net.RetrofitClient

import app.core.AppUtil.logDebug

import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONObject

fun String.toLongOrDefault(default: Long): Long {
    return try {
        toLong()
    } catch (e: NumberFormatException) {
        default
    }
}

/**
 * 请求 url，把响应流和长度（未知时为 -1）交给 callback
 * */
fun webStream(url: String, body: Any? = null, callback: (InputStream, Long) -> Unit) {
    val builder = Request.Builder().url(url)
    if (body != null) {
        val contentType = if (body is JSONObject) "application/json" else "text/plain"
        builder.post(RequestBody.create(MediaType.parse(contentType), body.toString()))
    }
    RetrofitClient.getInstance(App.instance).okHttpClient.newCall(builder.build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.logDebug()
        }

        override fun onResponse(call: Call, response: Response) {
            // This runs on an OkHttp worker thread. `use` closes the stream once callback returns,
            // so callback must read it before returning. A null body or a failed call never
            // reaches callback.
            response.body()?.byteStream()?.use { stream ->
                val length = response.headers()["Content-Length"]?.toLongOrDefault(-1L) ?: -1L
                callback(stream, length)
            }
        }
    })
}

