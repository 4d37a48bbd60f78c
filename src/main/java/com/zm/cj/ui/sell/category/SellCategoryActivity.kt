/*
 * Shows the sell categories in a four-column grid and opens a detail screen for the tapped
 * category. onCreate builds the binding and view model. initViews gives the adapter the view
 * model's list, attaches a callback that mirrors every list change onto the adapter, and then
 * starts the fetch. bindEvents handles the view model's event stream for the empty, speak and
 * login cases. onDestroy detaches the list callback, because the list belongs to the view model
 * and not to this activity.
 */
package com.zm.cj.ui.sell.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import com.zm.cj.adapter.BagCategoryAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.BagMenu
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.sell.detail.SellDetailActivity
import app.databinding.ActivitySellCategoryBinding

class SellCategoryActivity : AppBaseActivity() {

    private lateinit var binding: ActivitySellCategoryBinding
    private lateinit var viewModel: SellCategoryViewModel
    private lateinit var bagCategoryAdapter: BagCategoryAdapter
    /**
     * The exact callback instance is kept so onDestroy can remove it. Without this, the view
     * model's list would keep notifying an adapter whose activity is gone.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellCategoryBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding
                .root
        )

        viewModel = provider.get(
            SellCategoryViewModel::class
                .java
        )

        binding
            .setViewModel(
                viewModel
            )

        // initViews starts the fetch, but its result arrives later on the main thread, so
        // bindEvents still subscribes before any event. The PublishSubject does not replay events
        // sent before a subscriber attaches.
        initViews()
        bindEvents()
    }

    override fun initViews() {
        this.initCategoryViews()
    }

    private fun initCategoryViews() {
        bagCategoryAdapter = BagCategoryAdapter(
            R.layout.item_layout_bag_category,
            viewModel.list
        )
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rvSellCategory.layoutManager = gridLayoutManager
        binding.rvSellCategory.setAdapter(bagCategoryAdapter)
        // With no item animator, the range notifications from the list callback redraw rows
        // without change animations.
        binding.rvSellCategory.setItemAnimator(null)
        // The Intent is only a carrier used to build the extras Bundle. The position indexes
        // adapter.data. For an item named "Bags", the title becomes "Bags" followed by the fixed
        // suffix.
        bagCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("id", bagCategoryAdapter.data[position].id)
            intent.putExtra(
                "title",
                bagCategoryAdapter.data[position].name + "(寄售)"
            )
            Navigator.goto<SellDetailActivity>(this@SellCategoryActivity, bundle = intent.extras)
        }
        viewModel.list
            .addOnListChangedCallback(object :
                ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>?>() {
                override fun onChanged(bagMenuObservableArrayList: ObservableArrayList<BagMenu>?) {
                    bagCategoryAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    bagMenuObservableArrayList: ObservableArrayList<BagMenu>?,
                    i: Int,
                    i1: Int
                ) {
                    bagCategoryAdapter.notifyItemRangeChanged(i, i1)
                }

                override fun onItemRangeInserted(
                    bagMenuObservableArrayList: ObservableArrayList<BagMenu>?,
                    i: Int,
                    i1: Int
                ) {
                    bagCategoryAdapter.notifyItemRangeInserted(i, i1)
                }

                override fun onItemRangeMoved(
                    bagMenuObservableArrayList: ObservableArrayList<BagMenu>?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // A move of a single item (count i2 == 1) maps directly to notifyItemMoved
                    // from i to i1. A move of several items falls back to a full refresh, since
                    // the adapter gets no range-move call here.
                    if (i2 == 1) bagCategoryAdapter.notifyItemMoved(
                        i,
                        i1
                    ) else bagCategoryAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(
                    bagMenuObservableArrayList: ObservableArrayList<BagMenu>?,
                    i: Int,
                    i1: Int
                ) {
                    bagCategoryAdapter.notifyItemRangeRemoved(i, i1)
                }
            }.also { listCallback = it })
        // The fetch comes last, so the adapter and the callback already exist when the list is
        // filled.
        viewModel.getSellMenu()
    }

    override fun bindEvents() {
        viewModel.events
            .`as`(autoDisposable(bindLifecycle(this)))
            .subscribe {
                when (it.first) {
                    "EVENT_NO_DATA" -> {
                        // The empty view is inflated against the RecyclerView for its layout
                        // params but is not attached (attachToRoot false), because the adapter
                        // takes ownership of it.
                        val emptyView: View =
                            layoutInflater.inflate(R.layout.view_empty, binding.rvSellCategory, false)
                        bagCategoryAdapter.setEmptyView(emptyView)
                    }
                    "speak" -> {
                        speakTTs(it.second)
                    }
                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy, and the reference is cleared, so a
        // second pass does nothing.
        listCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }
}
