/*
 * Follows a frozen account from the login screen to the appeal form. frozenLogin() signs in the
 * frozen seed account by password and stops at the dialog the server's answer brings up;
 * appealScreen() confirms that dialog and builds the appeal screen from the intent the login
 * screen started. The tests then check the form's checks on name, phone and reason, its agreement
 * link, and the dialog's cancel path.
 */
package com.zm.cj.ui.login

import android.content.DialogInterface
import app.databinding.ActivityH5Binding
import app.databinding.AppealBindingImpl
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.h5.H5Activity
import com.zm.cj.ui.login.appeal.AppealActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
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
import org.robolectric.shadows.ShadowDialog
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class AppealActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /** Signs in the frozen seed account by password: the server answers 104 with its message. */
    private fun frozenLogin(): LoginActivity {
        UserSettings2.loginStatus = false
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.usernameInput.setText("13800000070")
        // footerText switches to password entry and the check box gives consent, both before the
        // login button is pressed.
        login.binding.footerText.performClick()
        login.binding.rememberCheckBox.performClick()
        login.binding.passwordInput.setText("123456")
        login.binding.primaryButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("账号已被冻结，如有异议请提交申诉" in dialogText())
        // While the account is frozen the screen stays open and no login is stored.
        assertFalse(login.isFinishing || UserSettings2.loginStatus)
        return login
    }

    private fun appealScreen(login: LoginActivity): Pair<AppealActivity, AppealBindingImpl> {
        // The dialog's positive button leads on, and the appeal screen must be the next activity
        // started.
        press()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(AppealActivity::class.java.name, next.component!!.className)
        val appeal = Robolectric.buildActivity(AppealActivity::class.java, next).setup().get()
        return appeal to appeal.binding()
    }

    @Test
    fun aFrozenAccountFilesAnAppealFromTheLoginAnswer() {
        val (appeal, b) = appealScreen(frozenLogin())
        b.submitButton.performClick()
        toast("请输入姓名")
        b.nameEdit.setText("冰封")
        b.phoneEdit.setText("13800000070")
        b.appealEdit.setText("误封，请解冻")
        b.submitButton.performClick()
        toast("已提交，请耐心等待")
        assertTrue(appeal.isFinishing)
    }

    @Test
    fun cancelStaysOnLoginAndTheFormShowsItsAgreementAndWantsElevenDigitsAndAReason() {
        val login = frozenLogin()
        press(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancelling starts nothing; pressing login again brings the frozen dialog back, so the
        // appeal is still reachable.
        assertEquals(null, shadowOf(login).nextStartedActivity)
        login.binding.primaryButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val (appeal, b) = appealScreen(login)
        b.tvTitle.performClick()
        val h5 = Robolectric.buildActivity(H5Activity::class.java, shadowOf(appeal).nextStartedActivity).setup().get()
        // The title opens the agreement page, ssxy.html under the server's base URL, in the web
        // screen.
        assertEquals(rule.server.baseUrl() + "ssxy.html", shadowOf(h5.binding<ActivityH5Binding>().webView).lastLoadedUrl)
        b.nameEdit.setText("冰封")
        // Ten digits are refused as a phone number; with eleven the form next asks for the reason
        // and stays open.
        b.phoneEdit.setText("1380000007")
        b.submitButton.performClick()
        toast("请输入正确的手机号")
        b.phoneEdit.setText("13800000070")
        b.submitButton.performClick()
        toast("请输入申诉理由")
        assertFalse(appeal.isFinishing)
    }
}
