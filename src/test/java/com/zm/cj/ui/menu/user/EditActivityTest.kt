/*
 * Drives the profile edit screen under Robolectric for user 10037 and checks two things: what the
 * screen and the open profile show, and what the server held by the class rule then stores. The
 * edit helper signs in and opens the profile. It waits for the profile's view model to load an id,
 * calls toEdit, and builds the edit screen from the intent the profile actually started. Each test
 * then changes fields through clicks and dialogs. Saves and reloads are asynchronous, so the tests
 * poll server values and bound fields with idleUntil rather than reading them once.
 */
package com.zm.cj.ui.menu.user

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.databinding.UserBinding
import app.databinding.UserEditBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.model.DataService
import com.zm.cj.ui.menu.user.edit.EditActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.dialogEdit
import com.zm.cj.ui.shop.idle
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.signIn
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserSettings2

/** User 10037 is this class's own. */
@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /** FileProvider keeps its paths for the run, but each Robolectric test has its own cache folder. */
    @Before
    fun freshProviderPaths() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Returns the profile view model together with the edit screen, so a test can check that the
     * profile already open picks up the saved nickname. Waiting for a non-empty nickname label
     * means the edit screen has loaded before any field is touched.
     */
    private fun edit(): Pair<UserViewModel, EditActivity> {
        signIn(rule.server, 10037)
        // Set before the profile is built, because the profile lookup goes by this number; an
        // unknown number gets a server error in UserActivityTest.
        UserSettings2.userPhone = "13800000037"
        val profile = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val vm = profile.binding<UserBinding>().viewModel!!
        idleUntil { vm.id.get() != null }
        vm.toEdit()
        // nextStartedActivity is read from the profile's shadow, so the edit screen gets exactly
        // the extras that toEdit put on its intent.
        val edit = Robolectric.buildActivity(EditActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        idleUntil { edit.binding<UserEditBinding>().nickNameText.text.isNotEmpty() }
        return vm to edit
    }

    @Test
    fun everyFieldIsSavedAndTheProfileShowsTheNewName() {
        val (profile, edit) = edit()
        val b = edit.binding<UserEditBinding>()
        assertEquals("昵称：" + rule.server.userInfo(10037, "nickName"), b.nickNameText.text.toString())
        b.nickNameButton.performClick()
        // The input only has text after the nickname button fills in a suggestion. The regex
        // accepts only one of the listed adjectives followed by one of the listed nouns, and a
        // failure prints the actual text.
        idleUntil { b.editNickNameInput.text!!.isNotEmpty() }
        assertTrue(b.editNickNameInput.text.toString(), Regex("(快乐的|勇敢的|安静的|爱笑的)(水手|渔夫|海鸥|船长)").matches(b.editNickNameInput.text!!))
        b.editNickNameInput.setText("海上阿改")
        b.sexLayout.performClick()
        // The first option of the sex dialog is expected to be stored as 男.
        choose(0)
        // DatePickerDialog months are zero based, so updateDate(1990, 4, 6) is stored as
        // 1990-05-06 in the final assertion.
        b.birthdayLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 6) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Opens the signature dialog. The plain press() confirms it, because the typed text is
        // what the server ends up with.
        b.mboundView10.performClick()
        dialogEdit().setText("爱出海")
        press()
        // The pet name is typed straight into the bound field, with no dialog.
        b.mboundView14.setText("大花猫")
        b.actionText.performClick()
        // The edit screen finishing is the point after which the server values are read. All five
        // fields are compared as one list, so a failure shows every stored value at once.
        idleUntil { edit.isFinishing }
        assertEquals(listOf("海上阿改", "男", "1990-05-06", "爱出海", "大花猫"),
            listOf("nickName", "sex", "birthday", "signature", "petName").map { rule.server.userInfo(10037, it) })
        // The profile is never rebuilt, so this passes only if it refreshes the nickname itself.
        idleUntil { profile.nickName.get() == "海上阿改" }
    }

    @Test
    fun aPickedPictureBecomesTheAvatarAndCancellingTheSignatureKeepsIt() {
        val (_, edit) = edit()
        val b = edit.binding<UserEditBinding>()
        // Captured before the dialog is opened, so the cancel case has a value to compare against.
        val signature = edit.binding<UserEditBinding>().editViewModel!!.signature.get()
        b.mboundView10.performClick()
        dialogEdit().setText("不要了")
        // The negative button must discard the typed text and leave the view model's signature as
        // it was.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(signature, b.editViewModel!!.signature.get())
        b.avatarImage.performClick()
        choose(0)
        // The first avatar option must start an ACTION_GET_CONTENT picker. The test answers it
        // with receiveResult and a content URI, as if a file had been picked.
        val pick = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = Uri.parse("content://com.zm.cj.provider/external/avatar.jpg")
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        // Lets the posted result be handled before polling. The server portrait and headUrl must
        // then both equal the URI string.
        idle()
        idleUntil { rule.server.userInfo(10037, "portrait") == picture.toString() }
        idleUntil { b.editViewModel!!.headUrl.get() == picture.toString() }
    }

    @Test
    fun theDefaultAvatarReplacesAPickedOne() {
        val (_, edit) = edit()
        // A portrait is first set directly through DataService, and the call's code must be 200.
        // This way the default choice has to replace a non-default value.
        val picked = RequestBody.create(MediaType.parse("application/json"), """{"portrait":"content://com.zm.cj.provider/external/old.jpg"}""")
        assertEquals(200, DataService.postUserPortrait(picked).blockingFirst().code)
        edit.binding<UserEditBinding>().avatarImage.performClick()
        // The second avatar option resets the portrait. The server then stores baseUrl plus
        // media/avatar.png, while headUrl is expected to be empty.
        choose(1)
        idleUntil { rule.server.userInfo(10037, "portrait") == rule.server.baseUrl() + "media/avatar.png" }
        idleUntil { edit.binding<UserEditBinding>().editViewModel!!.headUrl.get() == "" }
    }
}
