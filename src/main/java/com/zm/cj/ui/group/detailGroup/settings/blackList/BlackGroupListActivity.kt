/*
 * Shows a group's blacklisted users in a five-column grid and lets the user remove one after
 * confirming in a dialog. onCreate builds the binding and view model. initViews then copies the
 * title and conversation id from the intent, links the adapter to the view model's observable list
 * and requests group details. bindEvents maps string-keyed view model events to loading,
 * empty-view, toast and login actions. A bus callback reloads or closes the screen, and onDestroy
 * detaches both the bus callback and the list callback.
 */
package com.zm.cj.ui.group.detailGroup.settings.blackList

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.GroupCommonAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.ImCommonData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.BlackGroupListActivityBinding
import app.core2.Event
import app.core2.EventBus

class BlackGroupListActivity : AppBaseActivity() {
    private lateinit var binding: BlackGroupListActivityBinding
    private lateinit var blackGroupListViewModel: BlackGroupListViewModel

    // Closes or reloads this screen when group events arrive on the event bus
    private val groupEventCallback: EventBus.EventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            // Code 119 finishes the screen, while codes 120, 121 and 125 each call getGroupDetails
            // again; the refreshed data reaches the grid through the list callback.
            if (event.code == 119) finish()
            if (event.code == 120) blackGroupListViewModel.getGroupDetails()
            if (event.code == 121) blackGroupListViewModel.getGroupDetails()

            if (event.code == 125) blackGroupListViewModel.getGroupDetails()
            // Code 122 carries a Boolean payload; only false closes the screen, and true leaves it
            // open.
            if (event.code == 122) {
                val boolean = event.data as Boolean
                if (!boolean) {
                    finish()
                }
            }
        }
    }

    /**
     * Builds a vertical layout holding one padded line of text that includes the user's nickname,
     * and shows it in a confirm/cancel dialog. Only the confirm button removes the user, through
     * the view model.
     */
    private fun actionDialog(data: ImCommonData) {
        val strBuilder =
            StringBuilder("确认从黑名单移除用户").append(data.nickName).append("吗？").toString()
        val context = AppCompatTextView(this, null).also {
            it.text = strBuilder
            it.setPadding(20, 20, 20, 20)
        }
        // Wrap-content size with centre gravity keeps the text centred horizontally inside the
        // vertical layout.
        val layoutVertical = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.CENTER_HORIZONTAL
        }
        val rootContent = LinearLayoutCompat(this).also {
            it.orientation = LinearLayoutCompat.VERTICAL
            it.addView(context, layoutVertical)
        }
        showDialog(
            rootContent,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_group_add_black_title
        ) { which ->
            if (which == R.string.btn_enter) {
                blackGroupListViewModel.removeUserFromGroupBlackList(data)
            }
        }
    }


    private lateinit var groupCommonAdapter: GroupCommonAdapter
    /**
     * Kept so onDestroy can remove the same instance that was added to the view model's list; it
     * is null until initUserView runs.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ImCommonData>>? = null
    private fun initUserView() {
        val users = blackGroupListViewModel.list
        // The adapter is given the view model's own list, so changes the view model makes appear
        // in the grid once the adapter is notified.
        groupCommonAdapter = GroupCommonAdapter(R.layout.item_layout_im_group_common, users)
        binding.memberList.layoutManager = GridLayoutManager(this, 5)
        binding.memberList.adapter = groupCommonAdapter
        // With no item animator, the range notifications below redraw cells without animation.
        binding.memberList.itemAnimator = null
        groupCommonAdapter.setOnItemClickListener { _, _, position ->
            val data = groupCommonAdapter.data[position]
            actionDialog(data)
        }
        // Forwards each kind of list change to the matching adapter notification, so only the
        // affected cells are rebound.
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
                // A single-item move maps directly to notifyItemMoved. A larger move, for example
                // three items from position 0 to 5, redraws the whole set instead.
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
        listChangedCallback = callback
        blackGroupListViewModel.list.addOnListChangedCallback(callback)
    }

    override fun bindEvents() {
        blackGroupListViewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe {
                // Each event is a pair whose first value is a key and whose second is the payload;
                // keys not listed here are ignored.
                when (it.first) {
                    "dismissLoading" -> {
                        dismissLoading()
                    }
                    "noData" -> {
                        // Inflated against memberList without attaching it, so its layout params
                        // suit the list; it is then set as the adapter's empty view.
                        val view =
                            layoutInflater.inflate(R.layout.view_empty, binding.memberList, false)
                        groupCommonAdapter.setEmptyView(view)
                    }

                    "speak" -> {
                        toastTTs(it.second)
                    }
                    "showLoading" -> {
                        showLoading()
                    }
                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
    }

    override fun initViews() {
        // Extras are copied only when present, so missing ones leave the view model's current
        // values unchanged.
        if (intent.hasExtra("title")) {
            blackGroupListViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            blackGroupListViewModel.conversationId.set(
                intent.getStringExtra("conversationId"))
        }
        // The list callback is registered before the first request, so changes from the first load
        // are forwarded to the adapter.
        initUserView()
        blackGroupListViewModel.getGroupDetails()
        // Subscribed last, because the callback calls into the view model, which must already be
        // set up.
        EventBus.instance.subscribe(groupEventCallback)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlackGroupListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews and bindEvents, and before any bus event
        // reaches groupEventCallback.
        blackGroupListViewModel = provider.get(BlackGroupListViewModel::class.java)
        binding.viewModel = blackGroupListViewModel
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing here and removing the list callback keeps the bus and the view model's
        // list from holding references to this activity after it is destroyed.
        EventBus.instance.unsubscribe(groupEventCallback)
        listChangedCallback?.let { blackGroupListViewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
