/*
 * Tests the wallet: its balance rows, the real-name check, and what tapping each currency row
 * opens. Pearls lead to a pack exchange, shells to a top-up by Alipay or WeChat, and shrimp to a
 * choice of cash-out type, while the title opens the logs. open signs a user in and waits for the
 * shrimp row, tap waits for walletViewModel.isChecked before clicking, and shows waits for a
 * showing dialog that contains a given title. Payment results are checked through toasts and the
 * messages that reach the server's webhook.
 */
package com.zm.cj.ui.cabin

import android.content.Intent
import app.databinding.WalletActivityBinding
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.cabin.cash.CashActivity
import com.zm.cj.ui.cabin.exchangeLog.ExchangeLogActivity
import com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogActivity
import com.zm.cj.ui.cabin.wallet.WalletActivity
import com.zm.cj.ui.menu.user.verify.VerifyActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.dialog
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import com.zm.cj.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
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
class WalletActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Every test signs in here, so the user id decides which account state the wallet shows.
     */
    private fun open(user: Int): WalletActivity {
        signIn(rule.server, user)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, Intent().putExtra("title", "钱包")).setup().get()
        // The shrimp row appearing is taken as the sign that the list has loaded.
        activity.binding<WalletActivityBinding>().walletList.waitFor("虾米")
        return activity
    }

    /**
     * The dialog must be showing and must contain the title, so a dialog with other text cannot
     * end the wait.
     */
    private fun shows(title: String) = idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && title in dialogText() }

    private fun WalletActivity.tap(name: String) {
        // Taps wait on this flag; the unverified-user test clicks the list directly instead.
        idleUntil { walletViewModel.isChecked.get() }
        binding<WalletActivityBinding>().walletList.clickRow(name)
    }

    @Test
    fun theBalancesAreListed() {
        val rows = open(10001).binding<WalletActivityBinding>().walletList.rows()
        // The shell balance under key 1 is read from the server and must appear in the shell row.
        val shells = rule.server.balance(10001, 1).toString()
        assertTrue(rows.toString(), rows.any { "贝壳" in it && shells in it })
        assertTrue(rows.toString(), rows.any { "珍珠" in it } && rows.any { "海米" in it })
    }

    @Test
    fun anUnverifiedUserIsSentToRealNameVerification() {
        val activity = open(10002)
        // On opening, user 10002 is told to finish real-name verification.
        toast("请先完成实名认证")
        activity.binding<WalletActivityBinding>().walletList.clickRow("贝壳")
        idleUntil { true }
        // For this user, a row click opens VerifyActivity instead of a chooser.
        assertEquals(VerifyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pearlsBuyAPack() {
        val activity = open(10001)
        val pearls = rule.server.balance(10001, 2)
        activity.tap("珍珠")
        shows("选择珍珠兑换礼包")
        choose(0)
        // Choosing the first pack takes exactly 10 from the balance under key 2.
        idleUntil { rule.server.balance(10001, 2) == pearls - 10 }
    }

    @Test
    fun weChatPayReportsItsResult() {
        val activity = open(10001)
        activity.tap("贝壳")
        shows("选择贝壳充值额度")
        choose(0)
        // Picking the first amount brings up a second chooser with the two payment methods in this
        // order.
        assertEquals(listOf("支付宝", "微信"), dialog().listView.adapter.run { (0 until count).map { getItem(it).toString() } })
        // Index 1 picks WeChat.
        choose(1)
        // WeChat hands its answer to the entry activity once the request is out: first a cancel, then a payment.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // Sending the cancel (-2) again until the failure toast shows covers the time before the
        // payment request goes out.
        idleUntil { entry.onResp(PayResp().apply { errCode = -2 }); ShadowToast.getTextOfLatestToast() == "支付失败" }
        // errCode 0 reports a successful payment.
        entry.onResp(PayResp().apply { errCode = 0 })
        toast("支付成功")
        // Both outcomes reach the webhook, each tagged with the user's name and id.
        idleUntil { rule.server.webhookMessages().containsAll(listOf("[支付信息]用户[船长阿海/10001][微信支付失败]", "[支付信息]用户[船长阿海/10001][微信支付成功]")) }
    }

    @Test
    fun alipayAnswersUnpaid() {
        val activity = open(10001)
        activity.tap("贝壳")
        shows("选择贝壳充值额度")
        choose(1)
        // The second amount, then Alipay at index 0.
        choose(0)
        // An unpaid answer from Alipay shows the failure toast and sends a failure message to the
        // webhook.
        toast("支付失败")
        idleUntil { rule.server.webhookMessages().any { "支付宝支付失败" in it } }
    }

    @Test
    fun shrimpOpensTheCashOutWithTheChosenStep() {
        val activity = open(10001)
        activity.tap("虾米")
        shows("选择提现类型")
        choose(1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CashActivity::class.java.name, next.component!!.className)
        // The second cash-out type reaches CashActivity as step 2.
        assertEquals(2, next.getIntExtra("step", 0))
    }

    @Test
    fun moreOpensTheLogs() {
        val activity = open(10001)
        val title = activity.binding<WalletActivityBinding>().titleText
        title.performClick()
        idleUntil { true }
        // The title opens a menu; its first choice leads to the exchange log and its second to the
        // gift log.
        choose(0)
        assertEquals(ExchangeLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        title.performClick()
        idleUntil { true }
        choose(1)
        assertEquals(ReceiveGiftLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        val activity = Robolectric.buildActivity(WalletActivity::class.java, Intent().putExtra("title", "钱包")).setup().get()
        activity.leadsToLogin()
    }
}
