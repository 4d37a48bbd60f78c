/*
 * Checks the profile screen, which loads a user by the stored phone number. It shows the
 * verification and level texts, opens the verify, password, equipment and VIP screens, and starts
 * nothing for a phone change by an unverified user. A blanked authorization leads to login, and an
 * unknown phone number shows the server's message as a toast.
 */
package com.zm.cj.ui.menu.user

import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.equipment.EquipmentActivity
import com.zm.cj.ui.menu.user.pass.PassActivity
import com.zm.cj.ui.menu.user.verify.VerifyActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.vip.VipActivity
import app.databinding.UserBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class UserActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * The phone number is built from the id: 10001 becomes 13800000001. Only ids 10001 to 10009
     * give an 11-digit number this way, and the tests use 10001 and 10002.
     */
    private fun open(id: Int): Pair<UserActivity, UserViewModel> {
        signIn(rule.server, id)
        UserSettings2.userPhone = "1380000000${id - 10000}"
        val a = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val vm = a.binding<UserBinding>().viewModel!!
        idleUntil { vm.id.get() != null }
        return a to vm
    }

    @Test
    fun verifiedUserSeesProfileAndOpensScreens() {
        val (a, vm) = open(10001)
        assertEquals("身份已认证", vm.idVerify.get())
        assertEquals("等级5当前经验320下级经验500", vm.levelContentDescription.get())
        // Each navigation method is called and the started class is read straight away, because
        // nextStartedActivity takes the intent off the queue. The resulting list must match the
        // order VerifyActivity, PassActivity, EquipmentActivity, VipActivity.
        val opened = listOf(vm::toVerify, vm::toUpdatePass, vm::toEquipment, vm::toVip).map {
            it(); shadowOf(a).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(VerifyActivity::class, PassActivity::class, EquipmentActivity::class, VipActivity::class)
            .map { it.java.name }, opened)
    }

    @Test
    fun unverifiedUserCannotChangePhone() {
        val (a, vm) = open(10002)
        assertEquals("进入身份认证", vm.idVerify.get())
        vm.toUpdatePhone()
        // null means the unverified user's request started no activity.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.userPhone = "13800000001"
        UserSettings2.loginAuthorization = ""
        val a = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        a.leadsToLogin()
    }

    @Test
    fun anUnknownPhoneGetsTheServersMessage() {
        signIn(rule.server, 10001)
        // This number is not known to the server, so the profile shows the server's 用户不存在 message.
        UserSettings2.userPhone = "13999999999"
        Robolectric.buildActivity(UserActivity::class.java).setup()
        toast("用户不存在")
    }
}
