/*
 * Shows the user's UserDealPropData entries in a RecyclerView whose adapter shares the view
 * model's observable list, and lets the user tap an entry to confirm its deletion through the view
 * model. onCreate binds the layout and gets the view model, then initViews registers for bus
 * events, wires the list callback and starts the first load, and bindEvents then reacts to the
 * view model's named events. The first load's result is delivered through the main thread later,
 * so it reaches the events subscription made afterwards. onDestroy removes the bus subscription
 * and the list callback that onCreate added.
 */
package com.zm.cj.ui.sell

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.UserSellAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.UserDealPropData
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.sell.category.SellCategoryActivity
import app.databinding.ActivitySellBinding
import app.core2.Event
import app.core2.EventBus

class SellActivity : AppBaseActivity() {

    private lateinit var viewModel: SellViewModel
    private lateinit var binding: ActivitySellBinding

    private lateinit var userSellAdapter: UserSellAdapter

    private lateinit var listChangedCallback:
        ObservableList.OnListChangedCallback<ObservableArrayList<UserDealPropData>>

    /**
     * Kept in a field so the same instance can be unsubscribed in onDestroy; codes other than 130
     * are ignored.
     */
    private val refreshDataCallback: EventBus.EventCallback =
        object : EventBus.EventCallback {

            override fun callback(event: Event) {
                // Event code 130 asks for the sell list to be reloaded
                when (event.code) {
                    130 -> viewModel.getUserSellList()
                }
            }
        }

    /**
     * Only the enter button calls deleteDealProp; cancel or dismissal does nothing, and the list
     * changes only after the server answers.
     */
    private fun deleteTipDialog(data: UserDealPropData) {
        val tipView = AppCompatTextView(this)
        tipView.text = buildString {
            append("确定下架")
            append(data.name)
            append("吗？")
        }

        // setPadding takes pixels, so this spacing varies with screen density.
        tipView.setPadding(20, 20, 20, 20)
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(tipView, params)
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.btn_dialog_title,
            callback = {
                when (it) {
                    R.string.btn_enter -> viewModel.deleteDealProp(data.id)
                }
            }
        )
    }

    private fun initCategoryViews() {
        val list = viewModel.list
        // The adapter is given the view model's own list instance, so the callback below only has
        // to forward change notifications rather than copy data.
        userSellAdapter = UserSellAdapter(R.layout.item_layout_sell, list)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = userSellAdapter
        binding.listView.itemAnimator = null
        // position indexes the adapter's data, which is the same list the view model mutates.
        userSellAdapter.setOnItemClickListener { _, _, position ->
            deleteTipDialog(userSellAdapter.data[position])
        }
        listChangedCallback = object :
                ObservableList.OnListChangedCallback<ObservableArrayList<UserDealPropData>>() {
                override fun onChanged(sender: ObservableArrayList<UserDealPropData>?) {
                    userSellAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(
                    sender: ObservableArrayList<UserDealPropData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    userSellAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableArrayList<UserDealPropData>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    // RecyclerView's notifyItemMoved describes moving one item, so a multi-item
                    // move falls back to a full refresh.
                    if (itemCount == 1) {
                        userSellAdapter.notifyItemMoved(fromPosition, toPosition)
                    } else {
                        userSellAdapter.notifyDataSetChanged()
                    }
                }

                override fun onItemRangeInserted(
                    sender: ObservableArrayList<UserDealPropData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    userSellAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeChanged(
                    sender: ObservableArrayList<UserDealPropData>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    userSellAdapter.notifyItemRangeChanged(positionStart, itemCount)
                }
            }
        // Registered before the first load so that the clear and addAll from getUserSellList reach
        // the adapter.
        viewModel.list.addOnListChangedCallback(listChangedCallback)
        viewModel.getUserSellList()
    }

    private fun sellTipDialog() {
        val tipView = AppCompatTextView(this)
        tipView.text = buildString {
            append("当前没有寄售商品，是否前往添加寄售？")
        }

        tipView.setPadding(20, 20, 20, 20)
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(tipView, params)
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.btn_dialog_title,
            callback = {
                when (it) {
                    R.string.btn_enter -> toAddSell()
                }
            }
        )
    }

    /**
     * Also reached from the view model's addSell event.
     */
    private fun toAddSell() {
        Navigator.goto<SellCategoryActivity>(this)
    }

    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle through AutoDispose, so events
        // arriving after it ends are not handled; event names not listed below are ignored.
        viewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe { (event, args) ->
                when (event) {
                    "addSell" -> {
                        toAddSell()
                    }

                    "speak" -> {
                        // Only the speak event uses args, which carries the server's message text.
                        speakTTs(args)
                    }

                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }

                    "EVENT_NO_DATA" -> {
                        // Inflated against the list as parent but not attached, so it gets the
                        // parent's layout params while the adapter decides where to show it.
                        val emptyView = layoutInflater.inflate(
                            R.layout.view_empty,
                            binding.listView,
                            false
                        )
                        userSellAdapter.setEmptyView(emptyView)
                        // Each empty result sets the empty view and opens the dialog again,
                        // including reloads triggered by bus event 130.
                        sellTipDialog()
                    }
                }
            }
    }

    override fun initViews() {
        EventBus.instance.subscribe(refreshDataCallback)

        // Must run before bindEvents because the EVENT_NO_DATA handler uses userSellAdapter, which
        // is set here.
        initCategoryViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = provider[SellViewModel::class.java]
        binding.viewModel = viewModel

        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(refreshDataCallback)
        // Without this the view model's list would keep holding the callback and, through it, the
        // adapter and this activity.
        viewModel.list.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
