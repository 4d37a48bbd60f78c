/*
 * Drives the trading-hall screens under Robolectric against the ServerRule server. It covers three
 * cases: the hall's category list, buying a listing in the 装扮 category (id 2), and an emptied
 * login token. The buy test first calls DataService directly as 10002 to put an item up for sale.
 * It then signs in as 10001, buys the item through DealDetailActivity, and checks that both
 * balances move by the price. Because the rule is a class rule, one server instance serves all
 * three tests.
 */
package com.zm.cj.ui.deal

import android.content.Intent
import app.databinding.DealBinding
import app.databinding.DealDetailBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.deal.detail.DealDetailActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class DealActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Builds an application/json RequestBody from raw text for the direct DataService calls in the
     * buy test.
     */
    private fun json(s: String) = RequestBody.create(MediaType.parse("application/json"), s)

    /**
     * Opens DealDetailActivity with the same extras the hall sends for 装扮 (title 装扮, id 2, as the
     * first test checks) and returns its dealList.
     */
    private fun openDress() = Robolectric.buildActivity(DealDetailActivity::class.java,
        Intent().putExtra("title", "装扮").putExtra("id", 2)).setup().get().binding<DealDetailBinding>().dealList

    @Test
    fun theHallListsTradableCategories() {
        signIn(rule.server, 10001)
        val activity = Robolectric.buildActivity(DealActivity::class.java).setup().get()
        val list = activity.binding<DealBinding>().dealList
        list.waitFor("装扮")
        // No row may contain 礼包. The row texts become the failure message.
        assertFalse(list.rows().toString(), list.rows().any { "礼包" in it })
        list.clickRow("装扮")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DealDetailActivity::class.java.name, next.component!!.className)
        assertEquals("装扮", next.getStringExtra("title"))
        assertEquals(2, next.getIntExtra("id", 0))
    }

    @Test
    fun buyingAnotherPlayersListing() {
        signIn(rule.server, 10002)
        // As seller 10002, takes the first bag item whose name starts with 水手帽 and puts it up at
        // price 50. That price is what the dialog text and both balance deltas below expect.
        val hat = DataService.getBagGoodList(json("""{"page":1,"limit":10,"id":2,"isDeal":2}""")).blockingFirst().data!!
            .first { it.name.startsWith("水手帽") }
        assertEquals(200, DataService.addDealProp(json("""{"id":${hat.id},"price":50}""")).blockingFirst().code)
        // The seller taps their own listing. After confirming, they must get the refusal toast.
        openDress().run { waitFor("水手帽"); clickRow("水手帽") }
        press()
        toast("不能购买自己寄售的物品")

        signIn(rule.server, 10001)
        // Balances are read after switching to the buyer and before buying. That way the deltas
        // measure only this purchase: buyer − 50 and seller + 50.
        val buyer = rule.server.balance(10001, 1)
        val seller = rule.server.balance(10002, 1)
        val list = openDress()
        list.waitFor("水手帽")
        list.clickRow("水手帽")
        assertTrue(dialogText(), "确定花费50贝壳购买" in dialogText())
        press()
        toast("购买成功")
        assertEquals(buyer - 50, rule.server.balance(10001, 1))
        assertEquals(seller + 50, rule.server.balance(10002, 1))
        // The sold row leaves the list and a webhook message naming 船长阿海/10001 arrives. Both
        // happen asynchronously, so each is polled with idleUntil.
        idleUntil { list.rows().none { "水手帽" in it } }
        idleUntil { rule.server.webhookMessages().any { "[交易大厅]用户[船长阿海/10001]花费[50贝壳购买[" in it } }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        // The stored authorization is emptied after signIn, so the detail screen's load is sent
        // without it.
        UserSettings2.loginAuthorization = ""
        val screen = Robolectric.buildActivity(DealDetailActivity::class.java,
            Intent().putExtra("title", "装扮").putExtra("id", 2)).setup().get()
        screen.leadsToLogin()
    }
}
