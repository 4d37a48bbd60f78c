/*
 * Shows the user's cash accounts in a list backed by the view model's observable list, and turns
 * taps and view-model events into screens and dialogs. onCreate inflates the binding, gets the
 * view model, then runs initViews and bindEvents. initViews reads the optional title and step
 * extras, then builds the adapter, the footer and the list callback. A tap calls applyCash with
 * that row's account id, a long press asks before deleting the account, and the footer button
 * opens the add-account screen. The view model answers through string-keyed events that show
 * toasts, loading, the log screen, a reload or login.
 */
package com.zm.cj.ui.cabin.cash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.CashAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.CashAccount
import com.zm.cj.ui.cabin.addAccount.AddAccountActivity
import com.zm.cj.ui.cabin.cashLog.CashLogActivity
import com.zm.cj.ui.login.LoginActivity
import app.databinding.CashBinding

class CashActivity : AppBaseActivity() {

    private lateinit var binding: CashBinding
    private lateinit var viewModel: CashViewModel
    private lateinit var cashAdapter: CashAdapter
    /**
     * Kept as a field so onDestroy can unregister the same instance. It is assigned only in
     * initCashViews, so onDestroy depends on initViews having run.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<CashAccount>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(CashViewModel::class.java)
        binding.viewModel = viewModel
        initViews()
        bindEvents()
    }
    override fun onResume() {
        super.onResume()
        startTouchExploration()
        // Reloads the accounts each time the screen comes back to the front, so an account added
        // on the add-account screen shows up on return. On first start the list is requested
        // twice: once in initCashViews and again here.
        viewModel.accountList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so the view model's list no longer holds this activity's
        // adapter after the activity is destroyed.
        viewModel.list.removeOnListChangedCallback(listCallback)
    }

    override fun initViews() {

        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("step")) {
            // getIntExtra returns the -1 default if the extra is present but not stored as an int.
            viewModel.step.set(intent.getIntExtra("step", -1))
        }
        initCashViews()
    }

    private fun initCashViews() {
        val list = viewModel.list
        cashAdapter = CashAdapter(R.layout.item_layout_cash, list)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@CashActivity)
            recyclerView.adapter = cashAdapter
            // With no item animator, range-change notifications redraw rows at once instead of
            // cross-fading them.
            recyclerView.itemAnimator = null
        }


        cashAdapter.setOnItemClickListener { _, _, position ->
            val cashAccount = cashAdapter.data[position]
            viewModel.applyCash(cashAccount.id)
        }
        cashAdapter.setOnItemLongClickListener { _, _, position ->
            val cashAccount = cashAdapter.data[position]
            deleteCashAccountShow(cashAccount.id)
            // consume the long press so the item click does not fire as well
            true
        }

        //创建尾部
        val footerView = layoutInflater.inflate(
            R.layout.item_layout_cash_add, binding.recyclerView, false
        )
        footerView.findViewById<AppCompatButton>(R.id.bt_add_account).setOnClickListener {
            val addAccountIntent = Intent(this, AddAccountActivity::class.java)
            addAccountIntent.putExtra("title", "添加提现账号")
            addAccountIntent.flags = 0
            startActivity(addAccountIntent)
        }
        cashAdapter.addFooterView(footerView)
        cashAdapter.footerViewAsFlow=true

        listCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<CashAccount>>() {
            // A whole-list change gives no positions, so the adapter is fully refreshed.
            override fun onChanged(sender: ObservableArrayList<CashAccount>?) {
                cashAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<CashAccount>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<CashAccount>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<CashAccount>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView.Adapter only notifies single-item moves, so a multi-item move falls
                // back to a full refresh. For example, moving 1 item from 0 to 3 animates, while
                // moving 2 items redraws everything.
                if (itemCount == 1) {
                    cashAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    cashAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<CashAccount>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }
        // Registered before the first load so the fetched items reach the adapter as insert or
        // change notifications.
        viewModel.list.addOnListChangedCallback(listCallback)
        viewModel.accountList()

    }


    private fun deleteCashAccountShow(accountId: Int) {
        //设置对话框的 view
        val textView = AppCompatTextView(this)
        textView.text = "确定要删除该提现账号吗？"
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(textView, params)

        showDialog(
            view = linearLayout,
            positiveTextRes = R.string.btn_enter,
            negativeTextRes = R.string.btn_cancel,
            messageRes = R.string.dialog_im_delete_cash_title,
        ) {
            // The callback gets the string resource of the pressed button. Only cancel is ignored;
            // any other result, including the positive button, deletes the account.
            when (it) {
                R.string.btn_cancel -> {
                }
                else -> {
                    // A deleteSuccess event, handled in bindEvents, reloads the list afterwards.
                    viewModel.cashAccountDelete(accountId)
                }
            }
        }
    }

    override fun bindEvents() {
        // AutoDispose ties the subscription to the activity lifecycle, so events stop arriving
        // once it ends. Each event is a key and message pair, and keys not matched below are
        // ignored.
        viewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe {
            val key = it.first
            val message = it.second
            when (key) {
                "speak" -> {
                    toastTTs(message)
                }

                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }

                "cashLog" -> {
                    val cashLogIntent = Intent(this@CashActivity, CashLogActivity::class.java)
                    cashLogIntent.putExtra("title", "提现记录")
                    cashLogIntent.flags = 0
                    startActivity(cashLogIntent)
                }

                "deleteSuccess" -> {
                    // Fetches the accounts again so the deleted account leaves the list.
                    viewModel.accountList()
                }

                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
            }
        }
    }

}
