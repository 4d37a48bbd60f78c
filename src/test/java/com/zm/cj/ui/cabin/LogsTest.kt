/*
 * Checks the exchange log and the gift log against data created on the server. Two packs bought
 * through DataService.buyGoods must be listed newest first, one user's gift log shows a gift while
 * another user's log is empty, and both screens send a lapsed session to login. Each list is read
 * through rows() after waitFor has seen the expected text.
 */
package com.zm.cj.ui.cabin

import app.databinding.ActivityExchangeLogBinding
import app.databinding.ReceiveGiftLogActivityBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ExchangeLogActivity
import com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.waitFor
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class LogsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun theExchangeLogListsEachExchange() {
        signIn(rule.server, 10001)
        // Pack 7 is bought before pack 6, so with the newest first, pack 6's exchange should be
        // row 0.
        for (pack in listOf(7, 6)) {
            val body = RequestBody.create(MediaType.parse("application/json"), """{"id":$pack,"count":1}""")
            assertEquals(200, DataService.buyGoods(body).blockingFirst().code)
        }
        val list = Robolectric.buildActivity(ExchangeLogActivity::class.java).setup().get()
            .binding<ActivityExchangeLogBinding>().recyclerView
        // The test waits for the first purchase's text before it checks the order.
        list.waitFor("兑换海米礼包×1")
        // The rows are passed as the failure message so that the actual order shows when the check
        // fails.
        assertTrue(list.rows().toString(), "兑换珍珠礼包×1" in list.rows()[0] && "兑换海米礼包×1" in list.rows()[1])
    }

    @Test
    fun theGiftLogListsGiftsOrSaysThereAreNone() {
        signIn(rule.server, 10001)
        Robolectric.buildActivity(ReceiveGiftLogActivity::class.java).setup().get()
            .binding<ReceiveGiftLogActivityBinding>().recyclerView.waitFor("小渔送你一朵玫瑰")
        // User 10003 has no gifts, which brings up the empty state.
        signIn(rule.server, 10003)
        val b = Robolectric.buildActivity(ReceiveGiftLogActivity::class.java).setup().get().binding<ReceiveGiftLogActivityBinding>()
        // An empty log shows the empty view and stops pull-to-refresh.
        idleUntil { !b.swipeRefresh.isEnabled }
        // The empty view leaves exactly one row, and it has no text.
        assertEquals(listOf(""), b.recyclerView.rows())
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        for (screen in listOf(ExchangeLogActivity::class.java, ReceiveGiftLogActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.leadsToLogin()
        }
    }
}
