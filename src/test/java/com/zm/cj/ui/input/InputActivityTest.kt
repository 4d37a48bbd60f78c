package com.zm.cj.ui.input

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.InputActivityBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.idle
import com.zm.cj.widget.ParticleInputView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class InputActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var b: InputActivityBinding

    /** Calls one of the pad's listeners (click, move, doubleClick, action) as the pad would. */
    @Suppress("UNCHECKED_CAST")
    private fun pad(listener: String): Any =
        ParticleInputView::class.java.getDeclaredField(listener).apply { isAccessible = true }.get(b.particleInputView)

    private fun key(text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(b.container)!!
    }

    private fun at(v: View, call: (Float, Float) -> Unit) {
        val p = IntArray(2).also { v.getLocationOnScreen(it) }
        call(p[0] + v.width / 2f, p[1] + v.height / 2f)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun tap(text: String) = at(key(text), pad("clickListener") as (Float, Float) -> Unit)

    private fun said() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /** Nothing in the app opens this screen; it is started as it stands. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun typesLettersDigitsCapitalsAndPinyinWordsAndReadsThemBack() {
        val activity = Robolectric.buildActivity(InputActivity::class.java).setup().get()
        b = activity.binding()
        tap("n")
        assertEquals("n", said())
        tap("1")
        tap("小写")
        assertEquals("切换大写", said())
        tap("A")
        assertEquals("n1A", b.viewModel!!.contentText.get())
        tap("英")
        assertEquals("切换中文", said())
        tap("n")
        // each key asks for candidates: the next key waits for this reply, which could land after it
        idleUntil { said() != "n" }
        tap("i")
        idleUntil { said() == "你你好的你" }
        (pad("actionListener") as (String, Float, Float) -> Unit)("右", -1f, -1f)
        assertEquals("泥泥土", said())
        (pad("doubleClickListener") as (String) -> Unit)("双击")
        assertEquals("n1A泥", b.viewModel!!.contentText.get())
        assertEquals(View.GONE, b.recyclerView.visibility)
        // a late candidate reply may speak over the read-back, so read back until it is heard
        idleUntil {
            at(b.textViewr2, pad("moveListener") as (Float, Float) -> Unit)
            said() == "n1A泥"
        }
        tap("删除")
        assertEquals("删除泥", said())
        tap("删除"); tap("删除"); tap("删除")
        tap("删除")
        assertEquals("已经全部清除", said())
    }

    /** Each candidate is laid out: a finger under them picks none, and the second one, 还, can be chosen. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theSecondCandidateCanBeChosen() {
        val activity = Robolectric.buildActivity(InputActivity::class.java).setup().get()
        b = activity.binding()
        tap("英")
        tap("h")
        idleUntil { said() != "h" }
        tap("a")
        idleUntil { said() != "a" }
        tap("i")
        idleUntil { said() == "海大海的海" && b.recyclerView.childCount == 2 }
        val move = pad("moveListener") as (Float, Float) -> Unit
        at(b.recyclerView, move)
        assertEquals("海大海的海", said())
        at(b.recyclerView.getChildAt(1), move)
        assertEquals("还还有的还", said())
        (pad("doubleClickListener") as (String) -> Unit)("双击")
        assertEquals("还", b.viewModel!!.contentText.get())
    }
}
