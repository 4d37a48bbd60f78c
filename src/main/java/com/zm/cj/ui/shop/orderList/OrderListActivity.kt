/*
 * Shows a paged list of orders with pull-to-refresh and load-more, backed by the observable list
 * that OrderListViewModel fills. The adapter is built over that list, and a registered change
 * callback turns each list mutation into the matching adapter notification. A refresh resets to
 * page 1 and calls loadData, while scrolling to the end bumps the page and calls loadMore. The
 * view model then reports outcomes as (name, payload) pairs that bindEvents turns into spinner,
 * load-more, empty-view, toast and login changes. onCreate sets up views, which starts the first
 * refresh, and then subscribes to events.
 */
package com.zm.cj.ui.shop.orderList

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zm.cj.R
import com.zm.cj.adapter.OrderListAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.OrderListData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose
import app.databinding.OrderListBinding

class OrderListActivity: AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: OrderListBinding
    private lateinit var viewModel: OrderListViewModel
    private lateinit var orderListAdapter: OrderListAdapter
    /**
     * The 1-based page sent with each request: reset to 1 on refresh, raised before a load-more,
     * and lowered again on "EVENT_LOAD_MORE_FAILED" so that a retry asks for the same page.
     */
    private var page = 1
    /**
     * Kept so that onDestroy can remove the callback, which holds this activity's adapter, from
     * the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<OrderListData>>? = null

    private fun initOrderListViews() {
        val list = viewModel.list
        orderListAdapter = OrderListAdapter(R.layout.item_layout_order_list, list)
        binding.orderList.layoutManager = LinearLayoutManager(this)
        binding.orderList.adapter = orderListAdapter
        binding.orderList.itemAnimator = null
        orderListAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is turned off while a page loads; the complete, no-more-data and
            // failed events turn it back on.
            binding.refreshLayout.isEnabled = false
            ++page

            if (orderListAdapter.data.size < 10) {
                orderListAdapter.loadMoreEnd()
            }

            viewModel.loadMore(page)
        }, binding.orderList)
        binding.refreshLayout.setOnRefreshListener(this)
        // Each kind of list change maps to the narrowest adapter notification, so for example
        // clearing 10 rows becomes notifyItemRangeRemoved(0, 10) rather than a full redraw.
        viewModel.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<OrderListData>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<OrderListData>?) {
                orderListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<OrderListData>?, positionStart: Int, itemCount: Int) {
                orderListAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<OrderListData>?, positionStart: Int, itemCount: Int) {
                orderListAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(sender: ObservableArrayList<OrderListData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // The adapter can only move a single item, so a move of several rows falls back to
                // a full data-set refresh.
                if (itemCount == 1) {
                    orderListAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    orderListAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<OrderListData>?, positionStart: Int, itemCount: Int) {
                orderListAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })

        // The first load starts only after the callback is registered, so the rows it adds reach
        // the adapter.
        onRefresh()
    }

    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle through bindLifecycle, and each
        // event arrives as (name, payload).
        val subscribeProxy = viewModel.events.`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle(this)))
        subscribeProxy.subscribe { pair ->
            when(pair.first) {
                "EVENT_LOAD_MORE_FAILED" -> {
                    page--
                    binding.refreshLayout.isEnabled = true
                    orderListAdapter.loadMoreFail()
                }
                "EVENT_LOAD_MORE_COMPLETE" -> {
                    binding.refreshLayout.isEnabled = true
                    orderListAdapter.loadMoreComplete()
                }
                "EVENT_NO_MORE_DATA" -> {
                    binding.refreshLayout.isEnabled = true
                    orderListAdapter.loadMoreEnd()
                }
                "EVENT_REFRESH_DISMISS" -> {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }

                    // This re-enables the load-more that onRefresh turned off.
                    orderListAdapter.setEnableLoadMore(true)
                }
                "speak" -> {
                    toastTTs(pair.second)
                }
                "EVENT_NO_DATA" -> {
                    val view = layoutInflater.inflate(
                        R.layout.view_empty,
                        binding.orderList,
                        false
                    )

                    // With no orders, the empty view is shown and pull-to-refresh stays off until
                    // a load-more event enables it again.
                    orderListAdapter.setEmptyView(view)
                    binding.refreshLayout.isEnabled = false
                }
                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
            }
        }
    }

    override fun initViews() {
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }

        initOrderListViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = provider.get(OrderListViewModel::class.java)
        binding.viewModel = viewModel

        initViews()
        bindEvents()
    }

    override fun onRefresh() {
        // Load-more is turned off so that a page cannot be appended while page 1 reloads, until
        // "EVENT_REFRESH_DISMISS" arrives.
        page = 1

        orderListAdapter.setEnableLoadMore(false)
        // If the user started the refresh, the spinner is already showing; if the refresh was
        // called from code, it is shown here.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }

        viewModel.loadData(page)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy so the view model's list no longer refers
        // to this activity's adapter.
        listChangedCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }
}
