/*
 * Lists groups from the view model's observable list and asks the user to confirm before joining
 * one. onCreate inflates the binding and obtains the view model. It then calls initViews, which
 * connects the RecyclerView adapter to vm.list and starts the first recommendation query.
 * bindEvents routes the view model's string-keyed events to loading, speech, empty-view and login
 * actions. A list-changed callback passes each list change to the matching adapter notification,
 * and onDestroy unregisters it.
 */
package com.zm.cj.ui.group.searchGroup

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import app.databinding.SearchGroupBinding
import com.zm.cj.R
import com.zm.cj.adapter.GroupSearchAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.IMGroupSearchData
import com.zm.cj.ui.login.LoginActivity

class SearchGroupActivity : AppBaseActivity() {

    private lateinit var binding: SearchGroupBinding
    private lateinit var groupSearchAdapter: GroupSearchAdapter
    private lateinit var vm: SearchGroupViewModel
    /**
     * Holds the exact callback instance so onDestroy can unregister it from vm.list; it stays null
     * until initSearchViews runs.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<IMGroupSearchData>>? = null

    /**
     * Builds a confirmation message around the group's name and shows it centred in a dialog. Only
     * the enter button result sends the join request; any other result does nothing.
     */
    private fun actionDialog(data: IMGroupSearchData) {
        val message = StringBuilder("确认加入")
            .append(data.name)
            .append("船帮？")
            .toString()
        val messageView = AppCompatTextView(this)
        messageView.text = message
        messageView.setPadding(20, 20, 20, 20)
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        val contentView = LinearLayoutCompat(this)
        contentView.orientation = LinearLayoutCompat.VERTICAL
        contentView.addView(messageView, params)
        showDialog(
            contentView,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_group_join_title) {
            if (it == R.string.btn_enter) {
                vm.postGroupJoin(data)
            }
        }
    }

    private fun initSearchViews() {
        // The adapter receives vm.list itself, so it renders whatever the view model puts into
        // that list.
        groupSearchAdapter = GroupSearchAdapter(R.layout.item_layout_group_search, vm.list)
        binding.groupList.layoutManager = LinearLayoutManager(this)
        binding.groupList.adapter = groupSearchAdapter
        binding.groupList.itemAnimator = null
        groupSearchAdapter.setOnItemClickListener { _, _, position ->
            actionDialog(groupSearchAdapter.data[position])
        }

        // Keep the adapter in step with changes to the observable list
        vm.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<IMGroupSearchData>>() {
            override fun onChanged(sender: ObservableArrayList<IMGroupSearchData>?) {
                groupSearchAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<IMGroupSearchData>?, positionStart: Int, itemCount: Int) {
                groupSearchAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<IMGroupSearchData>?, positionStart: Int, itemCount: Int) {
                groupSearchAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<IMGroupSearchData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single moved item maps to notifyItemMoved. A block of several items has no
                // single matching adapter call, so the whole list is redrawn. For example, moving
                // 3 items from position 0 to position 5 triggers notifyDataSetChanged.
                if (itemCount == 1) {
                    groupSearchAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    groupSearchAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<IMGroupSearchData>?, positionStart: Int, itemCount: Int) {
                groupSearchAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listChangedCallback = it })
    }

    override fun bindEvents() {
        val vmPair = vm.events
        // AutoDispose ties the subscription to the activity lifecycle. Each event is a pair: the
        // first element picks the action and the second carries the text. Keys not listed here are
        // ignored.
        vmPair.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe {
            when (it.first) {
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "speak" -> toastTTs(it.second)
                "noData" -> {
                    toastTTs(it.second)
                    // Passing the list as parent with attach false lets the layout params resolve,
                    // while the adapter decides where the view is placed.
                    val view = layoutInflater.inflate(R.layout.view_empty, binding.groupList, false)
                    groupSearchAdapter.setEmptyView(view)
                }
                "toLogin" -> Navigator.goto<LoginActivity>(this)
            }
        }
    }

    override fun initViews() {
        // 数据加载
        if (intent.hasExtra("title")) {
            // The title is set only when the extra is present; otherwise vm.title keeps its
            // current value.
            vm.title.set(intent.getStringExtra("title"))
        }
        // This runs before the first query, so the adapter and the list callback are in place when
        // results fill vm.list.
        initSearchViews()
        // 首次拉取推荐群
        vm.queryGroupRecommend()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is assigned before initViews and bindEvents, because both read the
        // lateinit vm and would throw if it were unset.
        vm = provider.get(SearchGroupViewModel::class.java)
        binding.viewModel = vm
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Without this, vm.list would keep a reference to the callback and, through it, to this
        // activity's adapter.
        listChangedCallback?.let { vm.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }
}
