/*
 * Exercises the bag. Its category list opens a category screen with the category's id and title,
 * and items in a category are used by clicking them, with the outcome announced or shown as a
 * toast. openCategory builds PackGoodActivity from an intent and returns its goods list, so a test
 * can pass either the intent the bag started or one it makes itself.
 */
package com.zm.cj.ui.cabin

import android.content.Intent
import app.databinding.ActivityPackGoodBinding
import app.databinding.PackActivityBinding
import com.zm.cj.ServerRule
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.pack.PackActivity
import com.zm.cj.ui.cabin.packGood.PackGoodActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import com.zm.cj.ui.shop.toast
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
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class PackActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private fun openCategory(next: Intent) =
        Robolectric.buildActivity(PackGoodActivity::class.java, next).setup().get().binding<ActivityPackGoodBinding>().goodList

    @Test
    fun theBagListsCategoriesAndOpensOne() {
        signIn(rule.server, 10001)
        val activity = Robolectric.buildActivity(PackActivity::class.java, Intent().putExtra("title", "背包")).setup().get()
        val list = activity.binding<PackActivityBinding>().itemList
        // Waiting for one category makes sure the list has loaded before the others are checked.
        list.waitFor("礼包")
        assertTrue(list.rows().toString(), list.rows().any { "道具" in it } && list.rows().any { "装扮" in it })
        list.clickRow("装扮")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PackGoodActivity::class.java.name, next.component!!.className)
        // The outfit category passes id 2 on to the next screen.
        assertEquals(2, next.getIntExtra("id", 0))
        assertEquals("装扮", next.getStringExtra("title"))
        // A worn outfit can't be used: its reason is spoken instead.
        val goods = openCategory(next)
        goods.waitFor("船长外套")
        goods.clickRow("船长外套")
        spoken("装扮已自动穿戴")
    }

    @Test
    fun usingAPackOpensIt() {
        signIn(rule.server, 10001)
        val body = RequestBody.create(MediaType.parse("application/json"), """{"id":7,"count":1}""")
        // Buying pack 7 first gives user 10001 one pack to use.
        assertEquals(200, DataService.buyGoods(body).blockingFirst().code)
        // Category 3 is opened directly with its title, without going through the bag list.
        val goods = openCategory(Intent().putExtra("title", "礼包").putExtra("id", 3))
        goods.waitFor("海米礼包")
        goods.clickRow("海米礼包")
        // Using the pack reports both that it worked and what it gave.
        toast("使用海米礼包成功，获得鱼饵×10")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        // The category screen is opened with its normal extras; only the cleared authorization is
        // different.
        val activity = Robolectric.buildActivity(PackGoodActivity::class.java, Intent().putExtra("title", "礼包").putExtra("id", 3)).setup().get()
        activity.leadsToLogin()
    }
}
