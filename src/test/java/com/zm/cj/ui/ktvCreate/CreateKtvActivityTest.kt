/*
 * Drives the room creation screen against the rule's server as user 10001, picking the room type,
 * a free number, a name and the channel from the screen's dialogs. open() waits until the screen
 * shows its default type and a number, and items() reads the choices of the latest dialog. The
 * first test creates a password room and then checks that its number is no longer offered; the
 * second checks the password length rule and that the public channel clears the password.
 */
package com.zm.cj.ui.ktvCreate

import android.view.View
import app.databinding.CreateKtvFragmentBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.dialog
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateKtvActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /** Nothing in the app opens this screen yet; it is started as it stands, with no extras. */
    private fun open(): Pair<CreateKtvActivity, CreateKtvFragmentBinding> {
        signIn(rule.server, 10001)
        val activity = Robolectric.buildActivity(CreateKtvActivity::class.java).setup().get()
        val b: CreateKtvFragmentBinding = activity.binding()
        idleUntil { b.roomTypeText.text.toString() == "欢唱包厢" && b.roomIdText.text.isNotEmpty() }
        return activity to b
    }

    /**
     * Reads every entry of the latest dialog's list through its adapter, as strings, in display
     * order.
     */
    private fun items() = dialog().listView.adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    @Test
    fun createsAPasswordRoomOfTheChosenTypeInAFreeNumber() {
        val (activity, b) = open()
        b.chooseRoomTypeText.performClick()
        assertEquals(listOf("欢唱包厢", "K歌大厅"), items())
        choose(1)
        assertEquals("K歌大厅", b.roomTypeText.text.toString())
        // After a type change the test waits for a number again before opening the numbers dialog.
        idleUntil { b.roomIdText.text.isNotEmpty() }
        b.chooseRoomIdText.performClick()
        val free = items()
        choose(0)
        val number = b.roomIdText.text.toString()
        assertTrue(free.toString(), number in free)
        b.createButton.performClick()
        toast("请输入或选择房间名")
        b.chooseRoomNameText.performClick()
        choose(1)
        assertEquals("浪花包厢", b.roomNameEdit.text.toString())
        b.chooseRoomChannelText.performClick()
        choose(1)
        // Channel position 1 shows the password fields; position 0 hides them and empties the
        // password, as the second test checks.
        assertEquals(View.VISIBLE, b.passGoneLayout.visibility)
        b.roomPassEdit.setText("1234")
        b.reRoomPassEdit.setText("1235")
        b.createButton.performClick()
        toast("两次房间密码不一致")
        b.reRoomPassEdit.setText("1234")
        b.createButton.performClick()
        idleUntil { activity.isFinishing }
        // Reopening signs in again and starts a new screen; the number just used must be missing
        // from the free list.
        val (_, again) = open()
        again.chooseRoomIdText.performClick()
        assertFalse(items().toString(), number in items())
    }

    @Test
    fun aPasswordMustHaveFourCharactersAndPublicDropsIt() {
        val (activity, b) = open()
        b.roomNameEdit.setText("我的包厢")
        b.chooseRoomChannelText.performClick()
        choose(1)
        b.roomPassEdit.setText("12345")
        b.reRoomPassEdit.setText("12345")
        b.createButton.performClick()
        toast("请输入四位房间密码")
        b.chooseRoomChannelText.performClick()
        choose(0)
        assertEquals(View.GONE, b.passGoneLayout.visibility)
        assertEquals("", b.roomPassEdit.text.toString())
        b.createButton.performClick()
        idleUntil { activity.isFinishing }
    }
}
