/*
 * Walks the category screens for seed user 10001. The all-categories list starts GoodInfoActivity
 * for a category with goods and CategoryDetailsActivity for one with sub-categories. A category
 * lists its sub-categories, and a sub-category's goods are bought through the same dialog order as
 * in the shop. Every step passes a title and a numeric "type" extra, which the helper next checks
 * along with the started class. An empty authorization must send each of the three screens to
 * login.
 */
package com.zm.cj.ui.shop

import android.content.Intent
import app.databinding.ActivityAllCategoryBinding
import app.databinding.CategoryDetailsBinding
import app.databinding.GoodInfoBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.shop.allCategory.AllCategoryActivity
import com.zm.cj.ui.shop.category.CategoryDetailsActivity
import com.zm.cj.ui.shop.info.GoodInfoActivity
import org.junit.Assert.assertEquals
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
class ShopCategoryTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10001)

    /**
     * The type defaults to -1 when read, so a missing extra fails instead of matching a real type.
     */
    private fun next(activity: android.app.Activity, cls: Class<*>, title: String, type: Int): Intent {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        assertEquals(title, next.getStringExtra("title"))
        assertEquals(type, next.getIntExtra("type", -1))
        return next
    }

    @Test
    fun allCategoriesOpenSubCategoriesOrGoods() {
        val activity = Robolectric.buildActivity(AllCategoryActivity::class.java, Intent().putExtra("title", "全部")).setup().get()
        val list = activity.binding<ActivityAllCategoryBinding>().rvCategory
        list.waitFor("装扮")
        list.clickRow("道具")
        // 道具 has type 1 and opens goods directly. 装扮 has type 2 and opens its sub-categories.
        next(activity, GoodInfoActivity::class.java, "道具", 1)
        list.clickRow("装扮")
        next(activity, CategoryDetailsActivity::class.java, "装扮", 2)
    }

    @Test
    fun aCategoryListsItsSubCategories() {
        val intent = Intent().putExtra("title", "装扮").putExtra("type", 2)
        val activity = Robolectric.buildActivity(CategoryDetailsActivity::class.java, intent).setup().get()
        val list = activity.binding<CategoryDetailsBinding>().recyclerView
        list.waitFor("外套")
        // 装扮 holds exactly two sub-categories, 外套 and 帽子, and 帽子 opens with type 21.
        assertEquals(2, list.rows().size)
        list.clickRow("帽子")
        next(activity, GoodInfoActivity::class.java, "帽子", 21)
    }

    @Test
    fun aCategorysGoodsCanBeBought() {
        val intent = Intent().putExtra("title", "帽子").putExtra("type", 21)
        val activity = Robolectric.buildActivity(GoodInfoActivity::class.java, intent).setup().get()
        val list = activity.binding<GoodInfoBinding>().goodList
        list.waitFor("水手帽")
        list.clickRow("水手帽")
        press()
        // Index 0 is a single item: one 水手帽 at 80 shells.
        choose(0)
        assertTrue(dialogText(), "确认要花费80贝壳购买1个水手帽吗？" in dialogText())
        press()
        toast("购买成功，水手帽已放入背包")
        // The report names this screen 商店分类, where the shop's reports say 惊喜商店.
        idleUntil { rule.server.webhookMessages().any { "[商店分类]用户[船长阿海/10001]花费[80贝壳]购买[1个水手帽][成功]" in it } }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        // The three intents match the ones used in the tests above.
        for ((screen, intent) in listOf(
            AllCategoryActivity::class.java to Intent().putExtra("title", "全部"),
            CategoryDetailsActivity::class.java to Intent().putExtra("title", "装扮").putExtra("type", 2),
            GoodInfoActivity::class.java to Intent().putExtra("title", "帽子").putExtra("type", 21))) {
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            activity.leadsToLogin()
        }
    }
}
