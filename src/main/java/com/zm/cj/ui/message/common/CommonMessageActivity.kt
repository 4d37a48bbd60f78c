/*
 * Shows a list of messages for the title and id passed in the starting intent. onCreate inflates
 * the binding, takes CommonMessageViewModel from provider, copies the extras into it and builds
 * the RecyclerView adapter over viewModel.list. A list callback turns each change to that list
 * into the matching adapter notification, and loadData is called only after it is registered.
 * Events from the view model then show an empty view or open login. Tapping an item opens
 * MessageDetailActivity with that item's title and id, and onDestroy unregisters the callback.
 */
package com.zm.cj.ui.message.common

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import logging.Logger

import com.zm.cj.R
import com.zm.cj.adapter.CommonMessageAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.model.CommonMessageData
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.message.common.detail.MessageDetailActivity

import app.databinding.ActivityCommonMessageBinding

import kotlin.Pair

class CommonMessageActivity : AppBaseActivity() {

    private lateinit var viewModel: CommonMessageViewModel
    private lateinit var binding: ActivityCommonMessageBinding
    private lateinit var commonMessageAdapter: CommonMessageAdapter
    /**
     * Kept so onDestroy can remove the same instance; the list lives in the view model, so without
     * removal it would keep a reference to this activity's adapter.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<CommonMessageData>>? = null

    override fun bindEvents() {
        // AutoDispose ends this subscription according to the lifecycle scope from
        // bindLifecycle(this).
        viewModel.events
            .`as`(com.uber.autodispose.AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe({
                val name = it.first
                val msg = it.second
                // Any other event name, such as EVENT_REFRESH_DISMISS, is ignored here.
                when (name) {
                    "EVENT_NO_DATA" -> {
                        // The parent is passed only for layout params; attachToRoot is false
                        // because the adapter places the view itself.
                        val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.groupUserList, false)
                        commonMessageAdapter.setEmptyView(emptyView)
                    }
                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }, {
                Logger.exception(it)
            })
    }

    override fun initViews() {
        // Extras are copied only when present, so a missing id leaves viewModel.id at 0 for a new
        // ObservableInt, and 0 is what loadData posts.
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            viewModel.id.set(intent.getIntExtra("id", 0))
        }
        initCommonViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(CommonMessageViewModel::class.java)
        binding.viewModel = viewModel
        initViews()
        // Subscribing after loadData still catches its events, because observeOn(mainThread) posts
        // the result to run after onCreate returns.
        bindEvents()
    }

    private fun initCommonViews() {
        commonMessageAdapter =
            CommonMessageAdapter(R.layout.item_layout_common_message, viewModel.list)
        binding.groupUserList.layoutManager = LinearLayoutManager(this)
        binding.groupUserList.adapter = commonMessageAdapter
        // With no item animator, row changes are applied without animation.
        binding.groupUserList.itemAnimator = null

        commonMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("title",commonMessageAdapter.data[position].title)
            intent.putExtra("id",commonMessageAdapter.data[position].id)
            // Open the detail screen with the collected extras
            val extras = intent.extras
            val detailIntent = if (extras != null) {
                Intent(this, MessageDetailActivity::class.java).apply { putExtras(extras) }
            } else {
                org.jetbrains.anko.internals.AnkoInternals.createIntent(this, MessageDetailActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            detailIntent.flags = 0
            startActivity(detailIntent)
        }

        // Each change is mapped to the narrowest adapter notification; for example, clear() on a
        // list of 5 arrives as onItemRangeRemoved(0, 5), and addAll of 3 items into the now-empty
        // list as onItemRangeInserted(0, 3).
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<CommonMessageData>>() {
            override fun onChanged(sender: ObservableArrayList<CommonMessageData>?) {
                commonMessageAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<CommonMessageData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                commonMessageAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<CommonMessageData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                commonMessageAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<CommonMessageData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves a single item, so a move of more than one item falls back
                // to a full refresh.
                if (itemCount == 1) {
                    commonMessageAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    commonMessageAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<CommonMessageData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                commonMessageAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listChangedCallback = callback
        viewModel.list.addOnListChangedCallback(callback)
        // Called after the callback is registered, so the inserts from the response reach the
        // adapter.
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // The null check covers an activity destroyed before initCommonViews registered the
        // callback.
        listChangedCallback?.let { viewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroy()
    }


}
