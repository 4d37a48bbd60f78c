/*
 * Covers the cash-out screens: adding a withdrawal account through the form, withdrawing to an
 * account and then deleting it, refusing a withdrawal above the balance, and sending each screen
 * to login when the session has lapsed. Accounts are made either through AddAccountActivity or
 * directly with DataService.addAccount, and results are read back from the server's balances and
 * the screens' lists. Replies come back on network threads, so the checks wait through idleUntil
 * and waitFor.
 */
package com.zm.cj.ui.cabin

import android.content.Intent
import android.view.View
import app.databinding.AddAccountBinding
import app.databinding.CashBinding
import app.databinding.CashLogBinding
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.addAccount.AddAccountActivity
import com.zm.cj.ui.cabin.cash.CashActivity
import com.zm.cj.ui.cabin.cashLog.CashLogActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialog
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class CashActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * step carries the withdrawal type that the wallet screen passes on.
     */
    private fun openCash(step: Int) =
        Robolectric.buildActivity(CashActivity::class.java, Intent().putExtra("step", step)).setup().get()

    @Test
    fun anAddedAccountIsListed() {
        signIn(rule.server, 10001)
        val cash = openCash(1)
        cash.binding<CashBinding>().recyclerView.rows()
        cash.findViewById<View>(R.id.bt_add_account).performClick()
        // The add button only starts AddAccountActivity, and the test builds that screen from the
        // intent.
        val next = shadowOf(cash).nextStartedActivity
        assertEquals(AddAccountActivity::class.java.name, next.component!!.className)
        val add = Robolectric.buildActivity(AddAccountActivity::class.java, next).setup().get()
        val b = add.binding<AddAccountBinding>()
        // Submitting the empty form is refused with a prompt for the account.
        b.createAccountClickListener.performClick()
        toast("请输入提现账号")
        // Clicks the pay-type field on every pass until a chooser dialog is showing.
        idleUntil { b.payTypeLayout.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reads the chooser's options in adapter order, so index 0 below is the first one listed.
        val types = dialog().listView.adapter.run { (0 until count).map { getItem(it).toString() } }
        assertEquals(listOf("支付宝", "银行卡"), types)
        choose(0)
        assertEquals("支付宝", b.payTypeText.text.toString())
        b.accountInput.setText("alice@sea")
        // The confirmation differs from the account by one letter, which triggers the mismatch
        // check.
        b.reAccountInput.setText("alice@see")
        b.nameInput.setText("爱丽丝")
        b.createAccountClickListener.performClick()
        toast("两次输入的账号不一致")
        b.reAccountInput.setText("alice@sea")
        b.createAccountClickListener.performClick()
        // A successful save finishes the form.
        idleUntil { add.isFinishing }
        // A newly built cash screen loads the list again and has to show the new account.
        val list = openCash(1).binding<CashBinding>().recyclerView
        list.waitFor("alice@sea")
    }

    @Test
    fun withdrawingToAnAccountThenDeletingIt() {
        signIn(rule.server, 10001)
        // Type 2 matches the second chooser option, and the withdrawal log later shows that
        // option's label in front of the number.
        val body = """{"type":2,"account":"6222000011112222","account1":"6222000011112222","name":"船长","openBank":"海港银行"}"""
        // The account is added straight through the API, without going through the form.
        assertEquals(200, DataService.addAccount(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().code)
        // The balance under key 4 is read first so the withdrawal's effect can be checked as an
        // exact difference.
        val shrimp = rule.server.balance(10001, 4)
        val cash = openCash(1)
        val list = cash.binding<CashBinding>().recyclerView
        list.waitFor("6222000011112222")
        list.clickRow("6222000011112222")
        // Clicking the account row withdraws, and the wait ends only when the server balance has
        // dropped by exactly 1000.
        idleUntil { rule.server.balance(10001, 4) == shrimp - 1000 }
        // The title opens the withdrawal history.
        cash.binding<CashBinding>().titleText.performClick()
        idleUntil { true }
        val log = shadowOf(cash).nextStartedActivity
        assertEquals(CashLogActivity::class.java.name, log.component!!.className)
        // The history screen is built from the intent it was started with and has to list the
        // withdrawal under the bank-card label.
        Robolectric.buildActivity(CashLogActivity::class.java, log).setup().get()
            .binding<CashLogBinding>().recyclerView.waitFor("银行卡6222000011112222")
        // The row is found by its text, since this test does not fix where the account sits in the
        // list.
        val row = list.rows().indexOfFirst { "6222000011112222" in it }
        // A long click on the row opens a dialog, press() acts on it, and the row must then leave
        // the list.
        list.getChildAt(row).performLongClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        press()
        idleUntil { list.rows().none { "6222000011112222" in it } }
    }

    @Test
    fun aWithdrawalBeyondTheBalanceIsRefused() {
        signIn(rule.server, 10002)
        val body = """{"type":1,"account":"xiaoyu@sea","account1":"xiaoyu@sea","name":"小渔"}"""
        assertEquals(200, DataService.addAccount(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().code)
        val list = openCash(2).binding<CashBinding>().recyclerView
        list.waitFor("xiaoyu@sea")
        list.clickRow("xiaoyu@sea")
        toast("虾米余额不足")
        // The refused withdrawal leaves user 10002's balance under key 4 at 0.
        assertEquals(0, rule.server.balance(10002, 4))
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        // The authorization stays empty for all three screens, and each one has to open login on
        // its own.
        for (screen in listOf(CashActivity::class.java, AddAccountActivity::class.java, CashLogActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.leadsToLogin()
        }
    }
}
