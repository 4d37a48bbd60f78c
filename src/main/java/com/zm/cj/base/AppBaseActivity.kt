/*
 * Base activity that adds keyboard hiding, immersive full-screen mode, text-to-speech and toast
 * shortcuts, short asset sounds through a three-stream SoundPool, and download-then-play of remote
 * audio. Each asset is loaded on its first request, and its sample id is cached in soundIds so
 * that later calls replay it without reloading. onDestroy releases the pool and sets destroyed,
 * and playSound checks that flag before playing. Two top-level helpers build AutoDispose scopes
 * from a lifecycle owner.
 */
package com.zm.cj.base

import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zm.cj.App
import com.zm.cj.helper.AIPlayerOverListener
import com.zm.cj.helper.AIPlayerUtil
import com.zm.cj.helper.FileUtils
import com.zm.cj.widget.AppProgressDialog
import core.CoreActivity
import app.core.Toast2

open class AppBaseActivity : CoreActivity() {
    var destroyed = false
    private val handler = Handler()
    private var dialog: AppProgressDialog? = null
    private var dialogCreateTime: Long = 0
    private var mContext: AppBaseActivity? = null
    private val soundPool = SoundPool.Builder().setMaxStreams(3).build()
    /**
     * Maps an asset file name to its SoundPool sample id; the entry is added as soon as loading
     * starts, before the sample is ready.
     */
    private val soundIds = mutableMapOf<String, Int>()

    open fun initViews() {}
    open fun bindEvents() {}

    open fun showLoading() {}

    open fun showLoading(msg: String?) {}

    open fun dismissLoading() {}

    /**
     * 隐藏键盘
     */
    open fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides only when the window's input mode is not the state-hidden mode and some view has
        // focus; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            //如果软键盘已经显示，则隐藏
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, HIDE_NOT_ALWAYS)
            }
        }
    }

    // 隐藏状态栏和虚拟按键
    fun hideSystemUI() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again, and the
        // LAYOUT flags lay content out as if the bars were absent.
        val decorView = window.decorView
        // Set the content to appear under the system bars so that the
        // content doesn't resize when the system bars hide and show.

        // Hide the nav bar and status bar
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    fun toastTTs(text: String) {
        Toast2.show(text);
    }

    fun speakTTs(text: String, function: (() -> Unit)? = null) {
        App.instance.ttsEngine.speak(text, function)
    }

    fun stopTTs() {
        App.instance.ttsEngine.stop()
    }

    fun playSound(
        filename: String, leftVolume: Float = 1f, rightVolume: Float = 1f, priority: Float = 1f,
        loop: Int = 0
    ) {
        if (destroyed) return
        // A cached name plays at once; loop 0 plays once and -1 repeats until stopped.
        if (soundIds.containsKey(filename)) {
            soundPool.play(
                soundIds[filename] ?: return,
                leftVolume * 1,
                rightVolume * 1,
                1,
                loop,
                priority
            )
        } else {
            // A new sample can play only after it has loaded, so the listener starts it when
            // loading completes.
            soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
                soundPool.play(sampleId, leftVolume * 1, rightVolume * 1, 1, loop, priority)
            }
            // openFd reads from the app's assets and throws if the name is not there.
            soundIds[filename] = soundPool.load(assets.openFd(filename), 1)
        }
    }

    fun playAIFile(musicUrl: String, overCallBack: AIPlayerOverListener) {
        // Keeps the part after the last slash, e.g. "http://host/a/c.mp3" gives "c.mp3"; with no
        // slash lastIndexOf is -1, so the whole string is kept.
        val fileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1)
        // The completion block opens the file at cacheDir/fileName and registers overCallBack,
        // which hears when playback ends.
        FileUtils.downloadFile(
            this, musicUrl, fileName
        ) {
            AIPlayerUtil.initMedia(this, "$cacheDir/$fileName")
            AIPlayerUtil.setMediaOverListener(overCallBack)
        }
    }

    override fun onBackPressed() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard the same way as hideKeyboard before the default back handling runs.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, HIDE_NOT_ALWAYS)
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
    }

    override fun onDestroy() {
        dialog?.apply {
            dismiss()
            dialog = null
        }
        // Releasing frees every loaded sample; soundIds keeps the stale ids, and the destroyed
        // flag stops playSound from using them.
        soundPool.release()
        destroyed = true
        super.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // While a view has focus, a touch only hides the keyboard and returns that result, and
            // super is not called.
            return manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0);
        }
        return super.onTouchEvent(event)
    }
}

/**
 * The scope ends at the event that pairs with the current one, e.g. a subscription made in onStart
 * ends at onStop; the overload below ends it at the given event instead.
 */
fun bindLifecycle(owner: LifecycleOwner): AndroidLifecycleScopeProvider =
    AndroidLifecycleScopeProvider.from(owner)

fun bindLifecycle(owner: LifecycleOwner, untilEvent: Lifecycle.Event): AndroidLifecycleScopeProvider =
    AndroidLifecycleScopeProvider.from(owner, untilEvent)
