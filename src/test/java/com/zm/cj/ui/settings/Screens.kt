package com.zm.cj.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.tencent.cloud.libqcloudtts.TtsController
import com.zm.cj.App
import com.zm.cj.helper.tts.TencentCloudTtsEngine
import com.zm.cj.idleUntil
import com.zm.cj.ui.shop.idle
import com.zm.cj.widget.ParticleView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

/** Starts a menu screen the way its opener does: the chosen tile's name and id as extras. */
inline fun <reified T : Activity> open(title: String, id: Int): T =
    Robolectric.buildActivity(T::class.java, Intent().putExtra("title", title).putExtra("id", id)).setup().get()

private fun View.particles(): ParticleView? = this as? ParticleView
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).particles() } }

@Suppress("UNCHECKED_CAST")
private fun Activity.listener(name: String): (String) -> Unit {
    val view = window.decorView.particles()!!
    return ParticleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as (String) -> Unit
}

/** A swipe ("左", "右", "上", "下") as the screen's action listener receives it. */
fun Activity.swipe(vararg names: String) = names.forEach { listener("actionListener")(it); idle() }

fun Activity.doubleTap() {
    listener("doubleClickListener")("双击")
    idle()
}

fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

/** Switches App's speech to the Tencent engine, as the engine screen does, and waits for it. */
fun useTencent() {
    UserSettings2.ttsEngine = 1
    App.instance.initTts()
    idleUntil { App.instance.ttsEngine is TencentCloudTtsEngine }
}

fun tencentSpoke(text: String) = idleUntil { TtsController.spoken().lastOrNull() == text }

/** A voice setting App's Tencent engine was built with (the stand-in keeps speed, volume, voiceType). */
fun tencentSetting(name: String): Any {
    val controller = TencentCloudTtsEngine::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(App.instance.ttsEngine)
    return TtsController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controller)!!
}
