/*
 * Shows friends sorted into groups in an expandable list, and lets the user manage groups and
 * friendships through pick-list and text-input dialogs. onCreate inflates the binding and gets the
 * view model, then calls initViews, which requests the friend list and subscribes to the global
 * event bus, and then bindEvents, which routes the view model's string-keyed events. When the view
 * model emits "addList", loadFriendsView builds a new FriendsAdapter over the view model's
 * groupList, and every tap and long-press handler indexes that same list. Dialog choices become
 * view model calls such as addFriendGroup, deleteImFriend and updateImGroup. The bus subscription
 * made in initViews is removed in onDestroy.
 */
package com.zm.cj.ui.menu.friends

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.core2.Event
import app.core2.EventBus
import app.databinding.FriendsBinding
import logging.Logger
import cn.wildfirechat.model.Conversation
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.ExpandableAdapter
import com.zm.cj.adapter.FriendsAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.showDialog
import com.zm.cj.model.IMGroupData
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.friends.search.SearchActivity

class FriendsActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate before initViews and bindEvents run, because both of them and
     * reloadCallback read it.
     */
    lateinit var friendsViewModel: FriendsViewModel
    private lateinit var binding: FriendsBinding
    private lateinit var friendsAdapter: FriendsAdapter

    override fun bindEvents() {
        // Each event is a pair: the first value is the key matched below and the second is a
        // payload. AutoDispose ends the subscription with the activity's lifecycle, unknown keys
        // are ignored, and stream errors are logged.
        friendsViewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe({
                when (it.first) {
                    "chooseMore" -> {
                        chooseMore()
                    }

                    "speak" -> {
                        // For "speak", the payload is the text passed to toastTTs.
                        toastTTs(it.second)
                    }

                    "addList" -> {
                        // Rebuilds the whole adapter from the view model's current groupList.
                        loadFriendsView()
                    }

                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }, {
                Logger.error(it)
            })
    }

    override fun initViews() {
        // The title is replaced only when the launching Intent carries a "title" extra; otherwise
        // the view model keeps its own value.
        if (intent.hasExtra("title")) friendsViewModel.title.set(
            intent.getStringExtra("title"))
        friendsViewModel.getImFriendList()
        // Pairs with the unsubscribe in onDestroy, so the callback stops when the activity is
        // destroyed.
        EventBus.instance.subscribe(reloadCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before binding.viewModel is set and before initViews, which calls into the
        // view model right away.
        friendsViewModel = provider[FriendsViewModel::class.java]
        binding.viewModel = friendsViewModel
        initViews()
        bindEvents()

    }

    private fun chooseMore() {
        val stringArray = resources.getStringArray(R.array.btn_friends_more_items)
        // The choice is an index into btn_friends_more_items: 0 opens the friend search and 1
        // opens the group search. Other indices do nothing.
        selectDialog("请选择", stringArray) {
            when (it) {
                0 -> {
                    startActivity(Intent(this, SearchActivity::class.java).setFlags(0))
                }

                1 -> {
                    startActivity(Intent(this, SearchGroupActivity::class.java).setFlags(0))
                }
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(reloadCallback)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    // Event code 123 requests a reload of the friend list
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            // Any other event code is ignored.
            if (event.code == 123) {
                friendsViewModel.getImFriendList()
            }
        }
    }

    /**
     * Runs on a long-press of a friend row. Choice 0 offers a move to another group from the
     * current groupList, and choice 1 deletes the friend.
     */
    private fun imFriendGroupShow(friendId: String) {
        val stringArray = resources.getStringArray(R.array.btn_im_friend_group_items)
        selectDialog("请选择", stringArray) {
            when (it) {
                0 -> {
                    moveFriendGroup(friendsViewModel.groupList, friendId)
                }

                1 -> {
                    friendsViewModel.deleteImFriend(friendId)
                }
            }
        }
    }

    /**
     * Runs on a long-press of a group header. Choice 0 adds a new group, so it ignores id; 1
     * renames this group; 2 asks for confirmation and then deletes it.
     */
    private fun groupShow(id: String, name: String) {
        val stringArray = resources.getStringArray(R.array.btn_im_group_items)
        selectDialog("请选择", stringArray) {
            when (it) {
                0 -> {
                    addGroupShow()
                }

                1 -> {
                    updateGroupShow(id)
                }

                2 -> {
                    deleteGroupShow(id, name)
                }
            }
        }
    }

    /**
     * Builds the input view in code: a single-line edit text in a vertical LinearLayoutCompat.
     * setPadding and the margins take raw pixel values.
     */
    private fun addGroupShow() {
        val editText = AppCompatEditText(this)
        val context = editText.context
        editText.hint = context.getString(R.string.dialog_im_add_group_hint)
        editText.isSingleLine = true
        editText.setPadding(20, 20, 20, 20)
        editText.background = context.getDrawable(R.drawable.bg_im_dialog_input)
        val layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams.leftMargin = 50
        layoutParams.rightMargin = 50
        layoutParams.topMargin = 20
        val linearLayoutCompat = LinearLayoutCompat(this)
        linearLayoutCompat.orientation = LinearLayoutCompat.VERTICAL
        linearLayoutCompat.addView(editText, layoutParams)
        showDialog(linearLayoutCompat, R.string.btn_enter, R.string.btn_cancel, R.string.dialog_im_add_group_title) {
            // The callback gets the resource id of the pressed button. Cancel leaves, and any
            // other id is treated as confirm.
            if (it == R.string.btn_cancel) return@showDialog
            val s = editText.text.toString()
            // Only an empty string is rejected, with a spoken prompt; a name made only of spaces
            // is not empty and is sent.
            if (s.isNotEmpty()) {
                friendsViewModel.addFriendGroup(s)
            } else {
                toastTTs("请输入分组名称")
            }
        }
    }

    private fun deleteGroupShow(id: String, name: String) {
        val appCompatTextView = AppCompatTextView(this, null)
        // The group's name is placed in the confirmation text so the user can see which group will
        // be removed.
        appCompatTextView.text = "确定要删除${name}分组吗？"
        val layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayoutCompat = LinearLayoutCompat(this)
        linearLayoutCompat.orientation = LinearLayoutCompat.VERTICAL
        linearLayoutCompat.addView(appCompatTextView, layoutParams)
        showDialog(linearLayoutCompat, R.string.btn_enter, R.string.btn_cancel, R.string.dialog_im_delete_group_title) {
            if (it == R.string.btn_cancel) return@showDialog
            friendsViewModel.deleteFriendGroup(id)
        }
    }

    /**
     * Same input layout as addGroupShow, but the result renames the group with the given id
     * through updateFriendGroup.
     */
    private fun updateGroupShow(id: String) {
        val editText = AppCompatEditText(this)
        val context = editText.context
        editText.hint = context.getString(R.string.dialog_im_update_group_hint)
        editText.isSingleLine = true
        editText.setPadding(20, 20, 20, 20)
        editText.background = context.getDrawable(R.drawable.bg_im_dialog_input)
        val layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams.leftMargin = 50
        layoutParams.rightMargin = 50
        layoutParams.topMargin = 20
        val linearLayoutCompat = LinearLayoutCompat(this)
        linearLayoutCompat.orientation = LinearLayoutCompat.VERTICAL
        linearLayoutCompat.addView(editText, layoutParams)
        showDialog(linearLayoutCompat, R.string.btn_enter, R.string.btn_cancel, R.string.dialog_im_update_group_title) {
            if (it == R.string.btn_cancel) return@showDialog
            val s = editText.text.toString()
            if (s.isNotEmpty()) {
                friendsViewModel.updateFriendGroup(id, s)
            } else {
                toastTTs("请输入分组名称")
            }
        }
    }

    private fun moveFriendGroup(list: ArrayList<IMGroupData>, friendId: String) {
        // The two lists are built in the same order, so a picked index finds both a label and an
        // id. For example, with groups (3,"A") and (7,"B"), picking index 1 shows "B" and sends
        // "7".
        val listData = ArrayList<String>()
        val idList = ArrayList<Int>()
        for (i in list) {
            listData.add(i.name)
            idList.add(i.id)
        }
        selectDialog("选择分组", listData.toTypedArray()) {
            // Index -1 means nothing was picked, so no move is requested.
            if (it != -1) {
                friendsViewModel.updateImGroup(friendId, idList[it].toString())
            }
        }
    }

    private fun loadFriendsView() {
        // A new adapter is made each time, so the listeners below must be attached again on every
        // rebuild.
        friendsAdapter = FriendsAdapter(this, friendsViewModel.groupList)
        binding.friendsList.setAdapter(friendsAdapter)
        binding.friendsList.layoutManager = LinearLayoutManager(this)
        friendsAdapter.setOnItemLongClickListener(object : ExpandableAdapter.OnItemLongClickListener {
                override fun onItemLongClick(v: View?, groupPosition: Int): Boolean {
                    // The group position indexes groupList directly, so the adapter's order must
                    // match that list.
                    groupShow(
                        friendsViewModel.groupList[groupPosition].id.toString(),
                        friendsViewModel.groupList[groupPosition].name.toString()
                    )
                    return true
                }
            })
        friendsAdapter.setOnItemChildClickListener(object : FriendsAdapter.OnItemChildClickListener {
                override fun onItemChildClick(v: View?, groupPosition: Int, childPosition: Int): Boolean {
                    // Opens a one-to-one conversation whose target is the tapped friend's
                    // friendId.
                    val conversation = Conversation(
                        Conversation.ConversationType.Single,
                        friendsViewModel.groupList[groupPosition].list[childPosition].friendId.toString()
                    )
                    ChatActivity.actionStart(this@FriendsActivity, conversation)
                    // Returning true marks the tap as handled.
                    return true
                }
            })
        friendsAdapter.setOnItemChildLongClickListener(object : FriendsAdapter.OnItemChildLongClickListener {
                override fun onItemChildLongClick(v: View?, groupPosition: Int, childPosition: Int): Boolean {
                    // The friend's id is passed as a string because imFriendGroupShow and the view
                    // model calls take String ids.
                    imFriendGroupShow(friendsViewModel.groupList[groupPosition].list[childPosition].friendId.toString())
                    return true
                }
            })
    }

}
