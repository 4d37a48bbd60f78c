/*
 * Shows a paged ranking list from RankViewModel, with pull-to-refresh and scroll-to-load-more.
 * onCreate inflates the binding and gets the view model, then initViews reads the title and type
 * extras and builds the list. Building the list ends with onRefresh, which loads page 1.
 * String-keyed events from the view model then drive the refresh spinner, the adapter's load-more
 * state, the empty view, the dialogs and login navigation. The page counter is shared by the
 * load-more listener, onRefresh and the failure event, and a list callback turns changes in
 * vm.list into adapter notifications until onDestroy removes it.
 */
package com.zm.cj.ui.rank

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.RankAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.RankData
import com.zm.cj.ui.login.LoginActivity
import app.core.Toast2
import app.databinding.ActivityRankBinding
import storage.UserSettings2

class RankActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding : ActivityRankBinding
    private lateinit var rankAdapter : RankAdapter
    private lateinit var vm : RankViewModel
    /**
     * Holds the exact callback instance added to vm.list, so onDestroy can unregister it.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RankData?>?>? = null


    /**
     * Last page requested: reset to 1 by onRefresh, raised before each load-more and lowered again
     * when that load fails.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(RankViewModel::class.java)
        binding.viewModel = vm

        initViews()
        bindEvents()
    }

    override fun initViews() {
        // Set before initRankViews, so they are in place when it starts the first load.
        if (intent.hasExtra("title")) vm.title.set(intent.getStringExtra("title"))
        if (intent.hasExtra("type")) vm.type.set(intent.getIntExtra("type",1))
        initRankViews()
    }

    override fun bindEvents() {
        // Each event is a pair whose first value picks the branch, and AutoDispose ends the
        // subscription with the lifecycle.
        vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe {
            when (it.first) {
                "speak" -> toastTTs(it.second)
                "EVENT_NO_MORE_DATA" -> {
                    // Pull-to-refresh is turned off while a load-more runs, and every load-more
                    // outcome turns it back on.
                    binding.swipeRefresh.isEnabled = true
                    rankAdapter.loadMoreEnd()
                }
                "EVENT_LOAD_MORE_COMPLETE" -> {
                    binding.swipeRefresh.isEnabled = true
                    rankAdapter.loadMoreComplete()
                }
                "EVENT_LOAD_MORE_FAILED" -> {
                    // Rolls back the page so the next scroll retries it; if page 2 fails, page
                    // returns to 1 and the next load-more asks for 2 again.
                    page--
                    binding.swipeRefresh.isEnabled = true
                    rankAdapter.loadMoreFail()
                }
                "EVENT_REFRESH_DISMISS" -> {
                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                    // Load-more was switched off in onRefresh so the two loads cannot overlap, and
                    // it comes back on only here.
                    rankAdapter.setEnableLoadMore(true)
                }
                "EVENT_NO_DATA" -> {
                    val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                    rankAdapter.setEmptyView(emptyView)
                    // With no rows, pull-to-refresh stays off until a load-more event turns it
                    // back on.
                    binding.swipeRefresh.isEnabled = false
                }
                "showRankRule" -> showRankRule()
                "toLogin" -> Navigator.goto<LoginActivity>(this)
            }
        }
    }
    private fun initRankViews() {
        // The adapter is given vm.list itself, and the callback below keeps it notified as that
        // list changes.
        rankAdapter = RankAdapter(R.layout.item_layout_rank, vm!!.list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = rankAdapter
        binding.recyclerView.itemAnimator = null

        rankAdapter.setOnLoadMoreListener( {
            binding.swipeRefresh.isEnabled = false
            page++
            if (rankAdapter.data.size < 10 || !vm!!.hasNext.get()){
                rankAdapter.loadMoreEnd()
            }
            vm!!.loadMore(page)
        }, binding.recyclerView)

        rankAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserSettings2.userId.equals(rankAdapter.data[position].userId.toString())){
                Toast2.show("别加自己呀，看看其他船友吧！")
            }else{
                applyFriend(rankAdapter.data[position])
            }
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        vm!!.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<RankData?>?>() {
            override fun onChanged(sender: ObservableArrayList<RankData?>?) {
                rankAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<RankData?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                rankAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<RankData?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                rankAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<RankData?>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move gets a move notification, while a multi-item move falls back
                // to a full rebind because notifyItemMoved covers one item.
                if (itemCount == 1) {
                    rankAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    rankAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<RankData?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                rankAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        // Starts the first load as if the user had pulled to refresh.
        onRefresh()
    }

    /**
     * Asks for confirmation in a dialog with the nickname centered, and only the enter button
     * sends addImFriend with the row's userId.
     */
    private fun applyFriend(rank: RankData){
        val content: String = "确定要申请" + rank.nickName + "为好友吗?"
        val tv = AppCompatTextView(this)
        tv.text = (content)
        tv.setPadding(20, 20, 20, 20)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        val lineContain = LinearLayoutCompat(this)
        lineContain.orientation = LinearLayoutCompat.VERTICAL
        lineContain.addView(tv, layoutParams)

        showDialog(
            lineContain,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.btn_dialog_title) { btn ->
            if (btn == R.string.btn_enter) {
                vm!!.addImFriend(rank.userId.toString())
            }
        }
    }

    /**
     * Shows vm.desc in the same centered layout, with a single button whose callback does nothing.
     */
    private fun showRankRule(){
        val tv = AppCompatTextView(this)
        tv.text = (vm!!.desc.get())
        tv.setPadding(20, 20, 20, 20)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        val lineContain = LinearLayoutCompat(this)
        lineContain.orientation = LinearLayoutCompat.VERTICAL
        lineContain.addView(tv, layoutParams)

        showDialog(
            lineContain,
            R.string.btn_cancel,
            R.string.dialog_vip_rank_title) { ->
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Unregisters the callback so changes to vm.list no longer reach this destroyed activity's
        // adapter.
        listChangedCallback?.let { vm!!.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onRefresh() {
        page = 1
        // Load-more stays off until EVENT_REFRESH_DISMISS, so a scroll cannot raise the page
        // during a refresh.
        rankAdapter.setEnableLoadMore(false)
        // The spinner is already showing on a user swipe but not when this is called from
        // initRankViews, so it is set only when needed.
        if (!binding.swipeRefresh.isRefreshing)binding.swipeRefresh.isRefreshing = true
        vm!!.loadData(page)

    }
}
