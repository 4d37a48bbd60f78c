/*
 * Runs the VIP screen under Robolectric against the server that ServerRule starts once for the
 * class. It signs in, waits until the view model has loaded two entries, and buys through the
 * first row's button and its confirm dialog. It then checks that the success toast appears and
 * that the validity text changes from 0 to 30 days. Last, it checks that toDes starts H5Activity
 * with the view model's url as the "url" extra.
 */
package com.zm.cj.ui.vip

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.databinding.VipActivityBinding
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.h5.H5Activity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun buyMonthCardThenReadTheDescription() {
        signIn(rule.server, 10003)
        val a = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val vm = a.binding<VipActivityBinding>().mViewModel!!
        idleUntil { vm.list.size == 2 }
        assertEquals("当前会员有效期0天", vm.vipNumber.get())
        // The list is measured and laid out by hand so that getChildAt(0) returns a row view that
        // can be clicked.
        val rv = a.binding<VipActivityBinding>().rvList.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        rv.getChildAt(0).findViewById<android.view.View>(R.id.vip_open).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "开通成功，会员有效期30天" }
        idleUntil { vm.vipNumber.get() == "当前会员有效期30天" }
        vm.toDes()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        assertEquals(vm.url.get(), next.getStringExtra("url"))
    }
}
