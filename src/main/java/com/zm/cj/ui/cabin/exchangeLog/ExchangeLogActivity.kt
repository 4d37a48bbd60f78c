/*
 * Shows a paged list of ExchangeData records with pull-to-refresh and load-more, driven by
 * ExchangeLogViewModel. onCreate builds the binding and view model, then initViews hands the view
 * model's observable list to the adapter, mirrors every list change into adapter notifications and
 * starts the first refresh. bindEvents then subscribes to string-keyed event pairs from the view
 * model, which end loading states, show the empty view or navigate. The page counter is shared by
 * refresh, load-more and the failure handler, and the swipe-refresh and load-more controls are
 * switched on and off so that only one kind of load runs at a time.
 */
package com.zm.cj.ui.cabin.exchangeLog

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zm.cj.R
import com.zm.cj.adapter.ExchangeLogAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.ExchangeData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ActivityExchangeLogBinding
import com.uber.autodispose.AutoDispose

class ExchangeLogActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityExchangeLogBinding
    private lateinit var exchangeLogViewModel: ExchangeLogViewModel
    private lateinit var exchangeLogAdapter: ExchangeLogAdapter
    /**
     * Last page requested; onRefresh resets it to 1, each load-more raises it, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    /**
     * Kept so onDestroy can unregister the same callback object that was added to the view model's
     * list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ExchangeData>?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exchangeLogViewModel = provider.get(ExchangeLogViewModel::class.java)
        binding.setViewModel(exchangeLogViewModel)

        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        /**穿梭拿到焦点*/
        startTouchExploration()
    }

    override fun onDestroy() {
        // Removing the callback stops the view model's list from holding this activity's adapter
        // once the activity is destroyed.
        listChangedCallback?.let { exchangeLogViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun initViews() {
        // Without the extra, the view model's title is left as it is.
        if (intent.hasExtra("title")) {
            exchangeLogViewModel.title.set(intent.getStringExtra("title"))
        }
        initExchangeLogViews()
    }

    private fun initExchangeLogViews() {
        val list = exchangeLogViewModel.list
        // The adapter shares the view model's list rather than copying it, so changes made by the
        // view model show up through the callback below.
        exchangeLogAdapter = ExchangeLogAdapter(R.layout.item_layout_wallet_exchange_log, list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = exchangeLogAdapter
        // With no item animator, the notify calls below update rows without change animations.
        binding.recyclerView.itemAnimator = null
        exchangeLogAdapter.loadMoreModule.setOnLoadMoreListener(
            {
                // Pull-to-refresh is turned off while a page loads, and any load-more outcome
                // event turns it back on.
                binding.swipeRefresh.isEnabled = false
                page++
                // fewer than one page of items: nothing more to load
                if (exchangeLogAdapter.data.size < 10) {
                    exchangeLogAdapter.loadMoreModule.loadMoreEnd()
                }
                exchangeLogViewModel.loadMore(page)
            }
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        // Forwards each kind of list change to the matching adapter notification so only the
        // affected rows are rebound.
        exchangeLogViewModel.list.addOnListChangedCallback(
            object : ObservableList.OnListChangedCallback<ObservableArrayList<ExchangeData>?>() {
                override fun onChanged(itemObservableArrayList: ObservableArrayList<ExchangeData>?) {
                    exchangeLogAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    itemObservableArrayList: ObservableArrayList<ExchangeData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    exchangeLogAdapter.notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    itemObservableArrayList: ObservableArrayList<ExchangeData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    exchangeLogAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    itemObservableArrayList: ObservableArrayList<ExchangeData>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    // A single moved item maps to notifyItemMoved; a block of several moved items
                    // falls back to a full rebind.
                    if (itemCount == 1) {
                        exchangeLogAdapter.notifyItemMoved(fromPosition, toPosition)
                    } else {
                        exchangeLogAdapter.notifyDataSetChanged()
                    }
                }

                override fun onItemRangeRemoved(
                    itemObservableArrayList: ObservableArrayList<ExchangeData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    exchangeLogAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }
            }.also { listChangedCallback = it })
        // Starts the first load of page 1, with the spinner shown and load-more off.
        onRefresh()
    }

    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle, so events stop being handled once
        // that lifecycle ends.
        exchangeLogViewModel.events
            .`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle(this)))
            .subscribe { t ->
                when (t.first) {
                    /**显示弹窗*/
                    "showLoading" -> showLoading()
                    /**取消弹窗*/
                    "dismissLoading" -> dismissLoading()
                    /**空列表*/
                    "EVENT_NO_DATA" -> {
                        // The empty layout is inflated against the RecyclerView for its layout
                        // params but not attached, because the adapter places it. Pull-to-refresh
                        // stays off while the empty view is shown.
                        val empty =
                            layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                        exchangeLogAdapter.setEmptyView(empty)
                        binding.swipeRefresh.isEnabled = false
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        binding.swipeRefresh.isEnabled = true
                        exchangeLogAdapter.loadMoreModule.loadMoreEnd()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        binding.swipeRefresh.isEnabled = true
                        exchangeLogAdapter.loadMoreModule.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment made by the load-more listener, so a retry asks for
                        // the same page: page 2 becomes 3, the load fails, it drops back to 2 and
                        // the next try asks for 3 again.
                        page--
                        binding.swipeRefresh.isEnabled = true
                        exchangeLogAdapter.loadMoreModule.loadMoreFail()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.setRefreshing(false)
                        }
                        // Load-more is switched back on here because onRefresh switched it off.
                        exchangeLogAdapter.loadMoreModule.isEnableLoadMore = true
                    }
                    /**文字转语音*/
                    "speak" -> {
                        val text = t.second
                        toastTTs(text)
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    override fun onRefresh() {
        page = 1
        // Stops load-more from running while page 1 is being fetched again.
        exchangeLogAdapter.loadMoreModule.isEnableLoadMore = false
        // The spinner is only set when it isn't already showing, since a swipe gesture has already
        // started it.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.setRefreshing(true)
        }
        exchangeLogViewModel.loadData(page)
    }
}
