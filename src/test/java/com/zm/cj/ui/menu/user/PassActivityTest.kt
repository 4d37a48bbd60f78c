/*
 * Checks the password change for user 10002. A wrong old password is refused and the right one
 * succeeds. Afterwards the login screen refuses the old password and accepts the new one. A
 * blanked authorization must send the change screen to login.
 */
package com.zm.cj.ui.menu.user

import app.databinding.PassBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.user.pass.PassActivity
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
class PassActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Polls until the latest toast has exactly this text, so each check waits for the asynchronous
     * reply and is not fooled by an older toast.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun newPasswordLogsInAfterTheChange() {
        signIn(rule.server, 10002)
        val a = Robolectric.buildActivity(PassActivity::class.java).setup().get()
        val vm = a.binding<PassBinding>().viewModel!!
        vm.oldPass.set("000000")
        vm.newPass.set("abc123")
        // Calls the view model directly instead of clicking the layout.
        vm.fixPass()
        toast("原密码错误")
        vm.oldPass.set("123456")
        vm.fixPass()
        toast("密码修改成功")
        idleUntil { a.isFinishing }
        // userId is cleared before login so that success shows as it being set back to 10002.
        UserSettings2.userId = ""
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        b.usernameInput.setText("13800000002")
        b.footerText.performClick()
        b.rememberCheckBox.performClick()
        b.passwordInput.setText("123456")
        b.primaryButton.performClick()
        // The old password 123456 must now be refused.
        toast("密码错误")
        b.passwordInput.setText("abc123")
        b.primaryButton.performClick()
        idleUntil { login.isFinishing }
        assertEquals("10002", UserSettings2.userId)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10002)
        UserSettings2.loginAuthorization = ""
        val a = Robolectric.buildActivity(PassActivity::class.java).setup().get()
        val vm = a.binding<PassBinding>().viewModel!!
        vm.oldPass.set("123456")
        vm.newPass.set("abc123")
        vm.fixPass()
        a.leadsToLogin()
    }
}
