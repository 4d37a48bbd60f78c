/*
 * Shared helpers for the shop and settings tests. They sign a seed user in, read a screen's
 * private binding, turn a RecyclerView's rows into text, and drive the latest AlertDialog, toast
 * and speech output. Every action helper either idles the main looper or waits through idleUntil,
 * so it returns only after the UI has reacted.
 */
package com.zm.cj.ui.shop

import android.app.Activity
import android.os.Looper
import android.content.DialogInterface
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtil
import com.zm.cj.idleUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import storage.UserSettings2

/** Signs a seed user in the way LoginViewModel stores the sign-in. */
fun signIn(server: StandInServer, id: Int) {
    // The token from the server is RSA-encrypted with AppUtil before it is stored.
    UserSettings2.loginAuthorization = AppUtil.encryptRsa(server.issueToken(id))
    UserSettings2.userId = id.toString()
    UserSettings2.nickName = server.userInfo(id, "nickName") ?: ""
    // The level must exist for the user, because !! throws otherwise. A missing nickname only
    // becomes an empty string.
    UserSettings2.userLevel = server.userInfo(id, "level")!!.toInt()
    UserSettings2.loginStatus = true
}

@Suppress("UNCHECKED_CAST")
fun <T> Activity.binding(): T = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

/**
 * Walks the views depth-first and joins their texts with spaces in child order. Views that are
 * neither TextView nor ViewGroup add an empty string.
 */
fun texts(v: View): String = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
    else -> ""
}

/** Lays the list out tall enough for all its rows and returns each row's texts. */
fun RecyclerView.rows(): List<String> {
    // An exact 1080 by 20000 size makes the RecyclerView create a child view for every row. A list
    // laid out at screen height would hold children only for the visible rows.
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { texts(getChildAt(it)) }
}

fun RecyclerView.waitFor(text: String) = idleUntil { rows().any { text in it } }

fun RecyclerView.clickRow(text: String) {
    val row = rows().indexOfFirst { text in it }
    // On failure the message lists the rows that were shown, instead of throwing an index error.
    check(row >= 0) { "no row $text in ${rows()}" }
    getChildAt(row).performClick()
}

fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

fun dialogText() = texts(dialog().window!!.decorView)

fun press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    dialog().getButton(which).performClick()
    idle()
}

fun choose(item: Int) {
    // The click is made with a null view, and the position doubles as the id.
    dialog().listView.performItemClick(null, item, item.toLong())
    idle()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

fun spoken(text: String) = idleUntil {
    // This stays false while no TextToSpeech instance exists, so the wait keeps going instead of
    // failing.
    ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == text
}

fun dialogEdit(): EditText {
    fun find(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Returns the first EditText found depth-first in the latest dialog, and throws if there is
    // none.
    return find(dialog().window!!.decorView)!!
}
