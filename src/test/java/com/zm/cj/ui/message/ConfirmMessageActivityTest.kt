/*
 * Checks the friend request screen, which is opened as menu 13 with its title. A request can be
 * agreed with the yes button in its row, and another refused through the dialog on its card, which
 * leaves the list empty. Refusing all empties the list and hides the confirm button. A blanked
 * authorization must lead to login.
 */
package com.zm.cj.ui.message

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmMessageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.message.confirm.ConfirmMessageActivity
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class ConfirmMessageActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Each test uses its own user, 10081 or 10084, because the server is kept for the whole class
     * and agreed or refused requests would otherwise carry over.
     */
    private fun screen(user: Int): ConfirmMessageBinding {
        signIn(rule.server, user)
        return open<ConfirmMessageActivity>("好友申请", 13).binding()
    }

    /**
     * Waits until the list's BaseQuickAdapter shows its empty view, which is how an emptied list
     * is detected.
     */
    private fun RecyclerView.emptied() = idleUntil { (adapter as BaseQuickAdapter<*, *>).hasEmptyView() }

    @Test
    fun aRequestIsAgreedWithItsButtonAndAnotherRefusedFromItsCard() {
        val list = screen(10081).recyclerView
        list.waitFor("寄信人")
        // Finds the row whose text has both the sender's name and the message, then clicks the yes
        // button inside that child view.
        val row = list.rows().indexOfFirst { "投信人" in it && "一起钓鱼吧" in it }
        list.getChildAt(row).findViewById<View>(R.id.tv_confirm_yes).performClick()
        toast("已添加好友")
        idleUntil { list.rows().none { "投信人" in it } }
        list.clickRow("寄信人")
        assertTrue(dialogText(), "想加你好友" in dialogText())
        // In the request card's dialog, the neutral button is the one that refuses.
        press(DialogInterface.BUTTON_NEUTRAL)
        toast("已拒绝")
        list.emptied()
    }

    @Test
    fun refusingAllEmptiesTheListAndHidesTheButton() {
        val b = screen(10084)
        b.recyclerView.waitFor("交个朋友")
        // The refuse-all button is visible while requests exist and must stop being visible once
        // the list is empty.
        assertEquals(View.VISIBLE, b.confirmButton.visibility)
        b.confirmButton.performClick()
        toast("已全部拒绝")
        b.recyclerView.emptied()
        assertTrue(b.confirmButton.visibility != View.VISIBLE)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10081)
        UserSettings2.loginAuthorization = ""
        val screen = open<ConfirmMessageActivity>("好友申请", 13)
        screen.leadsToLogin()
    }
}
