/*
 * Shows a two-column, paged grid of goods and lets the user open an item, pick a quantity, confirm
 * and buy it through InfoViewModel. onCreate binds the layout and view model, then initViews
 * copies the intent extras into the view model, builds the grid and calls onRefresh for page 1;
 * bindEvents subscribes to the view model's events only after that first load has been requested.
 * The view model's observable list is the adapter's data, and a change callback added in
 * initRecommendViews and removed in onDestroy turns list edits into adapter notifications. The
 * page counter and the enabled state of pull-to-refresh and load-more are shared between
 * onRefresh, the load-more listener and the event handlers.
 */
package com.zm.cj.ui.shop.info

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.GoodInfoBinding
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zm.cj.R
import com.zm.cj.adapter.ShopRecommendAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.setShopRecommendPrice
import com.zm.cj.ext.showDialog
import com.zm.cj.model.ShopCategoryGoods
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.shop.allCategory.AllCategoryActivity
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import com.uber.autodispose.AutoDispose

class GoodInfoActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: GoodInfoBinding
    private lateinit var infoViewModel: InfoViewModel

    private lateinit var shopRecommendAdapter: ShopRecommendAdapter

    /**
     * Kept so onDestroy can remove this same callback instance; while attached, the view model's
     * list holds a reference to the adapter and this activity.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShopCategoryGoods>>

    /**
     * One-based page index: onRefresh resets it to 1, each load-more increments it before
     * requesting, and EVENT_LOAD_MORE_FAILED decrements it so the next attempt asks for the same
     * page again.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoodInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        infoViewModel = provider.get(InfoViewModel::class.java)
        binding.viewModel = infoViewModel

        initViews()
        bindEvents()
    }

    /**
     * Builds a confirmation dialog showing the total cost and the unit picked by payWay (0 to 4;
     * any other value gives an empty unit); only the buy button calls buyGoods, and cancel just
     * closes the dialog.
     */
    private fun buyDialog(data: ShopCategoryGoods, number: Int) {
        val title = AppCompatTextView(this).apply {
            val type = when (data.payWay) {
                0 -> "元"
                1 -> "贝壳"
                2 -> "珍珠"
                3 -> "海米"
                4 -> "虾米"
                else -> ""
            }
            // Total is price times quantity, e.g. price 3 with number 5 shows 15 before the unit.
            text =
                "确认要花费${data.price * number}${type}购买${number}个${data.name}吗？"
            setPadding(20, 20, 20, 20)
        }
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val view = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(title, params)
        }
        showDialog(
            view = view,
            positiveTextRes = R.string.btn_buy,
            negativeTextRes = R.string.btn_cancel,
            messageRes = R.string.dialog_shop_buy_title
        ) { its ->
            when (its) {
                R.string.btn_buy -> {
                    infoViewModel.buyGoods(data, number)
                }
                R.string.btn_cancel -> {

                }
            }
        }
    }

    private fun initRecommendViews() {
        // The adapter is given this same list instance, so the change callback below only has to
        // notify and never copies data.
        val list = infoViewModel.list
        shopRecommendAdapter =
            ShopRecommendAdapter(R.layout.item_layout_shop_recommend, list)
        binding.goodList.layoutManager = GridLayoutManager(this, 2)
        binding.goodList.adapter = shopRecommendAdapter
        binding.goodList.itemAnimator = null


        // Position indexes the adapter data, which is the view model's list.
        shopRecommendAdapter.setOnItemClickListener { _, _, position ->
            showInfo(shopRecommendAdapter.data[position])
        }
        // Pull-to-refresh stays disabled until the next page has been handled
        val loadMoreListener = OnLoadMoreListener {
            binding.refreshLayout.isEnabled = false
            page++
            if (shopRecommendAdapter.data.size < 10) {
                shopRecommendAdapter.loadMoreModule.loadMoreEnd()
            }
            infoViewModel.loadMore(page)
        }
        shopRecommendAdapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        binding.refreshLayout.setOnRefreshListener(this)

        // Mirror list changes into the adapter
        infoViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ShopCategoryGoods>>() {
            override fun onChanged(sender: ObservableArrayList<ShopCategoryGoods>?) {
                shopRecommendAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ShopCategoryGoods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopRecommendAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ShopCategoryGoods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopRecommendAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ShopCategoryGoods>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A move of one item maps to notifyItemMoved; a move of several items falls back
                // to a full rebind.
                if (itemCount == 1) shopRecommendAdapter.notifyItemMoved(
                    fromPosition,
                    toPosition
                ) else shopRecommendAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ShopCategoryGoods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopRecommendAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listCallback = it })
        // Must come after the adapter is assigned, since onRefresh reads shopRecommendAdapter and
        // a lateinit read before assignment throws.
        onRefresh()
    }

    /**
     * Builds the detail dialog with a 250 by 250 image, name, info text and price; buy leads on to
     * the quantity picker, cancel closes.
     */
    private fun showInfo(data: ShopCategoryGoods) {
        val image = CircleImageView(this).apply {
            Glide.with(this@GoodInfoActivity).load(data.img)
                .override(250, 250).into(this)
        }
        val name = AppCompatTextView(this).apply {
            text = data.name
        }
        val info = AppCompatTextView(this).apply {
            text = data.info
        }
        val price = AppCompatTextView(this).apply {
            setShopRecommendPrice(data)
        }
        val paramsName = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val paramsInfo = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val paramsPrice = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val view = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            // The image is added without explicit params, so it takes the layout's default params
            // instead of the centered ones given to the text views.
            addView(image)
            addView(name, paramsName)
            addView(info, paramsInfo)
            addView(price, paramsPrice)
        }
        showDialog(
            view = view,
            positiveTextRes = R.string.btn_buy,
            negativeTextRes = R.string.btn_cancel,
            messageRes = R.string.dialog_shop_info_title
        ) { its ->
            when (its) {
                R.string.btn_cancel -> {}
                R.string.btn_buy -> showNumber(data)
            }
        }
    }

    /**
     * List positions 0 to 3 map to quantities 1, 5, 10 and 20; any other position does nothing, so
     * entries past the fourth in the array have no effect.
     */
    private fun showNumber(data: ShopCategoryGoods) {
        val title =
            StringBuilder().append("购买").append(data.name).append("道具数量").toString()
        val item = resources.getStringArray(R.array.btn_shop_number_items)
        selectDialog(title, item) { position ->
            when (position) {
                0 -> {
                    buyDialog(data, 1)
                }
                1 -> {
                    buyDialog(data, 5)
                }
                2 -> {
                    buyDialog(data, 10)
                }
                3 -> {
                    buyDialog(data, 20)
                }
            }
        }
    }

    override fun bindEvents() {
        // Each event is a key and payload pair; only "speak" reads the payload, and unknown keys
        // are ignored. AutoDispose ends the subscription with this activity's lifecycle.
        infoViewModel.events.`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle(this)))
            .subscribe {
                when (it.first) {
                    "EVENT_NO_DATA" -> {
                        val view =
                            layoutInflater.inflate(R.layout.view_empty, binding.goodList, false)
                        shopRecommendAdapter.setEmptyView(view)
                        // Pull-to-refresh is turned off here and only the load-more events turn it
                        // back on.
                        binding.refreshLayout.isEnabled = false
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        // Re-enables refresh that the load-more listener disabled, then shows the
                        // end marker so no further pages are requested.
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreEnd()
                    }
                    "EVENT_REFRESH_DISMISS" -> {
                        if (binding.refreshLayout.isRefreshing)
                            binding.refreshLayout.isRefreshing = false
                        // Re-enables load-more that onRefresh turned off, so paging can resume
                        // after page 1 arrives.
                        shopRecommendAdapter.loadMoreModule.isEnableLoadMore = true
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment from the load-more listener so a retry reloads the
                        // page that failed.
                        page--
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreFail()
                    }
                    "speak" -> {
                        toastTTs(it.second)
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
                    "toAllCategory" -> {
                        Intent().apply {
                            // AllCategoryActivity receives a fixed title extra here rather than
                            // the current title.
                            putExtra("title", "全部")
                        }.setClass(this, AllCategoryActivity::class.java).let { startActivity(it) }
                    }
                }
            }
    }

    override fun initViews() {
        // Needs infoViewModel already assigned in onCreate; missing extras leave the view model's
        // own title and type, and a present type with a non-int value reads as 0.
        if (intent.hasExtra("title")) infoViewModel.title.set(intent.getStringExtra("title"))
        if (intent.hasExtra("type")) infoViewModel.type.set(intent.getIntExtra("type", 0))
        initRecommendViews()
    }

    /**
     * Runs both from the swipe gesture and from initRecommendViews; it disables load-more so
     * paging and refresh do not overlap, and sets the spinner only when the gesture has not
     * already shown it.
     */
    override fun onRefresh() {
        page = 1
        shopRecommendAdapter.loadMoreModule.isEnableLoadMore = false
        if (!binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = true
        infoViewModel.loadData(page)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Detaches the list callback before the activity is torn down so later list changes no
        // longer reach this adapter.
        infoViewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }
}
