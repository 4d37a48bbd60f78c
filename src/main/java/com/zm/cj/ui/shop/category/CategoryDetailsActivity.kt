/*
 * Shows, in a four-column grid, the subcategories of the category whose title arrives in the
 * launching intent, and opens a goods page when one is tapped. onCreate wires the view model into
 * the binding. initViews then copies the title into the view model before initCategoryViews builds
 * the adapter over the view model's observable list and starts loadData, so the title is set when
 * the response is filtered. A list callback turns each change of that list into the matching
 * adapter notification. bindEvents reacts to string events from the view model by showing an empty
 * view, a loading dialog, a speech toast or the login screen.
 */
package com.zm.cj.ui.shop.category

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CategoryDetailsBinding
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import com.zm.cj.adapter.ShopAllCategoryAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.ShopAllCategory
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.shop.info.GoodInfoActivity

class CategoryDetailsActivity : AppBaseActivity(){

    private lateinit var categoryAdapter: ShopAllCategoryAdapter
    private lateinit var categoryDetailsViewModel: CategoryDetailsViewModel
    private lateinit var binding: CategoryDetailsBinding
    /**
     * Kept so onDestroy can detach this same callback from the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShopAllCategory>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        categoryDetailsViewModel = provider.get(CategoryDetailsViewModel::class.java)
        binding.viewModel = categoryDetailsViewModel
        initViews()
        bindEvents()
    }

    private fun initCategoryViews() {
        val list = categoryDetailsViewModel.list
        categoryAdapter = ShopAllCategoryAdapter(R.layout.item_layout_shop_all_category,list)
        // Four columns: for example, 10 subcategories fill two full rows and put 2 items on a
        // third row.
        binding.recyclerView.layoutManager = GridLayoutManager(this,4)
        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.itemAnimator = null
        // The Intent serves only as a holder for extras; the tapped item's name goes under "title"
        // and its id under "type".
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Intent()
            bundle.putExtra("title",categoryAdapter.data[position].name)
            bundle.putExtra("type",categoryAdapter.data[position].id)
            Navigator.goto<GoodInfoActivity>(this, bundle = bundle.extras)
        }
        // The clear and addAll calls in loadData arrive here as range removals and range
        // insertions.
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ShopAllCategory>>() {
            override fun onChanged(sender: ObservableArrayList<ShopAllCategory>?) {
                categoryAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ShopAllCategory>?,
                positionStart: Int,
                itemCount: Int
            ) {
                categoryAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ShopAllCategory>?,
                positionStart: Int,
                itemCount: Int
            ) {
                categoryAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ShopAllCategory>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves a single item, so a move of several items falls back to a
                // full refresh.
                if (itemCount == 1) {
                    categoryAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    categoryAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ShopAllCategory>?,
                positionStart: Int,
                itemCount: Int
            ) {
                categoryAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        categoryDetailsViewModel.loadData()
    }

    override fun bindEvents() {
        // loadData delivers its results on the main thread after onCreate returns, so this
        // subscription exists before any event; the subject does not replay earlier events, and
        // types not listed here are ignored.
        categoryDetailsViewModel.events.`as`(autoDisposable(bindLifecycle(this))).subscribe{ (type,content) ->
            when(type) {
                "EVENT_NO_DATA"
                -> {
                    // Inflated against the recycler view without attaching to it, so the view gets
                    // that parent's layout params.
                    val inflate = layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                    categoryAdapter.setEmptyView(inflate)
                }
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "speak" -> toastTTs(content)
                "toLogin" -> Navigator.goto<LoginActivity>(this)
            }
        }
    }

    override fun initViews() {
        if (intent.hasExtra("title")){
            categoryDetailsViewModel.title.set(intent.getStringExtra("title"))
        }
        initCategoryViews()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The list belongs to the view model; removing the callback keeps the list from holding
        // this activity's adapter after destroy.
        listChangedCallback?.let { categoryDetailsViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

}
