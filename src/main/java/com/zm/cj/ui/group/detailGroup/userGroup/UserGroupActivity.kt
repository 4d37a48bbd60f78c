/*
 * Shows the members of a group in a five-column grid and lets an editor act on them through
 * dialogs that call into UserGroupViewModel. onCreate inflates the binding and fetches the view
 * model, then runs initViews and bindEvents, so every other method can rely on both lateinit
 * fields being set. initViews copies intent extras into the view model before building the grid,
 * because canEdit decides whether the add-member footer exists and whether long presses open the
 * admin menu. The view model's observable member list drives the adapter through a change
 * callback. View-model events and EventBus codes drive loading state, toasts, the add-friend
 * dialog, list reloads and closing the screen; onDestroy drops both subscriptions.
 */
package com.zm.cj.ui.group.detailGroup.userGroup

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableList
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.zm.cj.R
import com.zm.cj.adapter.GroupUserAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.showDialog
import com.zm.cj.model.HxGroupList
import com.zm.cj.ui.group.detailGroup.GroupDialogMessages
import com.zm.cj.ui.group.detailGroup.addUser.AddUserActivity
import com.zm.cj.ui.login.LoginActivity
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import storage.UserSettings2
import app.core2.Event
import app.core2.EventBus
import com.uber.autodispose.AutoDispose
import app.databinding.ActivityUserGroupBinding

class UserGroupActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate before initViews, so every handler below reads the same instance.
     */
    lateinit var userGroupViewModel: UserGroupViewModel
    private lateinit var binding: ActivityUserGroupBinding

    /**
     * 0 拉黑
     * 1 禁言
     * 2 授权
     * 3 踢出群
     */
    private fun actionDialog(type: Int, item: HxGroupList) {
        // Both values are assigned in every branch of the when below; an unknown type leaves an
        // empty message and a title id of 0.
        val str: String
        val titleId: Int
        when (type) {
            0 -> {
                // A black flag of 0 means the prompt offers to add the user to the blacklist, and
                // any other value offers removal; only the text differs, the title is the same.
                when (item.black) {
                    0 -> {
                        titleId = R.string.dialog_group_add_black_title
                        str = "确认添加用户" + item.nickName + "到黑名单吗？"
                    }
                    else -> {
                        titleId = R.string.dialog_group_add_black_title
                        str = "确认从黑名单移除用户" + item.nickName + "吗？"
                    }
                }
            }
            1 -> {
                // Same pattern for mushin: 0 builds the mute prompt and any other value builds the
                // restore prompt, both through GroupDialogMessages with the same suffix.
                when (item.mushin) {
                    0 -> {
                        titleId = R.string.dialog_group_appointment_title
                        str = GroupDialogMessages.build(
                            item,
                            (StringBuilder("确认将用户")),
                            "禁言吗？"
                        )
                    }
                    else -> {
                        titleId = R.string.dialog_group_appointment_title
                        str = GroupDialogMessages.build(
                            item,
                            (StringBuilder("确认恢复用户")),
                            "禁言吗？"
                        )
                    }
                }
            }
            2 -> {
                titleId = R.string.dialog_group_add_admin_title
                // admin of 0 offers promotion and any other value offers removal of the admin
                // role, with the nickname placed between a fixed prefix and suffix.
                str = when (item.admin) {
                    0 -> {
                        val builder = StringBuilder("确认添加用户")
                        builder.append(item.nickName)
                        builder.append("为管理员吗？")
                        builder.toString()
                    }
                    else -> {
                        val builder = StringBuilder("确认移除用户")
                        builder.append(item.nickName)
                        builder.append("的管理员吗？")
                        builder.toString()
                    }
                }
            }
            3 -> {
                titleId = R.string.dialog_group_remove_user_title
                str = GroupDialogMessages.build(
                    item,
                    StringBuilder("确认将用户"),
                    "踢出船帮吗？"
                )
            }
            else -> {
                str = ""
                titleId = 0
            }
        }
        // The message is put in a padded text view, centred horizontally in a vertical layout that
        // becomes the dialog body.
        val tv = AppCompatTextView(this)
        tv.text = str
        tv.setPadding(20, 20, 20, 20)
        val tvParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvParams.gravity = Gravity.CENTER_HORIZONTAL

        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(tv, tvParams)
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            titleId
        ) {
            // The callback receives the resource id of the pressed button, so it compares against
            // the same ids passed in; cancel does nothing.
            when (it) {
                R.string.btn_cancel -> {
                }
                R.string.btn_enter -> {
                    // Re-checks the same type and flag as the message branches above, so the
                    // view-model call matches the wording the user confirmed, e.g. type 2 with
                    // admin 0 calls addGroupAdministrator.
                    when (type) {
                        0 -> {
                            when (item.black) {
                                0 -> {
                                    userGroupViewModel.addUserToGroupBlackList(item)
                                }
                                else -> {
                                    userGroupViewModel.removeUserFromGroupBlackList(item)
                                }
                            }
                        }
                        1 -> {
                            when (item.mushin) {
                                0 -> {
                                    userGroupViewModel.postAppointmentGroupMembers(item)
                                }
                                else -> {
                                    userGroupViewModel.removeMemberProhibition(item)
                                }
                            }
                        }
                        2 -> {
                            when (item.admin) {
                                0 -> {
                                    userGroupViewModel.addGroupAdministrator(item)
                                }
                                else -> {
                                    userGroupViewModel.removeGroupAdministrator(
                                        item
                                    )
                                }
                            }
                        }
                        3 -> {
                            userGroupViewModel.removeGroupMembers(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an action menu titled with the target user and forwards the chosen row to
     * actionDialog.
     */
    private fun adminDialog(item: HxGroupList) {
        val message = GroupDialogMessages.build(
            item,
            StringBuilder("操作用户"),
            "，功能"
        )
        // The selected index is passed straight on as the action type, so this array's entries
        // must stay in the order blacklist, mute, admin, remove; indices other than 0 to 3 are
        // ignored.
        val items = resources.getStringArray(R.array.btn_group_admin_items)
        selectDialog(message, items) {
            when (it) {
                0 -> {
                    actionDialog(0, item)
                }
                1 -> {
                    actionDialog(1, item)
                }
                2 -> {
                    actionDialog(2, item)
                }
                3 -> {
                    actionDialog(3, item)
                }
            }
        }
    }

    private lateinit var groupUserAdapter: GroupUserAdapter

    /**
     * Kept as a field so onDestroy can remove exactly the instance that was registered on the
     * list.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<HxGroupList>>

    private fun initUserViews() {

        val list = userGroupViewModel.list
        // The adapter is given the view model's list itself, so the change callback below only has
        // to forward notifications rather than copy data.
        groupUserAdapter = GroupUserAdapter(R.layout.item_layout_im_group_user, list)
        binding.listView.layoutManager = GridLayoutManager(this, 5)
        binding.listView.adapter = groupUserAdapter
        // With no item animator, the range notifications below redraw the affected cells without
        // animation.
        binding.listView.itemAnimator = null


        groupUserAdapter.setOnItemClickListener { adapter, view, position ->
            val userid = UserSettings2.userId
            // The comparison is between strings: the stored user id and the member's uId converted
            // with toString, so tapping your own cell only shows a toast instead of a profile
            // lookup.
            if (userid != groupUserAdapter.data[position].uId.toString()) {
                userGroupViewModel.queryUserByPhone(groupUserAdapter.data[position].uId.toString())
            } else {
                toastTTs("不能对自己进行操作")
            }
        }

        groupUserAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (userGroupViewModel.canEdit.get()) {
                val userid = UserSettings2.userId
                if (userid != groupUserAdapter.data[position].uId.toString()) {
                    // An owner may act on any other member, while a non-owner may act only on
                    // members whose admin flag is 0.
                    if (userGroupViewModel.isOwner.get()) {
                        adminDialog(groupUserAdapter.data[position])
                    } else {
                        if (groupUserAdapter.data[position].admin == 0) {
                            adminDialog(groupUserAdapter.data[position])
                        } else {
                            toastTTs("不能对管理员或帮主进行操作")
                        }
                    }
                } else {
                    toastTTs("不能对自己进行操作")
                }
                true
            } else {
                false
            }
        }

        // The footer is added only at setup time, so a later change to canEdit does not add or
        // remove it.
        if (userGroupViewModel.canEdit.get()) {
            val headerView: View = layoutInflater.inflate(
                R.layout.item_layout_im_group_user_add,
                binding.listView, false
            )
            headerView.findViewById<LinearLayoutCompat>(R.id.ll_add_user).setOnClickListener {
                // Extras are gathered on a throwaway intent and copied over, so the add-user
                // screen gets the title, conversation id and group name only if extras were
                // created.
                val extrasIntent = Intent()
                extrasIntent.putExtra("title", "好友列表")
                extrasIntent.putExtra("conversationId", userGroupViewModel.conversationId.get())
                extrasIntent.putExtra("groupName", userGroupViewModel.groupName.get())
                val extras = extrasIntent.extras
                val addUserIntent = Intent(this, AddUserActivity::class.java)
                if (extras != null) {
                    addUserIntent.putExtras(extras)
                }
                addUserIntent.flags = 0
                startActivity(addUserIntent)
            }
            groupUserAdapter.addFooterView(headerView)
            groupUserAdapter.footerViewAsFlow = true
        }

        // Translates each observable-list change into the matching RecyclerView notification so
        // the grid tracks view-model edits in place.
        listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<HxGroupList>>() {
            override fun onChanged(sender: ObservableArrayList<HxGroupList>?) {
                groupUserAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<HxGroupList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<HxGroupList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<HxGroupList>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps to notifyItemMoved; a multi-item move is redrawn in full
                // with notifyDataSetChanged.
                when {
                    itemCount == 1 -> {
                        groupUserAdapter.notifyItemMoved(fromPosition, toPosition)
                    }
                    else -> {
                        groupUserAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<HxGroupList>?,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Registered last, after the adapter is attached, and removed again in onDestroy.
        userGroupViewModel.list.addOnListChangedCallback(listChangedCallback)
    }

    /**
     * Code 119 closes the screen; codes 120, 121 and 112 reload the member list from the view
     * model. Other codes are ignored.
     */
    private val groupEventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 119) {
                finish()
            }
            if (event.code == 120) {
                userGroupViewModel.getGroupUserList()
            }
            if (event.code == 121) {
                userGroupViewModel.getGroupUserList()
            }
            if (event.code == 112) {
                userGroupViewModel.getGroupUserList()
            }
        }
    }


    /**
     * Opened on the "showInfo" event and reads the friend fields already set on the view model, so
     * it must not be called before that data is loaded.
     */
    private fun showAddFriends() {
        val imgFriend = CircleImageView(this)
        // The avatar is loaded asynchronously at 250 by 250 pixels into a circular image view that
        // is added as the first child of the layout.
        Glide.with(this)
            .load(userGroupViewModel.friendHeadUrl.get())
            .override(250, 250)
            .into(imgFriend)

        val tvFriendNickName = AppCompatTextView(this)
        tvFriendNickName.text =
            tvFriendNickName.context.getString(R.string.user_nickName) + userGroupViewModel.friendNickName.get()
        val tvFriendId = AppCompatTextView(this)
        tvFriendId.text =
            tvFriendId.context.getString(R.string.user_id) + userGroupViewModel.friendAccountNo.get()

        val tvFriendGender = AppCompatTextView(this)
        tvFriendGender.text =
            tvFriendGender.context.getString(R.string.user_sex) + userGroupViewModel.friendSex.get()

        val tvFriendSign = AppCompatTextView(this)
        tvFriendSign.text =
            "签名：" + userGroupViewModel.friendSignature.get()

        // Single-line input whose text is sent as the second argument of addImFriend.
        val etInput = AppCompatEditText(this)
        etInput.hint = etInput.context.getString(R.string.dialog_add_friends_hint)
        etInput.isSingleLine = true
        etInput.setPadding(20, 20, 20, 20)
        etInput.background = etInput.context.getDrawable(R.drawable.bg_im_dialog_input)


        val tvFriendNickNameParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvFriendNickNameParams.gravity = Gravity.CENTER_HORIZONTAL
        val tvFriendIdParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvFriendIdParams.gravity = Gravity.CENTER_HORIZONTAL
        val tvFriendGenderParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvFriendGenderParams.gravity = Gravity.CENTER_HORIZONTAL
        val tvFriendSignParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvFriendSignParams.gravity = Gravity.CENTER_HORIZONTAL
        // Unlike the text views, the input fills the width, inset by 50 pixels on each side with a
        // 20 pixel top margin.
        val etInputParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        etInputParams.gravity = Gravity.CENTER_HORIZONTAL
        etInputParams.leftMargin = 50
        etInputParams.rightMargin = 50
        etInputParams.topMargin = 20

        val linearLayout = LinearLayoutCompat(this)
        linearLayout.orientation = LinearLayoutCompat.VERTICAL
        linearLayout.addView(imgFriend)
        linearLayout.addView(tvFriendNickName, tvFriendNickNameParams)
        linearLayout.addView(tvFriendId, tvFriendIdParams)
        linearLayout.addView(tvFriendGender, tvFriendGenderParams)
        linearLayout.addView(tvFriendSign, tvFriendSignParams)
        linearLayout.addView(etInput, etInputParams)

        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_im_add_title
        ) { btnId ->
            when (btnId) {
                // Any button other than cancel sends the friend request with the view model's
                // friendId as a string and the typed text, which may be empty.
                R.string.btn_cancel -> {
                }
                else -> {
                    userGroupViewModel.addImFriend(
                        userGroupViewModel.friendId.get().toString(),
                        etInput.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Events are pairs whose first value selects the action and whose second carries toast text
     * for "speak". AutoDispose ties the subscription to this activity's lifecycle, and unknown
     * keys are ignored.
     */
    override fun bindEvents() {
        userGroupViewModel.events
            .`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle()))
            .subscribe { event ->
                when (event.first) {
                    "dismissLoading" -> {
                        dismissLoading()
                    }
                    "showLoading" -> {
                        showLoading()
                    }
                    "speak" -> {
                        toastTTs(event.second)
                    }
                    "showInfo" -> {
                        showAddFriends()
                    }
                    "toLogin" -> {
                        // Navigates to the login screen without finishing this activity.
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
    }

    /**
     * Each extra is copied only if present, so a missing extra keeps whatever value the view model
     * already holds. canEdit must be set before initUserViews, which reads it to decide on the
     * footer.
     */
    override fun initViews() {
        if (intent.hasExtra("title")) {
            userGroupViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            userGroupViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        }
        if (intent.hasExtra("groupName")) {
            userGroupViewModel.groupName.set(intent.getStringExtra("groupName"))
        }
        if (intent.hasExtra("canEdit")) {
            userGroupViewModel.canEdit.set(intent.getBooleanExtra("canEdit", false))
        }
        initUserViews()
        // The first load starts after the list callback is registered, so the rows it inserts
        // reach the adapter.
        userGroupViewModel.getGroupUserList()
        // Subscribed here and unsubscribed in onDestroy; the callback is a single field instance,
        // so the same object is passed to both calls.
        EventBus.instance.subscribe(groupEventCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews and bindEvents, which both read it through
        // the lateinit field.
        userGroupViewModel = provider.get(UserGroupViewModel::class.java)
        binding.viewModel = userGroupViewModel
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(groupEventCallback)
        // The guard avoids reading the lateinit callback if initUserViews was never reached.
        if (::listChangedCallback.isInitialized) {
            userGroupViewModel.list.removeOnListChangedCallback(listChangedCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first.
        startTouchExploration()
    }
}
