/*
 * Opens the shop for seed user 10001 before each test and waits until its recommended list shows
 * goods. The tests check which goods are recommended, a paid purchase, a purchase over the
 * balance, the two title links, and login on an empty authorization. A purchase follows a fixed
 * dialog order: click a row, press the positive button, pick a quantity by list index, and press
 * the positive button on the confirmation. The test then waits for the toast and checks the
 * balance and the server rule's webhook messages.
 */
package com.zm.cj.ui.shop

import app.databinding.ShopFragmentBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.shop.allCategory.AllCategoryActivity
import com.zm.cj.ui.shop.orderList.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var activity: ShopActivity
    private lateinit var b: ShopFragmentBinding

    @Before
    fun open() {
        signIn(rule.server, 10001)
        activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        b = activity.binding()
        b.recyclerView.waitFor("鱼饵")
    }

    @Test
    fun recommendsTheGoodsOfTheUsersLevel() {
        val rows = b.recyclerView.rows().joinToString()
        for (name in listOf("鱼竿", "鱼饵", "体力药水", "船长外套")) assertTrue(rows, name in rows)
        // 水手帽 is on sale in a category, as ShopCategoryTest shows, but must not be recommended to
        // this user.
        assertFalse(rows, "水手帽" in rows)
    }

    @Test
    fun buyingFiveChargesAndReportsThePurchase() {
        // The balance of currency 1 is read before buying, so the charge can be checked as a
        // difference.
        val before = rule.server.balance(10001, 1)
        b.recyclerView.clickRow("鱼饵")
        press()
        // List index 1 is 5 items. At 5 shells each that costs 25, which must appear in the
        // confirmation and be taken from the balance.
        choose(1)
        assertTrue(dialogText(), "确认要花费25贝壳购买5个鱼饵吗？" in dialogText())
        press()
        toast("购买成功，鱼饵已放入背包")
        assertEquals(before - 25, rule.server.balance(10001, 1))
        // The report is sent apart from the purchase, so the test waits for it instead of
        // asserting at once.
        idleUntil { rule.server.webhookMessages().any { "[惊喜商店]用户[船长阿海/10001]花费[25贝壳]购买[5个鱼饵][成功]" in it } }
    }

    @Test
    fun aPurchaseBeyondTheBalanceIsRefusedAndNotReported() {
        val before = rule.server.webhookMessages().size
        b.recyclerView.clickRow("船长外套")
        press()
        // List index 3 is 20 items, which costs more than the user holds.
        choose(3)
        assertTrue(dialogText(), "购买20个船长外套" in dialogText())
        press()
        toast("贝壳余额不足")
        // The message count is unchanged, which shows a refused purchase is not reported.
        assertEquals(before, rule.server.webhookMessages().size)
    }

    @Test
    fun theTitleLinksOpenOrdersAndAllCategories() {
        b.titleText.performClick()
        val orders = shadowOf(activity).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, orders.component!!.className)
        assertEquals("惊喜商店订单", orders.getStringExtra("title"))
        // The title text and the title view are separate links, one to orders and one to all
        // categories.
        b.titleView.performClick()
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(AllCategoryActivity::class.java.name, all.component!!.className)
        assertEquals("全部", all.getStringExtra("title"))
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val screen = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        screen.leadsToLogin()
    }
}
