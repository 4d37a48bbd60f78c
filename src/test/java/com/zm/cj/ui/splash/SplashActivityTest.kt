/*
 * Starts the splash screen against a server rule whose current version is set in each test, and
 * waits until the view model has read it. A newer version must show a dialog that is visible. The
 * same version must show no dialog and, with the user signed out, start LoginActivity.
 */
package com.zm.cj.ui.splash

import android.app.Dialog
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class SplashActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var activity: SplashActivity

    private fun startSplash(): SplashViewModel {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The view model comes from the activity's own provider, so the test sees the instance the
        // screen uses.
        val vm = activity.provider.get(SplashViewModel::class.java)
        // newVersion stays null until the server has answered, so waiting on it orders the checks
        // after the version check.
        idleUntil { vm.newVersion.get() != null }
        return vm
    }

    @Test
    fun newerVersionOnTheServerShowsThePrompt() {
        rule.server.setCurrentVersion("1.2.0")
        val vm = startSplash()
        assertEquals("1.2.0", vm.newVersion.get())
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
    }

    @Test
    fun sameVersionShowsNoPromptAndGoesOnToLogin() {
        rule.server.setCurrentVersion("1.1.6")
        // With the user signed out, the splash screen's next screen must be LoginActivity.
        UserSettings2.loginStatus = false
        val vm = startSplash()
        // With the same version, the test expects updateCode 0 and no dialog at all.
        assertEquals(0, vm.updateCode.get())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
