/*
 * Shows bag categories in a four-column grid backed by PackViewModel.list, and opens
 * PackGoodActivity for a tapped category. onCreate inflates the binding, gets the view model and
 * then runs initViews and bindEvents. initCategoryViews wires the adapter to the view model's list
 * and registers a callback that turns ObservableArrayList changes into adapter notifications, then
 * starts getBagMenu. bindEvents handles view-model events until the lifecycle ends, through
 * AutoDispose. The list callback is removed in onDestroy.
 */
package com.zm.cj.ui.cabin.pack

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager

import com.zm.cj.R
import com.zm.cj.adapter.BagCategoryAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.BagMenu
import com.zm.cj.ui.cabin.packGood.PackGoodActivity
import com.zm.cj.ui.login.LoginActivity

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import app.databinding.PackActivityBinding

class PackActivity : AppBaseActivity() {

    private lateinit var viewModel: PackViewModel
    private lateinit var binding: PackActivityBinding
    private lateinit var bagCategoryAdapter: BagCategoryAdapter
    /**
     * Kept in a field so the same instance can be removed in onDestroy. The list lives in the view
     * model, and without removal it would keep a reference to this activity's adapter.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider[PackViewModel::class.java]
        binding.viewModel = viewModel
        // getBagMenu starts inside initViews, but its reply is posted through the main-thread
        // scheduler, so it arrives after onCreate returns and bindEvents has subscribed. This
        // matters because a PublishSubject does not replay events to late subscribers.
        initViews()
        bindEvents()
    }

    override fun initViews() {
        initCategoryViews()
    }

    private fun initCategoryViews() {
        // The adapter receives the view model's own list. The click handler below reads the tapped
        // item back through adapter.data.
        bagCategoryAdapter = BagCategoryAdapter(R.layout.item_layout_bag_category, viewModel.list)
        binding.itemList.layoutManager = GridLayoutManager(this, 4)
        binding.itemList.adapter = bagCategoryAdapter
        // With no item animator, the notifications from the list callback redraw the grid without
        // change animations.
        binding.itemList.itemAnimator = null

        bagCategoryAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The Intent only carries the tapped BagMenu's name and id as extras. Its bundle is
            // passed on to the navigator.
            intent.putExtra("title", bagCategoryAdapter.data[position].name)
            intent.putExtra("id", bagCategoryAdapter.data[position].id)
            Navigator.goto<PackGoodActivity>(this, bundle = intent.extras)
        }

        listCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<BagMenu>>() {
            override fun onChanged(p0: ObservableArrayList<BagMenu>?) {
                bagCategoryAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BagMenu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                bagCategoryAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BagMenu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                bagCategoryAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<BagMenu>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Only a one-item move has a matching adapter call. A larger moved range falls
                // back to a full refresh.
                if (itemCount == 1) {
                    bagCategoryAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    bagCategoryAdapter.notifyDataSetChanged();
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BagMenu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                bagCategoryAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // The callback is registered before getBagMenu runs, so its clear and addAll reach the
        // adapter.
        viewModel.list.addOnListChangedCallback(listCallback)

        viewModel.getBagMenu()
    }

    override fun bindEvents() {
        val lifecycleScopeProvider = this.bindLifecycle()
        viewModel.events.`as`(AutoDispose.autoDisposable<Pair<String, String>>(lifecycleScopeProvider))
            .subscribe(
                Consumer { it ->

                    when (it.first) {

                        "toLogin" -> {
                            Navigator.goto<LoginActivity>(this)
                        }

                        "speak" -> {
                            speakTTs(it.second)
                        }

                        "EVENT_NO_DATA" -> {
                            // itemList is passed only so the empty view gets layout params.
                            // attachToRoot is false because the adapter attaches the view itself.
                            bagCategoryAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.view_empty,
                                    binding.itemList,
                                    false
                                )
                            )
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The callback is detached before super.onDestroy, while the adapter still exists.
        viewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

}
