/*
 * Checks identity verification for user 10003. A missing ID number and a malformed one each give
 * their own toast. A well-formed one finishes the screen, sets the user's check field to 1 on the
 * server, and refreshes a profile that was opened earlier. A blanked authorization must send the
 * screen to login.
 */
package com.zm.cj.ui.menu.user

import app.databinding.ActivityVerifyBinding
import app.databinding.UserBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.menu.user.verify.VerifyActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class VerifyActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun verifyingRefreshesTheOpenProfile() {
        signIn(rule.server, 10003)
        UserSettings2.userPhone = "13800000003"
        // The profile is built and kept before the verify screen opens, so the last check shows it
        // updates itself without being rebuilt.
        val profile = Robolectric.buildActivity(UserActivity::class.java).setup().get().binding<UserBinding>().viewModel!!
        idleUntil { profile.id.get() != null }
        assertEquals("进入身份认证", profile.idVerify.get())
        val a = Robolectric.buildActivity(VerifyActivity::class.java).setup().get()
        val vm = a.binding<ActivityVerifyBinding>().mViewModel!!
        vm.realName.set("王浪花")
        vm.toVerify()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入身份证号" }
        // A five-digit number passes the empty check but must fail the format check.
        vm.idCard.set("12345")
        vm.toVerify()
        idleUntil { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        vm.idCard.set("11010519491231002X")
        vm.toVerify()
        idleUntil { a.isFinishing }
        // The server's check field must be 1 once verification succeeds.
        assertEquals("1", rule.server.userInfo(10003, "check"))
        idleUntil { profile.idVerify.get() == "身份已认证" }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10003)
        UserSettings2.loginAuthorization = ""
        val a = Robolectric.buildActivity(VerifyActivity::class.java).setup().get()
        val vm = a.binding<ActivityVerifyBinding>().mViewModel!!
        vm.realName.set("王浪花")
        vm.idCard.set("11010519491231002X")
        vm.toVerify()
        a.leadsToLogin()
    }
}
