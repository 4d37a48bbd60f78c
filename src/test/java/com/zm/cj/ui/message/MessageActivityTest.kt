/*
 * Checks the message centre and the screens behind it for user 10080. The centre has tiles that
 * are swiped through and double tapped, and each tile change is checked by its announced text. The
 * tests follow the path into the notice list and the detail screen. On the detail screen they
 * check props and coupons being claimed, a link, a saved picture and a call button that needs
 * permission, and that the attachment bar stays hidden when there is nothing to show. They also
 * check wrap-around to the last tile, an unknown menu id and lapsed sessions.
 */
package com.zm.cj.ui.message

import android.Manifest.permission.CALL_PHONE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.databinding.ActivityCommonMessageBinding
import app.databinding.MessageDetailBindingImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.message.common.CommonMessageActivity
import com.zm.cj.ui.message.common.detail.MessageDetailActivity
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10080)

    /**
     * Checks that the intent targets T before building it, so a wrong navigation fails here with
     * both class names.
     */
    private inline fun <reified T : Activity> start(intent: Intent?): T {
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Opens a detail screen straight from a title and an id, without going through the centre and
     * the list.
     */
    private fun detail(title: String, id: Int) = Robolectric.buildActivity(MessageDetailActivity::class.java,
        Intent().putExtra("title", title).putExtra("id", id)).setup().get()

    @Test
    fun aNoticeFromTheCentreIsReadAndItsPropClaimedOnce() {
        val centre = open<MessageActivity>("消息中心", 2)
        spoken("我的会话")
        // Starting from 我的会话, two swipes to the right reach 系统通知.
        centre.swipe("右", "右")
        spoken("系统通知")
        centre.doubleTap()
        val list = start<CommonMessageActivity>(centre.next())
        val rows = list.binding<ActivityCommonMessageBinding>().groupUserList
        rows.waitFor("欢迎登船")
        rows.clickRow("欢迎登船")
        val b = start<MessageDetailActivity>(list.next()).binding<MessageDetailBindingImpl>()
        idleUntil { b.contentText.text.toString() == "欢迎登船，祝你航行愉快。" }
        assertEquals("客服电话", b.callText.text.toString())
        b.propText.performClick()
        toast("领取成功：领取新手鱼饵")
        // A second claim of the same prop must be refused.
        b.propText.performClick()
        toast("已经领取过了")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved picture
    fun aCouponIsCreditedAndLinkAndPictureAreOpenedAndSaved() {
        val activity = detail("周末钓鱼大赛", 2)
        val b = activity.binding<MessageDetailBindingImpl>()
        idleUntil { b.couponText.text.toString() == "10贝壳红包" }
        // The server balance of kind 1 is read before the claim and must be exactly 10 higher
        // afterwards.
        val before = rule.server.balance(10080, 1)
        b.couponText.performClick()
        toast("领取成功：10贝壳红包")
        assertEquals(before + 10, rule.server.balance(10080, 1))
        b.linkText.performClick()
        // The link must start an intent whose data is the server base URL plus event.html.
        assertEquals(rule.server.baseUrl() + "event.html", activity.next()!!.dataString)
        b.picText.performClick()
        toast("已保存到本地相册")
    }

    @Test
    fun callingDialsOnlyWithThePermission() {
        val activity = detail("欢迎登船", 1)
        val b = activity.binding<MessageDetailBindingImpl>()
        idleUntil { b.callText.text.toString() == "客服电话" }
        b.callText.performClick()
        // The first click only requests CALL_PHONE. The request code Robolectric recorded is used
        // to answer with a denial, which must give the restricted-function toast.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(CALL_PHONE), intArrayOf(PackageManager.PERMISSION_DENIED))
        toast("未授权将导致该功能受限")
        // After the grant, any started intent must be ACTION_CALL, or the assert inside the poll
        // fails. The poll ends once the data is the expected tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE)
        b.callText.performClick()
        idleUntil { activity.next()?.let { assertEquals(Intent.ACTION_CALL, it.action); it.dataString == "tel:4000000000" } ?: false }
    }

    @Test
    fun aNoticeWithoutAttachmentsKeepsTheirBarHidden() {
        val b = detail("1.1.6版本更新", 3).binding<MessageDetailBindingImpl>()
        idleUntil { b.contentText.text.toString() == "新增密室答题玩法。" }
        // A notice with no coupon, link or picture must keep the bottom bar GONE.
        assertEquals(View.GONE, b.bottomLayout.visibility)
    }

    @Test
    fun swipingLeftWrapsToTheLastTileWhoseEmptyListShowsTheEmptyView() {
        // The controller is kept so the lifecycle can be driven after navigation.
        val controller = Robolectric.buildActivity(MessageActivity::class.java, Intent().putExtra("title", "消息中心").putExtra("id", 2)).setup()
        val centre = controller.get()
        spoken("我的会话")
        // One swipe left from the first tile wraps to the last one, whose list intent carries id
        // 12.
        centre.swipe("左")
        spoken("官方消息")
        centre.doubleTap()
        val next = centre.next()!!
        assertEquals(12, next.getIntExtra("id", 0))
        val rows = start<CommonMessageActivity>(next).binding<ActivityCommonMessageBinding>().groupUserList
        idleUntil { (rows.adapter as BaseQuickAdapter<*, *>).hasEmptyView() }
        // Pausing, stopping and restarting must announce the page again, now with the entry
        // prefix.
        controller.pause().stop().restart()
        spoken("进入消息中心页官方消息")
    }

    @Test
    fun anUnknownMenuSpeaksTheServersAnswer() {
        // 99 is not a known menu id, so the server's 菜单不存在 answer is what gets announced.
        open<MessageActivity>("消息中心", 99)
        spoken("菜单不存在")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val centre = open<MessageActivity>("消息中心", 2)
        centre.leadsToLogin()
        // The notice list opened directly must also end at login.
        val notices = open<CommonMessageActivity>("官方消息", 12)
        notices.leadsToLogin()
    }
}
