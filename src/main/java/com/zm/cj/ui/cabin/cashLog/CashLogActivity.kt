/*
 * Shows the cash log as a RecyclerView list bound to CashLogViewModel. onCreate inflates the
 * binding and gets the view model, then runs initViews (title, adapter, list callback, first
 * fetch) and then bindEvents. The adapter reads the view model's ObservableArrayList directly, and
 * a list-change callback turns each change into the matching adapter notify call. The callback is
 * registered during setup and removed in onDestroy. Event keys from the view model drive the empty
 * view, the loading indicator, spoken toasts and the jump to login, and AutoDispose ties that
 * subscription to this activity's lifecycle.
 */
package com.zm.cj.ui.cabin.cashLog

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CashLogBinding
import com.zm.cj.R
import com.zm.cj.adapter.CashLogAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.CashLogData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose.autoDisposable

class CashLogActivity : AppBaseActivity() {
    private lateinit var viewModel: CashLogViewModel
    private lateinit var binding: CashLogBinding
    private lateinit var cashLogAdapter: CashLogAdapter
    /**
     * Kept so onDestroy can unregister it. The callback captures the adapter, so it stays
     * reachable for as long as the view model's list holds it.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<CashLogData>>? = null

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        listCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(CashLogViewModel::class.java)
        binding.viewModel = viewModel


        // The fetch starts inside initViews, before bindEvents subscribes. PublishSubject does not
        // replay, but results come back through observeOn(mainThread()), which posts them after
        // this onCreate returns.
        initViews()
        bindEvents()
    }

    private fun initCashLogViews() {
        // The adapter gets the same list instance, not a copy, so the callback below must report
        // every change for the rows to stay in step.
        cashLogAdapter = CashLogAdapter(R.layout.item_layout_cash_log, viewModel.list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = cashLogAdapter
        binding.recyclerView.itemAnimator = null
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<CashLogData>>() {
            override fun onChanged(sender: ObservableArrayList<CashLogData>?) {
                cashLogAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<CashLogData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashLogAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<CashLogData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashLogAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<CashLogData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps directly to notifyItemMoved. A block move, for example
                // three items from 0 to 5, has no matching single notify call and falls back to a
                // full refresh.
                if (itemCount == 1) {
                    cashLogAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    cashLogAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<CashLogData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                cashLogAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Stored before registering so that onDestroy can always find and remove it.
        listCallback = callback
        viewModel.list.addOnListChangedCallback(callback)
        // cashLogList calls clear and then addAll. With 3 old rows and 5 new ones, the callback
        // sees onItemRangeRemoved(0, 3) and then onItemRangeInserted(0, 5).
        viewModel.cashLogList()
    }
    /**
     * Only these five keys are handled here. Any other event key is ignored by this screen.
     */
    override fun bindEvents() {
        viewModel.events.`as`(autoDisposable(bindLifecycle(this)))
            .subscribe {
                when (it.first) {
                    "noData" -> {
                        // The RecyclerView is passed as the parent only to supply layout params;
                        // attachToRoot is false, so the view is not added to it here.
                        val view = layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                        cashLogAdapter.setEmptyView(view)
                    }
                    "showLoading" -> {
                        showLoading()
                    }
                    "dismissLoading" -> {
                        dismissLoading()
                    }
                    "speak" -> {
                        toastTTs(it.second)
                    }
                    "toLogin" -> {
                        // Opens the login screen without finishing this one.
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
    }

    override fun initViews() {
        // Without the extra, the title keeps the view model's initial null value.
        if (intent.hasExtra("title")){
            viewModel.title.set(intent.getStringExtra("title"))
        }
        initCashLogViews()
    }
}
