/*
 * Shows the trading-hall item categories in a four-column grid and opens a detail screen for the
 * tapped category. onCreate inflates the binding and gets DealViewModel, then sets up the grid,
 * and only then subscribes to view-model events. The view model's ObservableArrayList feeds the
 * adapter, and its changes reach the adapter through a list-change callback. String-keyed events
 * lead to the login screen, an empty view or spoken text.
 */
package com.zm.cj.ui.deal

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DealBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.BagCategoryAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.BagMenu
import com.zm.cj.ui.deal.detail.DealDetailActivity
import com.zm.cj.ui.login.LoginActivity

//交易大厅道具分类
class DealActivity: AppBaseActivity() {
    private lateinit var binding: DealBinding
    private lateinit var viewModel: DealViewModel
    private lateinit var bagCategoryAdapter: BagCategoryAdapter
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>>

    override fun bindEvents() {
        // The subscription is disposed through the lifecycle scope from bindLifecycle, and each
        // event is a key/value pair whose value is used only by "speak".
        viewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe {
            val (key, value) = it
            when (key) {
                "toLogin" -> Navigator.goto<LoginActivity>(this)
                "EVENT_NO_DATA" -> {
                    // The view is inflated against the RecyclerView without attaching it, so it
                    // gets the list's layout params and the adapter owns its placement.
                    val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.dealList, false)
                    bagCategoryAdapter.setEmptyView(emptyView)
                }
                "speak" -> speakTTs(value)
            }
        }
    }

    override fun initViews() {
        initCategoryViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be assigned before initViews, because initCategoryViews reads
        // viewModel.list.
        binding = DealBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            viewModel = provider.get(DealViewModel::class.java)
            it.viewModel = viewModel
        }
        initViews()
        // Load results come back on the main-thread scheduler after onCreate returns, so this
        // subscription is already in place; PublishSubject does not replay earlier events.
        bindEvents()
    }

    private fun initCategoryViews() {
        bagCategoryAdapter = BagCategoryAdapter(R.layout.item_layout_bag_category, viewModel.list)
        // With four columns, for example, ten categories fill rows of 4, 4 and 2.
        binding.dealList.layoutManager = GridLayoutManager(this, 4)
        binding.dealList.adapter = bagCategoryAdapter
        // With no animator, range notifications from the list callback redraw cells without
        // animation.
        binding.dealList.itemAnimator = null

        bagCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Intent().apply {
                putExtra("title", bagCategoryAdapter.data[position].name)
                putExtra("id", bagCategoryAdapter.data[position].id)
            }.extras
            Navigator.goto<DealDetailActivity>(this, bundle = bundle)
        }

        // The callback passes every list change to the adapter as the matching notification, so
        // the grid updates only the affected range.
        listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>>() {
            override fun onChanged(sender: ObservableArrayList<BagMenu>?) {
                bagCategoryAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<BagMenu>?, positionStart: Int, itemCount: Int) {
                bagCategoryAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<BagMenu>?, positionStart: Int, itemCount: Int) {
                bagCategoryAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<BagMenu>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // RecyclerView's move notification covers a single item, so a block move of more
                // than one item falls back to a full refresh.
                if (itemCount == 1) bagCategoryAdapter.notifyItemMoved(fromPosition, toPosition)
                else bagCategoryAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<BagMenu>?, positionStart: Int, itemCount: Int) {
                bagCategoryAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // The callback is registered before the load starts, so the first results reach the
        // adapter.
        viewModel.list.addOnListChangedCallback(listCallback)

        viewModel.getDealMenuList()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The check covers destruction before initCategoryViews ran, and removal stops the list
        // from holding a reference to this activity's adapter.
        if (::listCallback.isInitialized) viewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }
}
