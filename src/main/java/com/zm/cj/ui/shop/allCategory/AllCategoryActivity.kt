/*
 * Shows the category list from the view model as a four-column grid and opens a detail screen when
 * a cell is tapped. onCreate inflates the binding, fetches the view model, then runs initViews and
 * bindEvents in that order. initViews copies an optional title from the launching intent, builds
 * the grid, registers a callback that passes each change of the view model's list on to the
 * adapter, and then starts loading. bindEvents reacts to named events from the view model, and
 * onDestroy removes the list callback again.
 */
package com.zm.cj.ui.shop.allCategory

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.autoDispose
import com.zm.cj.R
import com.zm.cj.adapter.ShopAllCategoryAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.ShopAllCategory
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.shop.category.CategoryDetailsActivity
import com.zm.cj.ui.shop.info.GoodInfoActivity
import app.databinding.ActivityAllCategoryBinding
import org.jetbrains.anko.internals.AnkoInternals

class AllCategoryActivity: AppBaseActivity() {

    private lateinit var binding: ActivityAllCategoryBinding
    private lateinit var allCategoryViewModel: AllCategoryViewModel
    private lateinit var shopAllCategoryAdapter: ShopAllCategoryAdapter
    /**
     * Kept so that onDestroy can remove the same callback instance that was registered on the view
     * model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShopAllCategory>>? = null

    private fun initCategoryViews() {
        val list = allCategoryViewModel.list
        // The adapter is given the view model's list, and the change callback registered below is
        // what notifies it when that list changes.
        shopAllCategoryAdapter = ShopAllCategoryAdapter(R.layout.item_layout_shop_all_category, list)
        binding.rvCategory.layoutManager = GridLayoutManager(this, 4)
        binding.rvCategory.adapter = shopAllCategoryAdapter
        // With no item animator, the notify calls redraw rows without change animations.
        binding.rvCategory.itemAnimator = null
        shopAllCategoryAdapter.setOnItemClickListener{ adapter, view, position ->
            val intent = Intent()
            // The tapped item's name goes out as "title" and its id as "type", so an item with id
            // 5 sends type 5.
            intent.putExtra("title", shopAllCategoryAdapter.data[position].name)
            intent.putExtra("type", shopAllCategoryAdapter.data[position].id)
            // Type 0 opens the category list, any other type opens the goods page
            if (shopAllCategoryAdapter.data[position].type==0){
                // The extras collected on the scratch intent are copied onto an explicit intent
                // for the target screen.
                val extras = intent.extras
                val target = if (extras != null) {
                    Intent(this, CategoryDetailsActivity::class.java).apply { putExtras(extras) }
                } else {
                    AnkoInternals.createIntent(this, CategoryDetailsActivity::class.java, arrayOf<Pair<String, Any?>>())
                }
                target.flags = 0
                startActivity(target)

            }else{
                val extras = intent.extras
                val target = if (extras != null) {
                    Intent(this, GoodInfoActivity::class.java).apply { putExtras(extras) }
                } else {
                    AnkoInternals.createIntent(this, GoodInfoActivity::class.java, arrayOf<Pair<String, Any?>>())
                }
                target.flags = 0
                startActivity(target)

            }

        }
        allCategoryViewModel.list.addOnListChangedCallback(object : androidx.databinding.ObservableList
        .OnListChangedCallback<androidx.databinding.ObservableArrayList<ShopAllCategory>>() {
            override fun onChanged(sender: androidx.databinding.ObservableArrayList<ShopAllCategory>?) {
                shopAllCategoryAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: androidx.databinding.ObservableArrayList<ShopAllCategory>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopAllCategoryAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: androidx.databinding.ObservableArrayList<ShopAllCategory>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopAllCategoryAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: androidx.databinding.ObservableArrayList<ShopAllCategory>?,
                fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
                // notifyItemMoved moves a single row, so a move of several items becomes a full
                // refresh; moving 3 items calls notifyDataSetChanged.
                if (itemCount != 1) {
                    shopAllCategoryAdapter.notifyDataSetChanged()
                    return
                }
                shopAllCategoryAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                sender: androidx.databinding.ObservableArrayList<ShopAllCategory>?,
                positionStart: Int, itemCount: Int
            ) {
                shopAllCategoryAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        // Loading starts only after the callback is registered, so the adapter sees the rows that
        // loadData adds.
        allCategoryViewModel.loadData()
    }

    override fun bindEvents() {

        // The subscription ends with the activity lifecycle; first is the event name and second
        // its payload, which only "speak" uses.
        allCategoryViewModel.events.autoDispose(bindLifecycle()).subscribe {
            when (it.first) {

                "speak" -> toastTTs(it.second)
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "toLogin" -> Navigator.goto<LoginActivity>(this)
                "EVENT_NO_DATA" -> {
                    val inflater = layoutInflater
                    // The view is inflated with the RecyclerView as parent for layout params but
                    // is not attached, then handed to the adapter as its empty view.
                    val alert = inflater.inflate(R.layout.view_empty, binding.rvCategory, false)
                    shopAllCategoryAdapter.setEmptyView(alert)
                }

            }
        }

    }

    override fun initViews() {
        // The title is set only when the launching intent carries one, otherwise the view model's
        // title field stays unset.
        if (intent.hasExtra("title")) {
            allCategoryViewModel.title.set(intent.getStringExtra("title"))

        }
        initCategoryViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before initViews and bindEvents, which both read the lateinit view model.
        allCategoryViewModel = provider.get(AllCategoryViewModel::class.java)
        binding.viewModel = allCategoryViewModel
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The callback is null if initCategoryViews never ran; removing it keeps the view model's
        // list from holding this activity's adapter.
        listChangedCallback?.let { allCategoryViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }


}
