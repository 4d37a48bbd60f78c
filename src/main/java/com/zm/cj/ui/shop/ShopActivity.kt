/*
 * Shows the shop's goods in a paged two-column grid backed by ShopViewModel, and leads a tapped
 * item through an info dialog, a quantity picker and a price confirmation before calling
 * shopViewModel.buyGoods. onCreate must inflate the binding, fetch the ViewModel, run initViews
 * and then bindEvents in that order, because initRecommendViews creates the adapter that the event
 * handlers use and also starts the first load. The ViewModel's list is shared state: the adapter
 * is built over it, and an ObservableList callback passes each change on to the adapter's notify
 * methods. Refresh and load-more results come back as named events on shopViewModel.events, which
 * update the page counter, the swipe-refresh control and the adapter's load-more module.
 */
package com.zm.cj.ui.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.uber.autodispose.AutoDispose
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
import com.zm.cj.ui.shop.orderList.OrderListActivity
import app.databinding.ShopBinding
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.internals.AnkoInternals

class ShopActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {


    //ViewModel
    private lateinit var shopViewModel: ShopViewModel


    //ViewBinding
    private lateinit var binding: ShopBinding

    //适配器
    private lateinit var shopRecommendAdapter: ShopRecommendAdapter


    //当前页
    private var page = 1

    //列表数据修改回调
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ShopCategoryGoods>>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ShopBinding.inflate(layoutInflater)
        setContentView(binding.root)


        //初始化viewModel
        shopViewModel = provider.get(ShopViewModel::class.java)
        // Set before initViews, which starts the first load, so the binding already holds the
        // ViewModel when data begins arriving.
        binding.viewModel = shopViewModel

        //初始化当前页面的视图
        initViews()

        //跟ViewModel类进行绑定
        bindEvents()
    }

    /**
     * 绑定ViewModel层的事件
     */
    override fun bindEvents() {
        // Each event is a pair whose first element picks the branch; only the speak branch reads
        // the second element. The subscription is disposed through AutoDispose according to
        // bindLifecycle(). Keys that match no branch are ignored.
        shopViewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe {
                when (it.first) {

                    "showLoading" -> {
                        showLoading()
                    }

                    "dismissLoading" -> {
                        dismissLoading()
                    }

                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }

                    //语音播报
                    "speak" -> {
                        toastTTs(it.second)
                    }

                    //显示没有数据
                    "EVENT_NO_DATA" -> {
                        //initRecommendViews()回来后如果没有数据设置空布局
                        val inflate: View =
                            layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                        // Pull-to-refresh stays disabled after this until one of the load-more
                        // result events below turns it back on; EVENT_REFRESH_DISMISS does not
                        // re-enable it.
                        shopRecommendAdapter.setEmptyView(inflate)
                        binding.refreshLayout.isEnabled = false
                    }
                    //刷新关闭刷新视图
                    "EVENT_REFRESH_DISMISS" -> {
                        // Stops the spinner started in onRefresh and turns load-more back on after
                        // onRefresh switched it off, so paging resumes only once the first page
                        // has been answered.
                        if (binding.refreshLayout.isRefreshing)
                            binding.refreshLayout.isRefreshing = false
                        shopRecommendAdapter.loadMoreModule.isEnableLoadMore = true
                    }

                    //ViewModel加载更多返回数据为空的事件
                    "EVENT_NO_MORE_DATA" -> {
                        // Turns pull-to-refresh back on after the load-more listener disabled it
                        // while the page request was running.
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreEnd()
                    }
                    //ViewModel加载更多发生错误更多事件
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment made by the load-more listener so the retry asks
                        // for the same page; for example, if page 3 fails, page drops back to 2
                        // and the next scroll requests 3 again.
                        page -= 1
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreFail()
                    }
                    //加载更多
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        binding.refreshLayout.isEnabled = true
                        shopRecommendAdapter.loadMoreModule.loadMoreComplete()
                    }


                    "toAllCategory" -> {
                        // The title is put into a spare Intent only to get a Bundle. After
                        // putExtra the extras are non-null, so the first branch runs and
                        // AllCategoryActivity receives the title. Setting flags to 0 clears any
                        // flags on the target.
                        val intent = Intent()
                        intent.putExtra("title", "全部")
                        val extras = intent.extras
                        val target = if (extras != null) {
                            Intent(this, AllCategoryActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, AllCategoryActivity::class.java, arrayOf())
                        }
                        target.flags = 0
                        startActivity(target)
                    }
                    "toOrderPage" -> {
                        // Built the same way as toAllCategory, but sends the order page title to
                        // OrderListActivity.
                        val intent = Intent()
                        intent.putExtra("title", "惊喜商店订单")
                        val extras = intent.extras
                        val target = if (extras != null) {
                            Intent(this, OrderListActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this, OrderListActivity::class.java, arrayOf())
                        }
                        target.flags = 0
                        startActivity(target)
                    }
                }
            }
    }


    /**
     *ui
     */
    override fun initViews() {
        //读取传入的标题
        if (intent.hasExtra("title")) {
            // Replaces the ViewModel title only when the launching Intent supplies one; otherwise
            // the ViewModel keeps its current title.
            shopViewModel.title.set(intent.getStringExtra("title"))
        }

        // Also triggers the first page load, because onRefresh is called at the end of
        // initRecommendViews.
        initRecommendViews()

    }


    /**
     * 初始化推荐商品的视图
     */
    private fun initRecommendViews() {
        val list = shopViewModel.list
        // The adapter is built directly over the ViewModel's ObservableArrayList, and the change
        // callback registered below tells it when to redraw.
        shopRecommendAdapter =
            ShopRecommendAdapter(R.layout.item_layout_shop_recommend, list)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = shopRecommendAdapter
        // With no item animator, list changes appear without animation.
        binding.recyclerView.itemAnimator = null
        //item的点击事件
        shopRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val data = shopRecommendAdapter.data[position]
            // Opens the info dialog, the first of three dialogs a purchase passes through.
            showInfo(data)
        }
        //加载更多事件回调
        shopRecommendAdapter.loadMoreModule.setOnLoadMoreListener(
            {
                // Pull-to-refresh is disabled while a page is loading. If fewer than 10 items are
                // shown, for example 7 after the first page, the module is marked as ended at
                // once, but the request for the next page is still sent.
                binding.refreshLayout.isEnabled = false
                page += 1
                if (shopRecommendAdapter.data.size < 10) {
                    shopRecommendAdapter.loadMoreModule.loadMoreEnd()
                }
                shopViewModel.loadMore(page)
            }
        )
        //刷新视图设置监听
        binding.refreshLayout.setOnRefreshListener(this)
        //ViewModel属性数据修改回调
        shopViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ShopCategoryGoods>>() {
            // onChanged means the whole list changed, so every item is redrawn.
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
                //如果一次移动一个就进行简单的判断，否则刷新所有
                if (itemCount == 1) {
                    // RecyclerView can report the move of only one item at a time, so a move of
                    // several items redraws everything.
                    shopRecommendAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    shopRecommendAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ShopCategoryGoods>?,
                positionStart: Int,
                itemCount: Int
            ) {
                shopRecommendAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        //初始化刷新
        onRefresh()
    }

    private fun showInfo(data: ShopCategoryGoods) {
        // Builds the dialog content in code: a circular image loaded by Glide at 250x250, followed
        // by the name, info and price stacked vertically, with the three text lines centred
        // horizontally.
        val imageView = CircleImageView(this)
        Glide.with(this)
            .load(data.img)
            .override(250, 250)
            .into(imageView)

        val tvName: TextView = AppCompatTextView(this, null)
        tvName.text = data.name

        val tvInfo: TextView = AppCompatTextView(this, null)
        tvInfo.text = data.info

        val tvPrice = AppCompatTextView(this, null)
        tvPrice.setShopRecommendPrice(data)

        val layoutParams1: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL

        val layoutParamsInfo1: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParamsInfo1.gravity = Gravity.CENTER_HORIZONTAL

        val layoutParamsInfo2: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParamsInfo2.gravity = Gravity.CENTER_HORIZONTAL

        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(imageView)
        linearLayout.addView(tvName, layoutParams1)
        linearLayout.addView(tvInfo, layoutParamsInfo1)
        linearLayout.addView(tvPrice, layoutParamsInfo2)

        // Only the buy button moves on to the quantity picker; cancel ends the flow.
        showDialog(linearLayout, R.string.btn_buy, R.string.btn_cancel, R.string.dialog_shop_info_title) {
            if (it == R.string.btn_buy) {
                showNumber(data)
            }
        }

    }

    private fun showNumber(data: ShopCategoryGoods) {
        // The chosen index maps to a quantity in the order of btn_shop_number_items: 0 to 1, 1 to
        // 5, 2 to 10 and 3 to 20. Any other index does nothing.
        selectDialog("购买${data.name}道具数量", resources.getStringArray(R.array.btn_shop_number_items)) {
            when (it) {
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

    @SuppressLint("SetTextI18n")
    private fun buyDialog(data: ShopCategoryGoods, number: Int) {
        val tvTitle: TextView = AppCompatTextView(this, null)
        // The payWay code picks the currency word used in the confirmation text. Codes outside 0
        // to 4 give an empty string, so only the number is shown.
        val payWay = when (data.payWay) {
            1 -> "贝壳"
            2 -> "珍珠"
            3 -> "海米"
            4 -> "虾米"
            0 -> "元"
            else -> ""
        }
        // The total is unit price times quantity; for example, a price of 30 with quantity 5 shows
        // a total of 150.
        tvTitle.text = "确认要花费${data.price * number}${payWay}购买${number}个${data.name}吗？"
        tvTitle.setPadding(20, 20, 20, 20)

        val layoutParams1: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL

        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL

        linearLayout.addView(tvTitle, layoutParams1)

        showDialog(linearLayout, R.string.btn_buy, R.string.btn_cancel, R.string.dialog_shop_buy_title) {
            if (it == R.string.btn_buy) {
                // The purchase request is sent only after this second confirmation, and it always
                // goes through the ViewModel.
                shopViewModel.buyGoods(data, number)
            }
        }
    }

    /**
     * 刷新回调
     */
    override fun onRefresh() {
        // Resets paging to the first page and turns load-more off until EVENT_REFRESH_DISMISS
        // turns it back on, so scrolling cannot request page 2 while page 1 is reloading.
        page = 1
        shopRecommendAdapter.loadMoreModule.isEnableLoadMore = false
        // The spinner is switched on in code because onRefresh is also called directly from
        // initRecommendViews, not only by a swipe.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        shopViewModel.loadData(page)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()//触摸物品是否说明信息
    }

    override fun onDestroy() {
        // Removes the callback saved in initRecommendViews. Without this, the ViewModel's list
        // would keep a reference to this Activity's adapter after the Activity is destroyed.
        listChangedCallback?.let { shopViewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroy()
    }


}
