/*
 * Shows the current user's groups in a RecyclerView and opens a group chat when a row is tapped.
 * onCreate inflates the binding and gets GroupViewModel from provider. initViews then builds the
 * adapter over the view model's observable list, starts the first load and subscribes to the event
 * bus. bindEvents turns the view model's (what, msg) pairs into loading, speech, dialog,
 * empty-view and login actions. List changes reach the adapter through an OnListChangedCallback,
 * and onDestroy detaches both that callback and the bus subscription.
 */
package com.zm.cj.ui.group

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import cn.wildfirechat.model.Conversation
import com.uber.autodispose.autoDispose
import com.zm.cj.R
import com.zm.cj.adapter.GroupAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.model.HxGroup
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.group.createGroup.CreateGroupActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.login.LoginActivity
import app.databinding.GroupActivityBinding
import app.core2.Event
import app.core2.EventBus
import org.jetbrains.anko.internals.AnkoInternals
import logging.Logger

class GroupActivity : AppBaseActivity() {
    private lateinit var binding: GroupActivityBinding
    private lateinit var groupViewModel:GroupViewModel
    private lateinit var groupAdapter: GroupAdapter
    /**
     * Kept so onDestroy can remove this exact callback instance from the view model's list; it
     * stays null until initGroupView runs.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<HxGroup>>? = null

    // Reloads the group list when one of these bus events arrives
    private val reloadCallback = object : EventBus.EventCallback{
        override fun callback(event: Event) {
            // Each of the three codes repeats the same full request, and any other code is
            // ignored.
            if (event.code == 111) {
                groupViewModel.getAllGroup()
            }
            if (event.code == 119) {
                groupViewModel.getAllGroup()
            }
            if (event.code == 121) {
                groupViewModel.getAllGroup()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GroupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before initViews and bindEvents, because both read groupViewModel and
        // would throw on an uninitialized lateinit.
        groupViewModel = provider.get(GroupViewModel::class.java)
        binding.viewModel = groupViewModel

        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without these two removals, the bus and the list would keep references to this destroyed
        // activity and its adapter.
        EventBus.instance.unsubscribe(reloadCallback)
        listChangedCallback?.let { groupViewModel.list.removeOnListChangedCallback(it) }
    }

    private fun chooseMore() {
        val stringArray = resources.getStringArray(R.array.btn_group_more_items)
        // The index follows the order of btn_group_more_items: 0 opens the create-group screen, 1
        // opens the search screen, and any other index does nothing.
        selectDialog("请选择", stringArray) { index ->
            when (index) {
                0 -> {
                    AnkoInternals.createIntent(
                        this@GroupActivity,
                        CreateGroupActivity::class.java,
                        arrayOf()
                    ).run {
                        // Resets the intent's flags to none before the screen is started.
                        flags = 0
                        startActivity(this)
                    }
                }
                1 -> {
                    AnkoInternals.createIntent(this@GroupActivity, SearchGroupActivity::class.java, arrayOf()).run {
                        flags = 0
                        startActivity(this)
                    }
                }
            }
        }
    }
    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle, so the view model's events stop
        // reaching it once that lifecycle ends.
        groupViewModel.events.autoDispose(bindLifecycle(this))
            .subscribe { (what, msg) ->
                when (what) {
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "speak" -> toastTTs(msg)
                    "chooseMore" -> {
                        chooseMore()
                    }
                    "noData" -> {
                        // memberList is passed only so the inflated view gets matching layout
                        // params; attachToRoot is false, so the adapter does the attaching.
                        val view = layoutInflater.inflate(R.layout.view_empty, binding.memberList, false)
                        groupAdapter.setEmptyView(view)
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }

            }
    }

    override fun initViews() {
        // The optional "title" extra overrides the view model's title; without it the field keeps
        // its initial null.
        if (intent.hasExtra("title")) {
            groupViewModel.title.set(intent.getStringExtra("title"))
        }
        initGroupView()
        // This is the first load, and later reloads come only from reloadCallback.
        groupViewModel.getAllGroup()
        EventBus.instance.subscribe(reloadCallback)
    }

    private fun initGroupView() {
        groupAdapter = GroupAdapter(R.layout.item_layout_im_group, groupViewModel.list)
        binding.memberList.apply {
            layoutManager = LinearLayoutManager(this@GroupActivity)
            adapter = groupAdapter
        }
        // With no item animator, the range notifications below update rows without animation.
        binding.memberList.itemAnimator = null
        groupAdapter.setOnItemClickListener { _, _, position ->
            val data = groupAdapter.data
            // The tapped position indexes the adapter's data, and that item's groupid becomes the
            // target of a group-type conversation.
            val conversation = Conversation(Conversation.ConversationType.Group, data[position].groupid)
            Logger.e("${conversation.target}--------- ${conversation.type}")
            ChatActivity.actionStart(this@GroupActivity, conversation);
        }
        groupViewModel.list.addOnListChangedCallback(object :
                ObservableList.OnListChangedCallback<ObservableArrayList<HxGroup>>() {
            override fun onChanged(sender: ObservableArrayList<HxGroup>?) {
                groupAdapter.notifyDataSetChanged()
            }

            /**
             * positionStart 开始变更的位置
             * itemCount  变更的item的数量
             */
            override fun onItemRangeChanged(
                sender: ObservableArrayList<HxGroup>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupAdapter.notifyItemRangeChanged(positionStart, itemCount)

            }

            /**
             * positionStart 开始变更的位置
             * itemCount  变更的item的数量
             */
            override fun onItemRangeInserted(
                sender: ObservableArrayList<HxGroup>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<HxGroup>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved can describe only one item, so a move of several items falls
                // back to a full rebind.
                if (itemCount == 1)
                    groupAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    groupAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<HxGroup>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupAdapter.notifyItemRangeRemoved(positionStart, itemCount)

            }
        }.also { listChangedCallback = it })
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration();
    }
}
