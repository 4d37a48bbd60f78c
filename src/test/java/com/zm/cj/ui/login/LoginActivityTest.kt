/*
 * Exercises the login screen against the rule's server: SMS code, password and carrier one-click
 * sign-in, the sex question for a new account, and the privacy link. start() builds the screen
 * with a phone number typed in, toast() waits for a toast text, and smsLogin() asks for a code and
 * enters the one the server recorded. Success is read from the screen finishing and from the
 * stored login status and user id.
 */
package com.zm.cj.ui.login

import androidx.appcompat.app.AlertDialog
import carrier.CarrierLogin
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.guide.GuideActivity
import com.zm.cj.ui.h5.H5Activity
import com.zm.cj.ui.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private fun start(phone: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.usernameInput.setText(phone)
        return activity
    }

    /**
     * Waits until the latest toast shows exactly this text.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun smsLogin(activity: LoginActivity, phone: String) {
        val b = activity.binding
        b.rememberCheckBox.performClick()
        b.secondaryButton.performClick()
        // The code arrives asynchronously, so this waits until the server has recorded one for the
        // phone; the code goes into emailInput.
        idleUntil { rule.server.lastSmsCode(phone) != null }
        b.emailInput.setText(rule.server.lastSmsCode(phone))
        b.primaryButton.performClick()
    }

    @Test
    fun smsLoginNeedsConsentAndTheRightCode() {
        val activity = start("13800000001")
        val b = activity.binding
        // Without ticking the consent box first, asking for a code is refused with a toast.
        b.secondaryButton.performClick()
        toast(activity.getString(R.string.login_check_first))
        b.rememberCheckBox.performClick()
        b.secondaryButton.performClick()
        idleUntil { rule.server.lastSmsCode("13800000001") != null }
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        b.emailInput.setText(if (rule.server.lastSmsCode("13800000001") == "000000") "111111" else "000000")
        b.primaryButton.performClick()
        toast("验证码错误")
        assertFalse(activity.isFinishing)
        b.emailInput.setText(rule.server.lastSmsCode("13800000001"))
        b.primaryButton.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(UserSettings2.loginStatus)
        assertEquals("10001", UserSettings2.userId)
    }

    @Test
    fun aNewUserIsAskedForSexThenGuided() {
        val activity = start("13800000009")
        smsLogin(activity, "13800000009")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // For a new account the login is held back until a sex is chosen; item 1 stores 女 on the
        // server.
        assertFalse(UserSettings2.loginStatus)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        idleUntil { activity.isFinishing }
        assertTrue(UserSettings2.loginStatus)
        assertEquals("女", rule.server.userInfo(UserSettings2.userId.toInt(), "sex"))
        // After sign-in the guide is started first and then the map, read back in that order.
        assertEquals(GuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(MapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun passwordLogin() {
        val activity = start("13800000001")
        val b = activity.binding
        // footerText switches to password entry; a wrong password gives a toast before the right
        // one signs in as 10001.
        b.footerText.performClick()
        b.rememberCheckBox.performClick()
        b.passwordInput.setText("654321")
        b.primaryButton.performClick()
        toast("密码错误")
        b.passwordInput.setText("123456")
        b.primaryButton.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("10001", UserSettings2.userId)
    }

    @Test
    fun oneClickLoginUsesTheCarrierToken() {
        val activity = start("")
        activity.binding.rememberCheckBox.performClick()
        // With no carrier phone the one-click sign-in fails with a toast; with one set, it signs
        // in as 10002. The static phone is reset afterwards so that later tests start without it.
        CarrierLogin.phone = null
        activity.binding.tertiaryButton.performClick()
        toast(activity.getString(R.string.login_auth_failed))
        CarrierLogin.phone = "13800000002"
        activity.binding.tertiaryButton.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("10002", UserSettings2.userId)
        CarrierLogin.phone = null
    }

    @Test
    fun privacyPolicyOpensTheServersPage() {
        val activity = start("")
        activity.binding.helpText.performClick()
        idleUntil { true }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        // The privacy link opens the web screen at ysxy.html under the server's base URL.
        assertEquals(rule.server.baseUrl() + "ysxy.html", next.getStringExtra("url"))
    }
}
