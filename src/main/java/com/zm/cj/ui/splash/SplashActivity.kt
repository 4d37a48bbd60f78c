/*
 * Runs the launch screen: the activity subscribes to its view model's events, asks it to check the
 * version, and on the "update" event either shows an update dialog or moves on to the map or login
 * screen. webStream is a separate helper that sends an OkHttp request through the shared client,
 * posting the body when one is given. It hands the response stream and its length to a callback on
 * OkHttp's thread, and toLongOrDefault parses the length header for it.
 */
package com.zm.cj.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.databinding.SplashActivityBinding
import com.uber.autodispose.AutoDispose
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.map.MapActivity
import storage.UserSettings2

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

/**
 * Returns default instead of throwing when the text is not a whole number, e.g.
 * "12a".toLongOrDefault(-1) gives -1.
 */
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
    // The call runs asynchronously; on failure the error is only logged and callback is never
    // invoked.
    RetrofitClient.getInstance(App.instance).okHttpClient.newCall(builder.build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.logDebug()
        }

        override fun onResponse(call: Call, response: Response) {
            // use closes the stream as soon as callback returns, so callback must read it fully
            // before returning; a response with no body skips callback.
            response.body()?.byteStream()?.use { stream ->
                val length = response.headers()["Content-Length"]?.toLongOrDefault(-1L) ?: -1L
                callback(stream, length)
            }
        }
    })
}

/**
 * The launcher: checks the version with the server, offers a newer one, then goes on.
 */
class SplashActivity : AppBaseActivity() {
    private lateinit var binding: SplashActivityBinding
    private lateinit var vm: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(SplashViewModel::class.java)
        binding.setViewModel(vm)
        bindEvents()
        // Events are subscribed before the check starts because a PublishSubject does not replay
        // earlier emissions.
        vm.checkVersion()
    }

    override fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe {
            // A non-zero updateCode means the server offered an update; zero, which is also the
            // value when the check failed before any result, goes straight on.
            when (it.first) {
                "update" -> if (vm.updateCode.get() != 0) showUpdate() else goOn()
            }
        }
    }

    private fun showUpdate() {
        // Accepting opens downUrl in an external viewer and leaves this screen open; only
        // cancelling continues.
        AlertDialog.Builder(this)
            .setTitle(vm.title.get())
            .setMessage(vm.content.get())
            .setPositiveButton(getString(R.string.btn_update, vm.newVersion.get())) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.downUrl.get())))
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ -> goOn() }
            .show()
    }

    /**
     * A user who is not logged in must log in first; one who is goes to the map.
     */
    private fun goOn() {
        startActivity(Intent(this, if (UserSettings2.loginStatus) MapActivity::class.java else LoginActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
