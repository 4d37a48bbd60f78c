/*
 * Shows a paged, pull-to-refresh list of received-gift log entries, fed by a view model that holds
 * an observable list of strings and emits named events. onCreate inflates the binding and gets the
 * view model, then initViews sets up the RecyclerView and starts the first load through onRefresh,
 * and bindEvents turns each view model event into a UI change. The page counter is shared by
 * refresh, load-more and the failure handler. Swipe-to-refresh and load-more are switched on and
 * off against each other while requests run.
 */
package com.zm.cj.ui.cabin.receiveGiftLog

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.ReceiveGiftLogAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ReceiveGiftLogActivityBinding

class ReceiveGiftLogActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var receiveGiftLogAdapter: ReceiveGiftLogAdapter
    private lateinit var receiveGiftLogViewModel: ReceiveGiftLogViewModel
    /**
     * One-based page index: refresh resets it to 1, each load-more raises it before asking for
     * that page, and a failed load-more lowers it again so the next attempt asks for the same
     * page.
     */
    private var page = 1
    private lateinit var binding: ReceiveGiftLogActivityBinding
    /**
     * Holds the exact callback instance that was added, so onDestroy can remove that same object
     * from the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<String>>? = null

    private fun initExchangeLogViews() {
        val list = receiveGiftLogViewModel.list
        receiveGiftLogAdapter = ReceiveGiftLogAdapter(R.layout.item_layout_receive_gift_log, list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = receiveGiftLogAdapter
        // With no item animator, the range notifications below take effect at once, without
        // animation.
        binding.recyclerView.itemAnimator = null

        receiveGiftLogAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page loads; the complete, failed and no-more-data
            // events switch it back on.
            binding.swipeRefresh.isEnabled = false
            page++
            // Fewer than 10 items loaded so far: mark the list as fully loaded
            if (receiveGiftLogAdapter.data.size < 10) {
                receiveGiftLogAdapter.loadMoreEnd()
            }
            receiveGiftLogViewModel.loadMore(page)
        }, binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener(this)
        // Passes each change of the view model list to the matching adapter notification, so only
        // the affected rows are redrawn where possible.
        receiveGiftLogViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<String>>() {
            override fun onChanged(sender: ObservableArrayList<String>?) {
                receiveGiftLogAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
                receiveGiftLogAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
                receiveGiftLogAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<String>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A move of one item maps directly to notifyItemMoved; a block of several moved
                // items has no single matching call here, so the whole list is redrawn.
                if (itemCount == 1) {
                    receiveGiftLogAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    receiveGiftLogAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
                receiveGiftLogAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listChangedCallback = it })
        // The first load runs only after the adapter and callback exist, because onRefresh uses
        // the lateinit adapter.
        onRefresh()
    }

    override fun bindEvents() {
        // Events arrive as (name, data) pairs, and the subscription is disposed along with this
        // activity's lifecycle; names not listed below are ignored.
        receiveGiftLogViewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe { objects: Pair<String, String> ->
                val eventName = objects.first
                val data = objects.second
                when (eventName) {
                    "speak" -> toastTTs(data)

                    "EVENT_NO_DATA" -> {
                        // Inflated with the RecyclerView as parent but not attached, so the view
                        // gets the parent's layout params while the adapter decides where to show
                        // it.
                        val empty =
                            layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                        receiveGiftLogAdapter.setEmptyView(empty)
                        binding.swipeRefresh.isEnabled = false
                    }

                    "EVENT_NO_MORE_DATA" -> {
                        binding.swipeRefresh.isEnabled = true
                        receiveGiftLogAdapter.loadMoreEnd()
                    }

                    "EVENT_REFRESH_DISMISS" -> {
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        receiveGiftLogAdapter.setEnableLoadMore(true)
                    }

                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        binding.swipeRefresh.isEnabled = true
                        receiveGiftLogAdapter.loadMoreComplete()
                    }

                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment made in the load-more listener.
                        page--
                        binding.swipeRefresh.isEnabled = true
                        receiveGiftLogAdapter.loadMoreFail()
                    }

                    "dismissLoading" -> dismissLoading()
                    "showLoading" -> showLoading()
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    override fun initViews() {
        if (intent.hasExtra("title")) {
            receiveGiftLogViewModel.title.set(intent.getStringExtra("title"))
        }
        initExchangeLogViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReceiveGiftLogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must come after both the binding and the view model are set, since it reads
        // the view model's list and the binding's views.
        receiveGiftLogViewModel = provider.get(ReceiveGiftLogViewModel::class.java)
        binding.receiveGiftLogViewModel = receiveGiftLogViewModel
        initViews()
        bindEvents()
    }

    override fun onRefresh() {
        page = 1
        // Load-more stays off during a refresh; EVENT_REFRESH_DISMISS switches it back on.
        receiveGiftLogAdapter.setEnableLoadMore(false)
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        receiveGiftLogViewModel.loadData(page)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Without this, the view model's list would keep a reference to the callback and, through
        // it, to this destroyed activity's adapter.
        listChangedCallback?.let { receiveGiftLogViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }
}
