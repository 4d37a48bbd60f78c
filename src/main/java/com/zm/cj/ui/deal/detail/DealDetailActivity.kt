/*
 * Shows a paged list of deal items with pull-to-refresh and load-more, and asks the user to
 * confirm before buying one. The adapter is built over the view model's observable list, and a
 * change callback turns every change to that list into the matching RecyclerView notification. A
 * refresh resets the page to 1 and each load-more raises it by one. The view model answers with
 * keyed events that switch the refresh spinner, load-more state and empty view. onCreate must
 * prepare the binding and view model before the views, because setting up the views already starts
 * the first load.
 */
package com.zm.cj.ui.deal.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.DealGoodAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.DealPropData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.DealDetailBinding

class DealDetailActivity : AppBaseActivity(),SwipeRefreshLayout.OnRefreshListener{



    /**
     * Built over viewModel.list, which the change callback below keeps it in step with.
     */
    private lateinit var dealGoodAdapter: DealGoodAdapter
    private lateinit var binding : DealDetailBinding
    private lateinit var viewModel : DealDetailViewModel;
    /**
     * Page of the latest request: 1 after a refresh, raised before each load-more and lowered
     * again if that request fails.
     */
    private var page  = 1;
    /**
     * Kept so onDestroy can detach the same callback instance that was attached.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<DealPropData>>? = null

    private fun initBadGoodsViews() {
        dealGoodAdapter = DealGoodAdapter(R.layout.item_layout_deal_good, viewModel.list);
        binding.dealList.layoutManager = LinearLayoutManager(this)
        binding.dealList.adapter = dealGoodAdapter
        // With no item animator, change notifications update rows without animation.
        binding.dealList.itemAnimator = null
        dealGoodAdapter.setOnItemClickListener { _, _, position ->
            buyTipDialog(dealGoodAdapter.data[position]);
        }
        dealGoodAdapter.loadMoreModule.setOnLoadMoreListener({
            // Pull-to-refresh is off while a page loads so the two requests cannot overlap; the
            // completion, failure and no-more-data events switch it back on.
            binding.refreshLayout.isEnabled = false
            page++
            // 数据少于10条时结束加载更多
            if (dealGoodAdapter.data.size < 10) {
                dealGoodAdapter.loadMoreModule.loadMoreEnd()
            }
            viewModel.loadMore(page)
        })
        binding.refreshLayout.setOnRefreshListener(this)
        // Each list change maps to the narrowest adapter notification, so only the affected rows
        // rebind.
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<DealPropData>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<DealPropData>?) {
                dealGoodAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<DealPropData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                dealGoodAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<DealPropData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                dealGoodAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<DealPropData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves one item, so moving a block of several items falls back to
                // rebinding everything.
                if (itemCount == 1) {
                    dealGoodAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    dealGoodAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<DealPropData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                dealGoodAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listCallback = callback
        viewModel.list.addOnListChangedCallback(callback)
        // Loads page 1 as soon as the list and its callback are in place.
        onRefresh()
    }

    private fun buyTipDialog(data: DealPropData) {
        val view = AppCompatTextView(this, null);
        // The confirmation message is built from the item's price, count and name.
        view.text = StringBuilder().append("确定花费").append(data.price).append("贝壳购买")
            .append(data.count).append("个").append(data.name).append("吗？").toString()
        view.setPadding(20, 20, 20, 20);
        // -2 by -2 is WRAP_CONTENT in both directions, so the horizontal gravity centers the text
        // in the dialog.
        val params:LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(view, params);
        showDialog(linearLayout,R.string.btn_enter,R.string.btn_cancel, R.string.btn_dialog_title){which:Int->
            when(which){
                // Only the confirm button starts the purchase; cancel takes no action here.
                R.string.btn_enter->{viewModel.buyDealGoods(data);}
                R.string.btn_cancel->{;}
            }
        };
    }

    override fun bindEvents() {
        // Each event carries its key in first and any message in second, and the subscription ends
        // with this activity's lifecycle.
        viewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe({
            when (it.first) {
                "EVENT_LOAD_MORE_FAILED" -> {
                    // Undoes the page++ from the load-more listener so a retry asks for the same
                    // page: a failed request for page 3 leaves page at 2, and the next load-more
                    // raises it to 3 again.
                    page--
                    binding.refreshLayout.isEnabled = true;
                    dealGoodAdapter.loadMoreModule.loadMoreFail();
                }
                "EVENT_LOAD_MORE_COMPLETE" -> {
                    binding.refreshLayout.isEnabled = true;
                    dealGoodAdapter.loadMoreModule.loadMoreComplete();
                }
                "showLoading" -> {
                    showLoading();
                }
                "dismissLoading" -> {
                    dismissLoading();
                }
                "speak" -> {
                    toastTTs(it.second)
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
                "success" -> {
                    toastTTs(it.second)
                    // After a success message the list is reloaded from page 1.
                    onRefresh()
                }
                "EVENT_NO_MORE_DATA" -> {
                    binding.refreshLayout.isEnabled = true;
                    dealGoodAdapter.loadMoreModule.loadMoreEnd()
                }
                "EVENT_NO_DATA" -> {
                    // Inflated against dealList only for its layout parameters; passing false
                    // leaves attaching it to setEmptyView.
                    val view = layoutInflater.inflate(R.layout.view_empty, binding.dealList, false);
                    dealGoodAdapter.setEmptyView(view)
                    binding.refreshLayout.isEnabled = false
                }
                "EVENT_REFRESH_DISMISS" -> {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false;
                    }
                    // Load-more comes back on only here, after onRefresh switched it off.
                    dealGoodAdapter.loadMoreModule.isEnableLoadMore = true
                }
            }
        }
        )
    }

    override fun initViews() {
        // Extras are read only when present, so a missing one leaves the view model's value
        // unchanged.
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            viewModel.id.set(intent.getIntExtra("id", 0));
        }
        initBadGoodsViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be set before initViews, because the adapter and the callback both
        // read viewModel.list.
        viewModel = provider.get(DealDetailViewModel::class.java)
        binding.viewModel = viewModel
        initViews();
        bindEvents();

    }

    override fun onRefresh() {
        page = 1
        // Load-more stays off until EVENT_REFRESH_DISMISS, so reaching the end of the list cannot
        // request page 2 while page 1 is still loading.
        dealGoodAdapter.loadMoreModule.isEnableLoadMore = false
        // Shows the spinner also when the refresh starts from code, such as the first load or a
        // reload after a success.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true;
        }
        viewModel.loadData(page);
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Detaches the callback so the view model's list no longer drives the adapter of this
        // destroyed activity.
        listCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }

}
