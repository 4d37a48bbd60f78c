/*
 * Covers the phone change flow for verified user 10036. The old number is checked before a code is
 * sent, the code goes to the new number, and a countdown disables the button and runs out.
 * Submitting the code makes both screens finish and clears the local session, after which the new
 * number logs in. A second test clears the stored authorization and expects the submit to end at
 * login.
 */
package com.zm.cj.ui.menu.user

import android.os.Looper
import app.databinding.FixPhoneBindingImpl
import app.databinding.UserBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.user.fixPhone.FixPhoneActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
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
import java.time.Duration

/** User 10036 (verified) is this class's own. */
@RunWith(RobolectricTestRunner::class)
class FixPhoneActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun aCodeToTheNewNumberThenTheTimerThenLoginWithTheNewNumber() {
        signIn(rule.server, 10036)
        UserSettings2.userPhone = "13800000036"
        val profile = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val vm = profile.binding<UserBinding>().viewModel!!
        // Waits for the verified label because toUpdatePhone starts nothing for unverified users,
        // as UserActivityTest shows.
        idleUntil { vm.idVerify.get() == "身份已认证" }
        vm.toUpdatePhone()
        val fix = Robolectric.buildActivity(FixPhoneActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val b = fix.binding<FixPhoneBindingImpl>()
        // This old number is one digit short, so asking for a code must be refused with a toast
        // before any code is sent.
        b.oldPhoneEdit.setText("1380000003")
        b.newPhoneEdit.setText("13900000036")
        b.hintText.performClick()
        toast("请输入正确的旧手机号")
        b.oldPhoneEdit.setText("13800000036")
        b.hintText.performClick()
        // hintText is both the code button and the countdown label. Once it ends in 秒 the
        // countdown has started and the view is disabled.
        idleUntil { b.hintText.text.endsWith("秒") }
        assertFalse(b.hintText.isEnabled)
        // Reading the server's last SMS code for the new number shows that the code was sent there
        // and not to the old number.
        val code = rule.server.lastSmsCode("13900000036")!!
        // Advancing the main looper clock by three minutes runs the countdown out. The label must
        // then read 获取验证码 again and be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals("获取验证码", b.hintText.text.toString())
        assertTrue(b.hintText.isEnabled)
        // Submitting with an empty code must only toast and send nothing.
        b.submitButton.performClick()
        toast("请输入验证码")
        b.phoneEditText.setText(code)
        b.submitButton.performClick()
        // Both the fix screen and the profile must finish. The fix screen starts login, the server
        // stores the new phone, and userId and loginStatus are cleared locally.
        idleUntil { fix.isFinishing && profile.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(fix).nextStartedActivity.component!!.className)
        assertEquals("13900000036", rule.server.userInfo(10036, "phone"))
        assertEquals("" to false, UserSettings2.userId to UserSettings2.loginStatus)
        // Logs in with the new number and the password 123456. Success shows as userId being set
        // back to 10036.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.usernameInput.setText("13900000036")
        login.binding.footerText.performClick()
        login.binding.rememberCheckBox.performClick()
        login.binding.passwordInput.setText("123456")
        login.binding.primaryButton.performClick()
        idleUntil { UserSettings2.userId == "10036" }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10036)
        // An authorization blanked after signIn stands for a lapsed session. The submit is then
        // sent without it, and leadsToLogin checks where the screen ends up.
        UserSettings2.loginAuthorization = ""
        val fix = Robolectric.buildActivity(FixPhoneActivity::class.java).setup().get()
        val b = fix.binding<FixPhoneBindingImpl>()
        b.oldPhoneEdit.setText("13800000036")
        b.newPhoneEdit.setText("13900000036")
        b.phoneEditText.setText("123456")
        b.submitButton.performClick()
        fix.leadsToLogin()
    }
}
