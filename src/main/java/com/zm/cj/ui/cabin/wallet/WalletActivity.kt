/*
 * Shows the user's wallet entries in a list and turns taps on them into purchase, top-up or
 * cash-out flows run through WalletViewModel. onCreate inflates the binding and gets the view
 * model. initViews then fills the list and registers a list-change callback so the adapter tracks
 * the view model's list. bindEvents subscribes to the view model's event stream, whose string keys
 * open selection dialogs, open other screens, or start WeChat or Alipay payment. The callback is
 * added in initWalletViews and removed in onDestroy.
 */
package com.zm.cj.ui.cabin.wallet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WalletActivityBinding
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import com.zm.cj.adapter.WalletAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.helper.startPay
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.ShellData
import com.zm.cj.model.WalletData
import com.zm.cj.ui.cabin.cash.CashActivity
import com.zm.cj.ui.cabin.exchangeLog.ExchangeLogActivity
import com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.user.verify.VerifyActivity
import storage.UserSettings2

class WalletActivity : AppBaseActivity() {

    private lateinit var walletAdapter: WalletAdapter
    private lateinit var binding: WalletActivityBinding
    lateinit var walletViewModel: WalletViewModel
    /**
     * Kept so onDestroy can unregister the same instance; otherwise the view model's list keeps
     * referring to this activity's adapter after it is destroyed.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<WalletData>>? = null

    private fun initWalletViews() {
        // The adapter shares the view model's list instance, so the callback below only has to
        // send notify calls, never copy data.
        walletAdapter = WalletAdapter(R.layout.item_layout_wallet_type, walletViewModel.list)
        binding.walletList.layoutManager = LinearLayoutManager(this)
        binding.walletList.adapter = walletAdapter
        binding.walletList.itemAnimator = null
        walletAdapter.setOnItemClickListener { adapter, view, position ->
            if (walletViewModel.isChecked.get()) {
                // The entry with id 4 asks for cash-out steps and any other id asks for that
                // entry's pay list; both answers come back as events handled in bindEvents.
                if (walletAdapter.data[position].id == 4) {
                    walletViewModel.cashStepList()
                } else {
                    walletViewModel.getPayList(walletAdapter.data[position].id)
                }

            } else {
                Navigator.goto<VerifyActivity>(this)
            }
        }
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<WalletData>>() {
            override fun onChanged(sender: ObservableArrayList<WalletData>) {
                walletAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<WalletData>,
                positionStart: Int,
                itemCount: Int
            ) {
                walletAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<WalletData>,
                positionStart: Int,
                itemCount: Int
            ) {
                walletAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<WalletData>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Only a single-item move maps to notifyItemMoved; a multi-item move refreshes the
                // whole list.
                if (itemCount == 1) {
                    walletAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    walletAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<WalletData>,
                positionStart: Int,
                itemCount: Int
            ) {
                walletAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listCallback = callback
        // Registered before getWalletList so items loaded by that request reach the adapter.
        walletViewModel.list.addOnListChangedCallback(callback)
        walletViewModel.getWalletList()
    }

    /**
     * Builds parallel lists so a dialog index maps to an id: with two ShellData entries, choosing
     * index 1 uses ids[1].
     */
    private fun payListShow(type: String, list: ArrayList<ShellData>) {
        val items: ArrayList<String> = arrayListOf()
        val ids: ArrayList<Int> = arrayListOf()
        list.forEach {
            items.add(it.name)
            ids.add(it.id)
        }
        // An unknown type gets an empty title.
        val title = when (type) {
            "pearl" -> "选择珍珠兑换礼包"
            "shell" -> "选择贝壳充值额度"
            "hymie" -> "选择海米兑换礼包"
            "cashStep" -> "选择提现类型"
            else -> ""
        }
        selectDialog(title, items.toTypedArray()) {
            // An index of -1 is ignored, so no action runs.
            if (it != -1) {
                // "shell" goes on to a payment-method choice, "cashStep" opens CashActivity, and
                // every other type buys the chosen id directly.
                when (type) {
                    "shell" -> shellPayShow(ids[it])
                    "cashStep" ->{
                        // The Intent only carries the "step" extra; its extras bundle is what gets
                        // passed on.
                        val intent =Intent().apply {
                            putExtra("step",ids[it])
                        }
                        Navigator.goto<CashActivity>(this, bundle = intent.extras)
                    }
                    else -> walletViewModel.buyGoods(ids[it])
                }
            }
        }
    }

    fun shellPayShow(shellId:Int){
        val items = resources.getStringArray(R.array.btn_pay_type)
        selectDialog("请选择支付方式", items) {
            // Dialog index 0 sends pay code 2 and index 1 sends code 1, following the order of
            // btn_pay_type; other indices do nothing.
            when (it) {
                0 ->  walletViewModel.shellPay(shellId, 2)
                1 ->   walletViewModel.shellPay(shellId, 1)
            }
        }
    }
    private fun showMore() {
        val items = resources.getStringArray(R.array.btn_wallet_more)
        selectDialog("请选择", items) {
            // The view model answers with toExchangeLog or toReceiveGiftLog events, which
            // bindEvents turns into navigation.
            when (it) {
                0 -> { walletViewModel.toExchangeLog() }
                1 -> { walletViewModel.toReceiveGiftLog() }
            }
        }
    }

    override fun bindEvents() {
        // The subscription is disposed with this activity's lifecycle. Each event is a
        // type/message pair. "hymie", "pearl" and "shell" all show shellList and "cashStep" shows
        // cashStepList, so the view model must fill those lists before it emits the event.
        walletViewModel.events.`as`(autoDisposable(bindLifecycle(this))).subscribe { (type, msg) ->
            when (type) {
                "dismissLoading" -> dismissLoading()
                "showLoading" -> showLoading()
                "speak" -> toastTTs(msg)
                "hymie" -> payListShow(type, walletViewModel.shellList)
                "pearl" -> payListShow(type, walletViewModel.shellList)
                "shell" -> payListShow(type, walletViewModel.shellList)
                "cashStep" -> payListShow(type, walletViewModel.cashStepList)
                "toMore" -> showMore()
                "toExchangeLog" -> Navigator.goto<ExchangeLogActivity>(this)
                "toReceiveGiftLog" -> Navigator.goto<ReceiveGiftLogActivity>(this)
                "toLogin" -> Navigator.goto<LoginActivity>(this)
                "weChatPay" -> {
                    // msg is handed to startPay. On success the result is reported, spoken, and
                    // the wallet list reloaded to show the new balance; on failure it is reported
                    // and spoken with no reload.
                    startPay(msg, R.string.ib_wechat) {
                        if (it) {
                            WeComRobotUtils().botSendPay("[支付信息]用户[${UserSettings2.nickName}/${UserSettings2.userId}][微信支付成功]")
                            toastTTs("支付成功")
                            walletViewModel.getWalletList()
                        } else {
                            WeComRobotUtils().botSendPay("[支付信息]用户[${UserSettings2.nickName}/${UserSettings2.userId}][微信支付失败]")
                            toastTTs("支付失败")
                        }
                    }
                }
                "alipay" -> {
                    startPay(msg, R.string.ib_alipay) {
                        if (it) {
                            WeComRobotUtils().botSendPay("[支付信息]用户[${UserSettings2.nickName}/${UserSettings2.userId}][支付宝支付成功]")
                            toastTTs("支付成功")
                            walletViewModel.getWalletList()
                        } else {
                            WeComRobotUtils().botSendPay("[支付信息]用户[${UserSettings2.nickName}/${UserSettings2.userId}][支付宝支付失败]")

                            toastTTs("支付失败")
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The optional "title" extra overrides the view model's title.
        if (intent.hasExtra("title")) {
            walletViewModel.title.set(intent.getStringExtra("title"))
        }
        initWalletViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be set before initViews, because initWalletViews reads its list;
        // bindEvents comes after so dialogs can use the adapter state.
        walletViewModel = provider.get(WalletViewModel::class.java)
        binding.viewModel = walletViewModel
        initViews()
        bindEvents()

    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
        // Runs on every resume, including returning from screens opened here, such as
        // VerifyActivity or a payment.
        walletViewModel.payCheckInfo()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the list stops notifying this adapter.
        listCallback?.let { walletViewModel.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}
