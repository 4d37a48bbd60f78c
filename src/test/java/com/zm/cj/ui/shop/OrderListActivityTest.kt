/*
 * Fills seed user 10002's order history with eleven purchases of goods id 2 made through
 * DataService. It then opens the order list and waits until the last row is the end-of-data
 * marker, so every page has loaded. It checks that all the new orders are listed and the newest
 * comes first. An empty authorization must send the screen to login.
 */
package com.zm.cj.ui.shop

import android.content.Intent
import app.databinding.OrderListBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.shop.orderList.OrderListActivity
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
class OrderListActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun ordersArePagedNewestFirst() {
        signIn(rule.server, 10002)
        // Ten single purchases come first, and a final one of count 2 makes the newest order stand
        // out by its total.
        for (count in listOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2)) {
            val body = RequestBody.create(MediaType.parse("application/json"), """{"id":2,"count":$count}""")
            assertEquals(200, DataService.buyGoods(body).blockingFirst().code)
        }
        val intent = Intent().putExtra("title", "惊喜商店订单")
        val activity = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        val list = activity.binding<OrderListBinding>().orderList
        // Waiting for the end marker as the last row means paging has stopped, rather than only
        // the first page having loaded.
        idleUntil { list.rows().lastOrNull() == "没有更多数据了" }
        val rows = list.rows()
        // The check uses at least rather than exactly, so only the eleven new orders have to
        // appear.
        assertTrue(rows.toString(), rows.count { "鱼饵" in it } >= 11)
        // The last purchase is 2 bait at 5 shells each, the price seen in ShopActivityTest, which
        // makes 10 shells. Its appearing in row 0 shows the newest order is listed first.
        assertTrue(rows[0], "10贝壳" in rows[0])
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10002)
        UserSettings2.loginAuthorization = ""
        val intent = Intent().putExtra("title", "惊喜商店订单")
        val screen = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        screen.leadsToLogin()
    }
}
