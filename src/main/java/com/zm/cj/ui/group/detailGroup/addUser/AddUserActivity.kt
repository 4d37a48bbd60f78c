/*
 * Shows the user's friends in a list and, when one is tapped and confirmed, sends that friend a
 * one-to-one invite message carrying the group's name and conversation id. onCreate builds the
 * binding and view model, then initViews copies intent extras into the view model, builds the
 * adapter over the view model's list and subscribes to the EventBus, and bindEvents turns
 * view-model event keys into UI actions. initViews must run before bindEvents, because the
 * "noData" handler uses the lateinit adapter that initUserView creates. onDestroy detaches the
 * list callback and the EventBus subscription registered during setup.
 */
package com.zm.cj.ui.group.detailGroup.addUser

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.InviteMsg
import cn.wildfirechat.remote.ChatManager
import com.zm.cj.R
import com.zm.cj.adapter.AddUserAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.AllFriends
import com.zm.cj.ui.login.LoginActivity
import app.message.content.InviteContent
import app.databinding.ActivityAddUserBinding
import app.core2.Event
import app.core2.EventBus
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import storage.UserSettings2

/**
 * 加入群聊
 */
class AddUserActivity : AppBaseActivity() {
    private lateinit var binding: ActivityAddUserBinding
    private lateinit var addUserViewModel: AddUserViewModel
    private lateinit var addUserAdapter: AddUserAdapter
    /**
     * Kept so onDestroy can detach exactly the callback instance that initUserView registered on
     * the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<AllFriends?>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addUserViewModel = provider[AddUserViewModel::class.java]
        binding.viewModel = addUserViewModel
        // Order matters: initViews creates addUserAdapter, which the event handlers in bindEvents
        // use.
        initViews()
        bindEvents()
    }


    override fun bindEvents() {

        // Events arrive until the bound lifecycle ends. Only these five keys are handled; others
        // are ignored here.
        addUserViewModel.events.`as`(
            AutoDispose.autoDisposable(
                bindLifecycle(
                    this
                )
            )
        )
            .subscribe(Consumer { p ->
                when (p.first) {
                    "noData" -> {
                        // Inflated against listView with attachToRoot false, so it gets the list's
                        // layout params but the adapter decides where it is shown.
                        val view = layoutInflater.inflate(R.layout.view_empty, binding.listView, false)
                        addUserAdapter.setEmptyView(view)
                    }
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "speak" -> toastTTs(p.second)
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            })
    }


    /**
     * 初始化数据
     */
    override fun initViews() {
        // Each extra is copied only if present, so a missing extra leaves that field as it was.
        if (intent.hasExtra("title")) {
            addUserViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            addUserViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        }
        if (intent.hasExtra("groupName")) {
            addUserViewModel.groupName.set(
                intent.getStringExtra(
                    "groupName"
                )
            )
        }
        initUserView()

        // Paired with the unsubscribe in onDestroy.
        EventBus.instance.subscribe(
            groupEventCallback
        )
    }

    /**
     * 初始化人员列表
     */
    private fun initUserView() {
        // The adapter is given the view model's list itself, so it sees every mutation, and the
        // callback below only has to tell it which rows changed.
        addUserAdapter =
            AddUserAdapter(R.layout.item_layout_group_add_user, addUserViewModel.list)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = addUserAdapter
        // With no item animator, the range notifications below redraw rows without change
        // animations.
        binding.listView.itemAnimator = null
        addUserAdapter.setOnItemClickListener { adapter, view, position ->

            val allFriends = addUserAdapter.data.get(position)
            addUserDialog(allFriends)
        }
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<AllFriends?>>() {
            override fun onChanged(sender: ObservableArrayList<AllFriends?>?) {
                addUserAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<AllFriends?>?, positionStart: Int,
                itemCount: Int
            ) {
                addUserAdapter.notifyItemRangeChanged(
                    positionStart,
                    itemCount
                )
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<AllFriends?>?, positionStart: Int,
                itemCount: Int
            ) {
                addUserAdapter.notifyItemRangeInserted(
                    positionStart,
                    itemCount
                )
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<AllFriends?>?, fromPosition: Int,
                toPosition: Int, itemCount: Int
            ) {
                // A single moved item maps onto one move notification. For a block, for example 3
                // items from 0 to 5, there is no matching single call, so the whole list is
                // refreshed.
                if (itemCount == 1) {
                    addUserAdapter.notifyItemMoved(
                        fromPosition,
                        toPosition
                    )
                } else {
                    addUserAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<AllFriends?>?, positionStart: Int,
                itemCount: Int
            ) {
                addUserAdapter.notifyItemRangeRemoved(
                    positionStart,
                    itemCount
                )
            }
        }
        listChangedCallback = callback
        addUserViewModel.list.addOnListChangedCallback(callback)

        // Loaded only after the callback is attached, so the first result already reaches the
        // adapter.
        addUserViewModel.getAllFriends()
    }

    /**
     * 添加好友弹框
     */
    private fun addUserDialog(allFriends: AllFriends) {
        val view = AppCompatTextView(this, null)
        val text = "确认邀请" + allFriends.nickName + "加入船帮"
        view.text = text
        view.setPadding(20, 20, 20, 20)
        val childLayoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        childLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(view, childLayoutParams)
        // The lambda receives the string resource id of the pressed button: cancel does nothing,
        // and enter sends the invite.
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_im_group_add_user_title
        ) { which: Int ->
            if (which == R.string.btn_cancel) {
                return@showDialog

            } else if (which == R.string.btn_enter) {
                sendAddUserToGroupMessage(allFriends)

            }
        }
    }

    /**
     * 发送申请
     */
    private fun sendAddUserToGroupMessage(allFriends: AllFriends) {
        val conversation = Conversation(
            Conversation.ConversationType.Single,
            allFriends.friendId.toString(), 0
        )
        // The visible text uses the current user's nickname and the group name, and the second
        // argument carries the group conversation id.
        val inviteMsg = InviteMsg(
            "\"" + UserSettings2.nickName + "\"邀请你加入船帮\"" + addUserViewModel.groupName.get() + "\"，点击可查看详情",
            addUserViewModel.conversationId.get().toString()
        )

        // No callback is passed, so a failed send is not reported here.
        ChatManager.Instance()
            .sendMessage(conversation, InviteContent(inviteMsg), null, 0, null)
    }


    private val groupEventCallback: EventBus.EventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            // Both codes are checked independently, and every other event code is ignored.
            if (event.code == 119) {
                finish()
            }
            if (event.code == 125) {
                addUserViewModel.getAllFriends()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(
            groupEventCallback
        )
        // The reference is cleared after removal, so a repeated onDestroy path finds nothing to
        // remove.
        listChangedCallback?.let { addUserViewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
    }
}
