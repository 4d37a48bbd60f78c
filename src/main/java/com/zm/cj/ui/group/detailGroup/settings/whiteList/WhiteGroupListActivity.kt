/*
 * Shows a group's whitelist members in a five-column grid and removes a member once a confirmation
 * dialog is accepted. onCreate inflates the binding and fetches the view model. initViews copies
 * intent extras into the view model, builds the adapter over the view model's observable list,
 * loads the group details and subscribes to the global event bus. bindEvents then reacts to
 * string-keyed view model events such as loading, toasts, empty data and login redirects.
 * onDestroy undoes both subscriptions so neither the bus nor the list keeps referencing this
 * activity.
 */
package com.zm.cj.ui.group.detailGroup.settings.whiteList

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.Event
import app.core2.EventBus
import app.databinding.ActivityWhiteGroupListBinding
import com.zm.cj.R
import com.zm.cj.adapter.GroupCommonAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.ImCommonData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose

class WhiteGroupListActivity : AppBaseActivity() {
    private lateinit var groupCommonAdapter: GroupCommonAdapter

    private lateinit var binding: ActivityWhiteGroupListBinding
    private lateinit var whiteGroupListViewModel: WhiteGroupListViewModel
    /**
     * Holds the exact callback instance registered in initUserView so onDestroy can remove it. It
     * is null before registration and after destroy.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ImCommonData>>? = null

    /**
     * Wraps a padded text view naming the member in a vertical LinearLayoutCompat and passes it to
     * showDialog. The lambda receives the resource id of the pressed button, and only the enter id
     * triggers removal.
     */
    private fun actionDialog(data: ImCommonData) {
        val message = "确认从白名单移除用户${data.nickName}吗？"
        val message_tv = AppCompatTextView(this, null)
        message_tv.text = message
        message_tv.setPadding(20, 20, 20, 20)
        val ll_root_lp = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ll_root_lp.gravity = Gravity.CENTER_HORIZONTAL
        val ll_root = LinearLayoutCompat(this)
        ll_root.orientation = LinearLayoutCompat.VERTICAL
        ll_root.addView(message_tv, ll_root_lp)
        showDialog(
            ll_root,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_group_add_white_title
        ) {
            // Cancel returns early, and any id other than enter also does nothing.
            if (R.string.btn_cancel == it) {
                return@showDialog
            }
            if (R.string.btn_enter == it) {
                whiteGroupListViewModel.removeUserFromGroupWhiteList(data)

            }
        }
    }

    private fun initUserView() {
        val groupCommonList = whiteGroupListViewModel.list
        // The adapter is given the view model's list. List callback positions are passed straight
        // to the notify methods, so the adapter must show that list in the same order.
        groupCommonAdapter = GroupCommonAdapter(R.layout.item_layout_im_group_common, groupCommonList)
        binding.whiteList.layoutManager = GridLayoutManager(this, 5)
        binding.whiteList.adapter = groupCommonAdapter
        // With no item animator, inserts and removals redraw without animation.
        binding.whiteList.itemAnimator = null
        // The clicked position indexes the adapter's data to pick the member offered for removal.
        groupCommonAdapter.setOnItemClickListener { _, _, position ->
            actionDialog(groupCommonAdapter.data[position])
        }
        // Keep the grid in sync with the view model's observable list
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ImCommonData>>() {
            override fun onChanged(sender: ObservableArrayList<ImCommonData>?) {
                groupCommonAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ImCommonData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupCommonAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ImCommonData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupCommonAdapter.notifyItemRangeInserted(positionStart, itemCount)

            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ImCommonData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps directly to notifyItemMoved. A multi-item move, for
                // example three items from 0 to 5, has no matching single notify call, so the
                // whole grid is refreshed.
                if (itemCount == 1) {
                    groupCommonAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    groupCommonAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ImCommonData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupCommonAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }
        // Stored because the list is held by the view model rather than this activity, and
        // onDestroy must unregister it.
        listChangedCallback = callback
        whiteGroupListViewModel.list.addOnListChangedCallback(callback)

    }

    override fun bindEvents() {
        // Each event is a pair of a string key and a value. The subscription is bound to this
        // activity's lifecycle, and keys not listed below are ignored.
        whiteGroupListViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe { pair ->
                val key = pair.first
                val value = pair.second
                when (key) {
                    "speak" -> {
                        toastTTs(value)
                    }
                    "showLoading" -> {
                        showLoading()
                    }
                    "dismissLoading" -> {
                        dismissLoading()
                    }
                    "noData" -> {
                        val layoutInflater =
                            this.layoutInflater
                        // The view is inflated against the RecyclerView for its layout params but
                        // not attached, so the adapter can own it as the empty view.
                        val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.whiteList, false)
                        groupCommonAdapter.setEmptyView(emptyView)
                    }
                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
    }

    override fun initViews() {
        // Extras are copied only when present, otherwise the view model keeps its current title
        // and conversation id.
        if (intent.hasExtra("title")) {
            whiteGroupListViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            whiteGroupListViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        }
        // This runs before bindEvents, so the adapter exists by the time a "noData" event calls
        // setEmptyView.
        initUserView()
        whiteGroupListViewModel.getGroupDetails()
        EventBus.instance.subscribe(groupEventCallback)

    }

    // Closes the screen or reloads the group details on group events
    private val groupEventCallback = object : EventBus.EventCallback {
        // Each code is checked by its own if. Codes 120, 121 and 125 all reload the group details,
        // and 119 closes the screen.
        override fun callback(event: Event) {
            if (event.code == 119) {
                finish()
            }
            if (event.code == 120) {
                whiteGroupListViewModel.getGroupDetails()
            }
            if (event.code == 121) {
                whiteGroupListViewModel.getGroupDetails()

            }
            if (event.code == 125) {
                whiteGroupListViewModel.getGroupDetails()

            }

            if (event.code == 122) {

                // For code 122 the payload is read as a Boolean. The screen closes only when it is
                // false, and true keeps it open.
                if (!(event.data as Boolean)) {
                    finish()
                }

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The same callback object subscribed in initViews is removed. Removing the list callback
        // as well stops the view model's list from reaching the adapter after destroy.
        EventBus.instance.unsubscribe(groupEventCallback)
        listChangedCallback?.let { whiteGroupListViewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhiteGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be assigned before initViews and bindEvents, since both dereference
        // it immediately.
        whiteGroupListViewModel =
            provider.get<WhiteGroupListViewModel>(WhiteGroupListViewModel::class.java)
        binding.whiteGroupListViewModel = whiteGroupListViewModel
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
