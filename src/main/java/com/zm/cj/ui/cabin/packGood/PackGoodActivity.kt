/*
 * Shows a paged, pull-to-refresh list of bag goods and turns the view model's string-keyed events
 * into changes to the list, the refresh spinner and spoken output. onCreate binds the view model,
 * and initViews copies the title and id from the intent. It then builds the adapter, forwards
 * changes of the view model's observable list to adapter notifications, and starts the first load.
 * Refresh, load-more and the load-more failure handler all share the page counter. Pull-to-refresh
 * is turned off while a load-more runs. The list callback added here is removed in onDestroy.
 */
package com.zm.cj.ui.cabin.packGood

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ActivityPackGoodBinding
import com.zm.cj.R
import com.zm.cj.adapter.PackGoodAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.BagGoodData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose

class PackGoodActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityPackGoodBinding
    private lateinit var viewModel: PackGoodViewModel
    private lateinit var packGoodAdapter: PackGoodAdapter

    /**
     * This is the page most recently requested. onRefresh resets it to 1 and each load-more raises
     * it. For example, refresh asks for page 1, load-more asks for 2, and a failure sets it back
     * to 1, so the retry asks for 2 again.
     */
    private var page = 1

    /**
     * Kept as a field so onDestroy can remove the same instance from viewModel.list.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BagGoodData>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPackGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(PackGoodViewModel::class.java)
        binding.packGoodViewModel = viewModel

        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Removing the callback stops the view model's list from calling into this activity's
        // adapter after the activity is gone.
        viewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

    override fun initViews() {
        if (intent.hasExtra("title"))
            viewModel.title.set( intent.getStringExtra("title"))

        if (intent.hasExtra("id"))
            // When the id extra is present it is read with 0 as the default. When it is absent,
            // the id field is left as it was.
            viewModel.id.set( intent.getIntExtra("id", 0))

        // This must come after the extras are read, because it ends with onRefresh, which calls
        // loadData.
        initBadGoodsViews()
    }

    override fun bindEvents() {
        // Each event is a key and a text, and the subscription is disposed with the activity's
        // lifecycle. Keys not listed below are ignored.
        viewModel.events.`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle()))
            .subscribe {
                when (it.first) {
                    "showLoading" -> showLoading()
                    "speak" -> {
                        toastTTs(it.second)
                        // After the message is spoken, the list reloads from page 1.
                        onRefresh()
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment made in the load-more listener, so a retry asks for
                        // the same page.
                        page --
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreFail()
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreEnd()
                    }
                    "EVENT_NO_DATA" -> {
                        val empty: View =
                            layoutInflater.inflate(R.layout.view_empty, binding.goodList, false)
                        packGoodAdapter.setEmptyView(empty)
                        // When there is no data, the empty view is shown and pull-to-refresh stays
                        // off.
                        binding.refreshLayout.isEnabled = false
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        if (binding.refreshLayout.isRefreshing)
                            binding.refreshLayout.setRefreshing(false)

                        // Load-more was turned off when the refresh began and is turned back on
                        // here.
                        packGoodAdapter.setEnableLoadMore(true)
                    }
                    "dismissLoading" -> dismissLoading()
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    private fun initBadGoodsViews(){
        packGoodAdapter = PackGoodAdapter(R.layout.item_layout_bad_good, viewModel.list)
        binding.goodList.layoutManager = LinearLayoutManager(this)
        binding.goodList.adapter = packGoodAdapter
        binding.goodList.itemAnimator = null
        // Tapping an item with an empty reason uses it through the view model. Otherwise the
        // item's reason is spoken instead.
        packGoodAdapter.setOnItemClickListener { _, _, position ->
            if (packGoodAdapter.data[position].reason.isEmpty())
                viewModel.useBadGoods(packGoodAdapter.data[position].id)
            else
                speakTTs(packGoodAdapter.data[position].reason)
        }
        packGoodAdapter.setOnLoadMoreListener(
            {
                // Each load-more result event turns pull-to-refresh back on.
                binding.refreshLayout.isEnabled = false

                page ++

                if (packGoodAdapter.data.size < 10)
                    // With fewer than 10 items in the adapter, load-more is marked as ended, but
                    // loadMore is still called for the new page.
                    packGoodAdapter.loadMoreEnd()

                viewModel.loadMore(page)
            },
            binding.goodList
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Maps each change of the observable list to the matching adapter notification, so updates
        // to viewModel.list show up in the RecyclerView.
        listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<BagGoodData>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<BagGoodData>) {
                packGoodAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BagGoodData>,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BagGoodData>,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<BagGoodData>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A move of one item uses notifyItemMoved, which moves only one item. A move of
                // several items falls back to a full refresh.
                if (itemCount == 1)
                    packGoodAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    packGoodAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BagGoodData>,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        viewModel.list.addOnListChangedCallback(listCallback)

        // The first load starts only after the adapter and the list callback are in place.
        onRefresh()
    }

    override fun onRefresh() {
        page = 1
        // Load-more stays off during a refresh until EVENT_REFRESH_DISMISS turns it back on.
        packGoodAdapter.setEnableLoadMore(false)

        if (!binding.refreshLayout.isRefreshing)
            // Shows the spinner when the refresh is started from code, such as from
            // initBadGoodsViews or the speak event, rather than by a swipe.
            binding.refreshLayout.isRefreshing = true

        viewModel.loadData(page)
    }

}
