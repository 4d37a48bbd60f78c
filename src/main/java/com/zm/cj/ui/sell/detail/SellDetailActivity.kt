/*
 * Shows a paged list of bag goods held in SellDetailViewModel and lets the user put one up for
 * sale through two dialogs. onCreate binds the layout and gets the view model before initViews and
 * bindEvents run. The list screen gives the adapter the view model's observable list, mirrors that
 * list's changes into the adapter through a change callback, and starts the first refresh.
 * bindEvents turns keyed view-model events into refresh and load-more UI states. The field page is
 * shared by onRefresh, the load-more listener and the failure event. A sale runs item click, then
 * price dialog, then confirm dialog, then viewModel.addDealProp, and ends in a refresh.
 */
package com.zm.cj.ui.sell.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.autodispose.AutoDispose
import app.databinding.SellDetailBinding
import app.core2.EventBus
import com.zm.cj.R
import com.zm.cj.adapter.PackGoodAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.BagGoodData
import com.zm.cj.ui.login.LoginActivity
import events.EventPoster

class SellDetailActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page number passed to loadData and loadMore. onRefresh resets it to 1, each load-more raises
     * it first, and a failed load-more lowers it back, so after page 2 fails it returns to 1 and
     * the next load-more asks for 2 again.
     */
    private var page: Int = 1
    private lateinit var binding: SellDetailBinding
    private lateinit var viewModel: SellDetailViewModel
    private lateinit var packGoodAdapter: PackGoodAdapter
    /**
     * Kept so onDestroy can unregister the same callback instance from the view model's list; it
     * is null before initBadGoodsViews runs and after onDestroy.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BagGoodData>>? = null

    /**
     * Needs viewModel already assigned. Each extra only overwrites its view model field when
     * present, so a missing id leaves the field as it was.
     */
    override fun initViews() {
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            viewModel.id.set(intent.getIntExtra("id",0))
        }
        initBadGoodsViews()
    }

    override fun bindEvents() {
        // Each event is a pair whose first value selects the branch and whose second value is the
        // text given to toastTTs; AutoDispose ends the subscription with the lifecycle.
        viewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe {
                when (it.first) {
                    "EVENT_REFRESH_DISMISS" -> {
                        if (binding.refreshLayout.isRefreshing) {
                            binding.refreshLayout.isRefreshing = false
                        }
                        // Load-more is switched off in onRefresh and only switched back on here,
                        // once the refresh has finished.
                        packGoodAdapter.setEnableLoadMore(true)
                    }
                    "EVENT_LOAD_MORE_COMPLETE" -> {
                        // Pull-to-refresh is disabled when a load-more starts and re-enabled by
                        // each load-more outcome, so a refresh and a load-more never run at once.
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreComplete()
                    }
                    "EVENT_LOAD_MORE_FAILED" -> {
                        // Undoes the increment made in the load-more listener so the failed page
                        // is requested again.
                        page--
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreFail()
                    }
                    "EVENT_NO_MORE_DATA" -> {
                        binding.refreshLayout.isEnabled = true
                        packGoodAdapter.loadMoreEnd()
                    }
                    "EVENT_NO_DATA" -> {
                        // Inflated with the RecyclerView as parent for layout params but not
                        // attached, because the adapter places the empty view itself.
                        val layout = layoutInflater.inflate(
                            R.layout.view_empty,
                            binding.itemList,
                            false
                        )
                        packGoodAdapter.setEmptyView(layout)
                        // Pull-to-refresh stays off here until one of the load-more events turns
                        // it back on.
                        binding.refreshLayout.isEnabled = false
                    }
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "success" -> {
                        // Posts code 130 to the shared event bus, then reloads from page 1 because
                        // the listed goods have changed.
                        EventPoster.post(130,EventBus.instance)
                        // 弹框提示
                        toastTTs(it.second)
                        onRefresh()
                    }
                    "speak"-> toastTTs(it.second)
                    "toLogin"-> Navigator.goto<LoginActivity>(this)
                    "showTips"-> showTips()
                }
            }
    }
    /**
     * Builds a dialog with one fixed text of rules; the button callback is empty.
     */
    private fun showTips(){
        val titleView = AppCompatTextView(this)
        titleView.text = "1.每个用户最多同时出售5件商品\n2.寄售价格最低10\n3.出售成功后平台将收取成交金额10%的手续费"
        titleView.setPadding(20,20,20,20)
        val titleLp = LinearLayoutCompat.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.gravity = Gravity.CENTER_HORIZONTAL
        val view = LinearLayoutCompat(this)
        view.orientation = LinearLayoutCompat.VERTICAL
        view.addView(titleView,titleLp)
        showDialog(view,R.string.btn_cancel, R.string.btn_dialog_title) { ->
        }

    }
    /**
     * First sale dialog: shows the item name above a single-line numeric field. Enter hands the
     * raw text to addTipDialog, and Cancel returns without further action.
     */
    private fun addDealProp(data:BagGoodData){
        // 寄售道具
        val titleView = AppCompatTextView(this)
        titleView.text = data.name
        val editText = AppCompatEditText(this)
        editText.hint = editText.context.getString(R.string.dialog_add_sell_hint)
        editText.isSingleLine = true
        editText.setPadding(20,20,20,20)
        // Number input limits the keyboard to digits, but the text can still be empty or too long;
        // addTipDialog handles that when parsing.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.background = editText.context.getDrawable(R.drawable.bg_im_dialog_input)
        val titleLp = LinearLayoutCompat.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.gravity = Gravity.CENTER_HORIZONTAL
        val editLp = LinearLayoutCompat.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        editLp.gravity = Gravity.CENTER_HORIZONTAL
        editLp.leftMargin = 50
        editLp.rightMargin = 50
        editLp.topMargin = 20
        val view = LinearLayoutCompat(this)
        view.orientation = LinearLayoutCompat.VERTICAL
        view.addView(titleView,titleLp)
        view.addView(editText,editLp)
        showDialog(view,R.string.btn_enter,R.string.btn_cancel, R.string.btn_dialog_title){
            if (it == R.string.btn_cancel) {
                return@showDialog
            }
            if (it == R.string.btn_enter) {
                addTipDialog(editText.text.toString(),data)
            }
        }
    }
    /**
     * Confirmation dialog that repeats the entered price and item name. Only Enter with a price
     * that parses, such as "25" becoming 25, reaches viewModel.addDealProp.
     */
    private fun addTipDialog(price:String,data:BagGoodData){
        val titleView = AppCompatTextView(this)
        titleView.text = "确定以${price}贝壳售卖" + data.name +"吗？"
        titleView.setPadding(20,20,20,20)
        val titleLp = LinearLayoutCompat.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.gravity = Gravity.CENTER_HORIZONTAL
        val view = LinearLayoutCompat(this)
        view.orientation = LinearLayoutCompat.VERTICAL
        view.addView(titleView,titleLp)

        showDialog(view,R.string.btn_enter,R.string.btn_cancel, R.string.btn_dialog_title){
            if (it == R.string.btn_cancel) {
                return@showDialog
            }
            if (it == R.string.btn_enter) {
                // Empty or out-of-range input cannot be parsed; ignore it
                val amount = price.toIntOrNull() ?: return@showDialog
                viewModel.addDealProp(data.id,amount)
            }
        }
    }

    private fun initBadGoodsViews() {
        val items = viewModel.list
        // The adapter is handed the view model's list itself, so the positions reported by the
        // change callback below match the adapter's rows.
        packGoodAdapter = PackGoodAdapter(R.layout.item_layout_bad_good, items)
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = packGoodAdapter
        // Without an animator, the notify calls below redraw rows without change animations.
        binding.itemList.itemAnimator = null
        // The click position indexes the adapter's data, which is the same list the view model
        // fills.
        packGoodAdapter.setOnItemClickListener { _, _, position ->
            addDealProp(packGoodAdapter.data[position])
        }

        packGoodAdapter.setOnLoadMoreListener({
            // Refresh is blocked while this page loads; each load-more event re-enables it.
            binding.refreshLayout.isEnabled = false
            page++
            if (packGoodAdapter.data.size < 10) {
                packGoodAdapter.loadMoreEnd()
            }
            viewModel.loadMore(page)
        }, binding.itemList)
        binding.refreshLayout.setOnRefreshListener(this)
        // Turns each ObservableList change into the matching adapter notification so the
        // RecyclerView stays in step with the view model's list.
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<BagGoodData>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<BagGoodData>?) {
                packGoodAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<BagGoodData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BagGoodData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(
                sender: ObservableArrayList<BagGoodData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved covers a single row only, so a move of several rows falls back
                // to a full rebind.
                if (itemCount == 1) {
                    packGoodAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    packGoodAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BagGoodData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                packGoodAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listChangedCallback = callback
        viewModel.list.addOnListChangedCallback(callback)
        // Initial load; it comes last because onRefresh uses packGoodAdapter, which is assigned
        // above.
        onRefresh()
    }

    override fun onDestroy() {
        // Unregisters the callback so the view model's list no longer refers to this activity's
        // adapter after it is destroyed.
        listChangedCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    /**
     * binding and viewModel are lateinit, so they must be set before initViews and bindEvents use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SellDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(SellDetailViewModel::class.java)
        binding.setViewModel(viewModel)
        initViews()
        bindEvents()
    }

    override fun onRefresh() {
        // Refresh always restarts at page 1 and turns load-more off until EVENT_REFRESH_DISMISS
        // turns it back on.
        page = 1
        packGoodAdapter.setEnableLoadMore(false)
        // A swipe already sets the spinner, but a call from code (first load or after a sale) has
        // to turn it on here.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadData(page)
    }

}
