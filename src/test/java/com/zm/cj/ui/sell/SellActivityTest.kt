/*
 * Checks consignment selling for user 10001 from start to end. With no listings the sell screen
 * offers to go to the categories. The category screen opens the bag for props. An item offered at
 * 0 is refused and at 40 is listed. The listing then shows in the user's own list and in the
 * trading hall. Taking it down returns it to the bag. A blanked authorization must send the bag
 * screen to login.
 */
package com.zm.cj.ui.sell

import android.content.Intent
import app.databinding.ActivitySellBinding
import app.databinding.ActivitySellCategoryBinding
import app.databinding.DealDetailBinding
import app.databinding.SellDetailBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.deal.detail.DealDetailActivity
import com.zm.cj.ui.sell.category.SellCategoryActivity
import com.zm.cj.ui.sell.detail.SellDetailActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialog
import com.zm.cj.ui.shop.dialogEdit
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class SellActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Types the price, confirms, checks that the confirmation names the price and the item, and
     * confirms again. Even a price of 0 reaches the confirmation, so its rejection shows only
     * after the second press.
     */
    private fun offer(price: String) {
        dialogEdit().setText(price)
        press()
        assertTrue(dialogText(), "确定以${price}贝壳售卖体力药水" in dialogText())
        press()
    }

    @Test
    fun listingFromTheBagShowsInMyListingsAndTheHallUntilDeleted() {
        signIn(rule.server, 10001)
        val mine = Robolectric.buildActivity(SellActivity::class.java).setup().get()
        // With no listings, a dialog saying so appears. Confirming it must start
        // SellCategoryActivity.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "当前没有寄售商品" in dialogText() }
        press()
        val toCategories = shadowOf(mine).nextStartedActivity
        assertEquals(SellCategoryActivity::class.java.name, toCategories.component!!.className)

        val categories = Robolectric.buildActivity(SellCategoryActivity::class.java, toCategories).setup().get()
        val menus = categories.binding<ActivitySellCategoryBinding>().rvSellCategory
        menus.waitFor("道具")
        menus.clickRow("道具")
        val toBag = shadowOf(categories).nextStartedActivity
        // The props row must open the bag with this title.
        assertEquals("道具(寄售)", toBag.getStringExtra("title"))

        val bag = Robolectric.buildActivity(SellDetailActivity::class.java, toBag).setup().get()
            .binding<SellDetailBinding>().itemList
        bag.waitFor("体力药水")
        bag.clickRow("体力药水")
        offer("0")
        toast("请输入正确的价格")
        bag.clickRow("体力药水")
        offer("40")
        toast("寄售成功")

        val listings = mine.binding<ActivitySellBinding>().listView
        listings.waitFor("售价40贝壳")
        // The trading hall with id 1 must show the new listing under the seller's name.
        val hall = Robolectric.buildActivity(DealDetailActivity::class.java, Intent().putExtra("id", 1)).setup().get()
            .binding<DealDetailBinding>().dealList
        hall.waitFor("卖家船长阿海")

        listings.clickRow("售价40贝壳")
        assertTrue(dialogText(), "确定下架体力药水" in dialogText())
        press()
        // The announced text confirms delisting. The bag is then rebuilt from the same intent to
        // check that the item is back.
        spoken("已下架，物品已退回背包")
        idleUntil { listings.rows().none { "售价40贝壳" in it } }
        Robolectric.buildActivity(SellDetailActivity::class.java, toBag).setup().get()
            .binding<SellDetailBinding>().itemList.waitFor("体力药水")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        // Opened straight with the bag's extras, so the lapsed session is met while loading the
        // bag.
        val screen = Robolectric.buildActivity(SellDetailActivity::class.java,
            Intent().putExtra("title", "道具(寄售)").putExtra("id", 1)).setup().get()
        screen.leadsToLogin()
    }
}
