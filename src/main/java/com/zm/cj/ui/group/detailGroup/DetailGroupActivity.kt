/*
 * Shows one group's details and its members in a five-column grid, with DetailGroupViewModel
 * holding the data and the network actions. onCreate inflates the binding, gets the view model,
 * copies the title and conversationId extras into it, asks for the group details, and connects the
 * member grid to the view model's observable list. The view model sends (key, text) pairs that
 * bindEvents turns into toasts, loading indicators and navigation. Tapping or long-pressing a
 * member leads to a profile dialog or to admin confirmation dialogs that call back into the view
 * model. An EventBus subscription reloads the details or closes the screen, and onDestroy removes
 * it together with the list callback.
 */
package com.zm.cj.ui.group.detailGroup

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.zm.cj.R
import com.zm.cj.adapter.GroupUserAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.showDialog
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.model.HxGroupList
import com.zm.cj.ui.group.detailGroup.settings.SettingsGroupActivity
import com.zm.cj.ui.group.detailGroup.userGroup.UserGroupActivity
import com.zm.cj.ui.group.editGroup.EditGroupActivity
import com.zm.cj.ui.login.LoginActivity
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import app.core2.Event
import app.core2.EventBus
import app.databinding.DetailGroupBinding
import com.uber.autodispose.AutoDispose
import storage.UserSettings2
import events.EventPoster

class DetailGroupActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before initViews and bindEvents run; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailGroupViewModel: DetailGroupViewModel

    private lateinit var binding: DetailGroupBinding
    private lateinit var groupUserAdapter: GroupUserAdapter
    /**
     * Kept in a field so that onDestroy can remove the same instance that initUserViews
     * registered.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<HxGroupList>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        detailGroupViewModel = provider.get(DetailGroupViewModel::class.java)
        // Giving the layout the view model lets binding expressions read its observable fields
        // directly.
        binding.viewModel = detailGroupViewModel
        // initViews runs before bindEvents, so the first getGroupDetails request is sent before
        // this activity subscribes to the view model's events.
        initViews()
        bindEvents()
    }

    override fun initViews() {
        // Each extra is copied only when present; a missing extra leaves the view model's field as
        // it was.
        if (intent.hasExtra("title")) detailGroupViewModel.title.set(intent.getStringExtra("title"))
        if (intent.hasExtra("conversationId")) detailGroupViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        detailGroupViewModel.getGroupDetails()
        initUserViews()
        // reloadCallback is declared further down, but Kotlin initialises properties at
        // construction, so it is already set when onCreate reaches this line.
        EventBus.instance.subscribe(reloadCallback)
    }

    override fun bindEvents() {
        // AutoDispose ties this subscription to the activity lifecycle, so it is disposed without
        // an explicit call; it.first is the key and it.second the message text.
        detailGroupViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe {
            when (it.first) {
                "speak" -> toastTTs(it.second)
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "toSettings" -> {
                    // The Intent only collects extras; its Bundle is what is passed to Navigator.
                    val bundle = Intent()
                    bundle.putExtra("title", "船帮设置")
                    bundle.putExtra("conversationId", detailGroupViewModel.conversationId.get())
                    bundle.putExtra("isEstoppel", detailGroupViewModel.isEstoppel.get())
                    bundle.putExtra("isAdmin", detailGroupViewModel.isAdmin.get())
                    ActivityHelper.addDeleteGroupActs(this)
                    Navigator.goto<SettingsGroupActivity>(this, bundle = bundle.extras)
                }
                "toMoreUser" -> {
                    val bundle = Intent()
                    bundle.putExtra("title", "船帮成员列表")
                    bundle.putExtra("conversationId", detailGroupViewModel.conversationId.get())
                    bundle.putExtra("groupName", detailGroupViewModel.groupName.get())
                    bundle.putExtra("canEdit", detailGroupViewModel.canEdit.get())
                    Navigator.goto<UserGroupActivity>(this, bundle = bundle.extras)
                }
                "showInfo" -> showAddFriends()
                "toEdit" -> {
                    val bundle = Intent()
                    bundle.putExtra("title", "船帮资料编辑")
                    bundle.putExtra("conversationId", detailGroupViewModel.conversationId.get())
                    bundle.putExtra("groupName", detailGroupViewModel.groupName.get())
                    bundle.putExtra("description", detailGroupViewModel.description.get())
                    Navigator.goto<EditGroupActivity>(this, bundle = bundle.extras)
                }
                "userGroupExit" -> {
                    toastTTs(it.second)
                    EventPoster.post(111, EventBus.instance)
                    // The activity is added before destroyDeleteGroupActs is called, so that call
                    // runs with this screen already registered; event 111 is posted first, so
                    // subscribers receive it before then.
                    ActivityHelper.addDeleteGroupActs(this)
                    ActivityHelper.destroyDeleteGroupActs()
                }
                "toLogin" -> Navigator.goto<LoginActivity>(this)
                else -> {}
            }
        }
    }


    //初始化群聊成员数据
    private fun initUserViews() {
        // The adapter shares the view model's list instance, so later changes reach the grid
        // through listCallback and not through new data.
        groupUserAdapter = GroupUserAdapter(R.layout.item_layout_im_group_user, detailGroupViewModel.list)
        val gridLayoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = groupUserAdapter
        // Removing the item animator lets range-change notifications redraw rows without the
        // default change animation.
        binding.recyclerView.itemAnimator = null
        groupUserAdapter.setOnItemClickListener { _, _, position ->
            val userId: String = UserSettings2.userId
            // Both ids are compared as strings. For example, if UserSettings2.userId is "42" and
            // the tapped member's uId is 42, the toast is shown and no query is made.
            if (userId != groupUserAdapter.data[position].uId.toString()) {
                detailGroupViewModel.queryUserByPhone(groupUserAdapter.data[position].uId.toString())
            } else {
                toastTTs("不能对自己进行操作")
            }
        }
        groupUserAdapter.setOnItemLongClickListener(
            OnItemLongClickListener { adapter, view, position ->
                if (!detailGroupViewModel.canEdit.get()) return@OnItemLongClickListener false
                val userId: String = UserSettings2.userId
                if (userId == groupUserAdapter.data[position].uId.toString()) {
                    toastTTs("不能对自己进行操作")
                    return@OnItemLongClickListener true
                }
                // The owner may act on any other member, including admins; a non-owner editor may
                // act only on members whose admin flag is 0, so long-pressing an admin shows the
                // refusal toast.
                if (detailGroupViewModel.isOwner.get()) {
                    //是群主
                    adminDialog(groupUserAdapter.data[position])
                    return@OnItemLongClickListener true
                }
                if (groupUserAdapter.data[position].admin == 0) {
                    adminDialog(groupUserAdapter.data[position])
                    return@OnItemLongClickListener true
                }
                toastTTs("不能对管理员或帮主进行操作")
                true
            })

        // Turns each ObservableList change into the matching RecyclerView notification, so only
        // the affected rows are rebound.
        listCallback = object :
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
                sender: ObservableArrayList<HxGroupList>?, positionStart: Int, itemCount: Int
            ) {
                groupUserAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<HxGroupList>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved describes a single item, so a move of several items falls back
                // to a full refresh.
                if (itemCount == 1) {
                    groupUserAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    groupUserAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<HxGroupList>?, positionStart: Int, itemCount: Int
            ) {
                groupUserAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Registered only after the adapter exists, because every callback calls into
        // groupUserAdapter.
        detailGroupViewModel.list.addOnListChangedCallback(listCallback)
    }

    /**
     * Reads the friend* fields when the "showInfo" event arrives, so the dialog shows whatever the
     * view model holds at that moment.
     */
    private fun showAddFriends() {
        val icon = CircleImageView(this)
        // Glide decodes the avatar at 250×250 pixels before placing it in the circular view.
        Glide.with(this).load(detailGroupViewModel.friendHeadUrl.get()).override(250, 250).into(icon)
        val nickName = AppCompatTextView(this, null).apply {
            val str = context.getString(R.string.user_nickName)
            text = "$str${detailGroupViewModel.friendNickName.get()}"
        }
        val accountNo = AppCompatTextView(this, null).apply {
            val str = context.getString(R.string.user_id)
            text = "$str${detailGroupViewModel.friendAccountNo.get()}"
        }
        val gender = AppCompatTextView(this, null).apply {
            val str = context.getString(R.string.user_sex)
            text = "$str${detailGroupViewModel.friendSex.get()}"
        }
        val signature = AppCompatTextView(this, null).apply {
            text = "签名：${detailGroupViewModel.friendSignature.get()}"
        }
        val message = AppCompatEditText(this).apply {
            hint = context.getString(R.string.dialog_add_friends_hint)
            setSingleLine(true)
            setPadding(20, 20, 20, 20)
            background = context.getDrawable(R.drawable.bg_im_dialog_input)
        }
        val genderParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        genderParams.gravity = Gravity.CENTER_HORIZONTAL
        val nickNameParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        nickNameParams.gravity = Gravity.CENTER_HORIZONTAL
        val signatureParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        signatureParams.gravity = Gravity.CENTER_HORIZONTAL
        val accountNoParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        accountNoParams.gravity = Gravity.CENTER_HORIZONTAL
        // The input fills the dialog's width, less 50 px margins on each side, below the centred
        // text lines.
        val messageParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        messageParams.gravity = Gravity.CENTER_HORIZONTAL
        messageParams.leftMargin = 50
        messageParams.rightMargin = 50
        messageParams.topMargin = 20
        val linearLayout = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(icon)
            addView(nickName, nickNameParams)
            addView(accountNo, accountNoParams)
            addView(gender, genderParams)
            addView(signature, signatureParams)
            addView(message, messageParams)
        }
        // The callback receives the string resource id of the pressed button; cancel returns, and
        // any other id sends the friend request with the typed message.
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_im_add_title
        ) keyCallback@{
            if (it == R.string.btn_cancel) return@keyCallback
            detailGroupViewModel.addImFriend(detailGroupViewModel.friendId.get().toString(), message.text.toString())
        }
    }

    /**
     * The index refers to the order of R.array.btn_group_admin_items: 0 blacklist, 1 mute, 2
     * admin, 3 remove. An index outside 0..3 does nothing.
     */
    private fun adminDialog(list: HxGroupList) {
        val str = "操作用户${list.nickName}，功能"
        selectDialog(
            str,
            resources.getStringArray(R.array.btn_group_admin_items)
        ) { index: Int ->
            when (index) {
                //黑名单
                0 -> actionDialog(0, list)
                //禁言
                1 -> actionDialog(1, list)
                //添加为管理员
                2 -> actionDialog(2, list)
                //踢出
                3 -> actionDialog(3, list)
                else -> {}
            }
        }
    }

    /**
     * Builds the confirmation text from the member's current black, mushin and admin flags; the
     * confirm handler reads the same flags from the same object to choose the add or remove call.
     */
    private fun actionDialog(index: Int, list: HxGroupList) {
        var msg = ""
        // Stays 0 only if index is outside 0..3, which adminDialog never passes.
        var title = 0
        when (index) {
            //黑名单
            0 -> {
                title = R.string.dialog_group_add_black_title
                msg = if (list.black == 0) "确认添加用户${list.nickName}到黑名单吗？" else "确认从黑名单移除用户${list.nickName}吗？"
            }
            //禁言
            1 -> {
                title = R.string.dialog_group_appointment_title
                // A non-zero mushin selects the "restore" wording; 0 selects the "mute" wording.
                msg = "${if (list.mushin != 0) "确认恢复用户" else "确认将用户"}${list.nickName}禁言吗？"
            }

            //添加为管理员
            2 -> {
                title = R.string.dialog_group_add_admin_title
                msg = if (list.admin == 0) "确认添加用户${list.nickName}为管理员吗？" else "确认移除用户${list.nickName}的管理员吗？"
            }
            //踢出
            3 -> {
                title = R.string.dialog_group_remove_user_title
                msg =
                    "确认将用户${list.nickName}踢出船帮吗？"
            }
        }
        val tv = AppCompatTextView(this, null).apply {
            text = msg
            setPadding(20, 20, 20, 20)
        }
        val tvParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tvParams.gravity = Gravity.CENTER_HORIZONTAL
        val linearLayout = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(tv, tvParams)
        }
        showDialog(
            linearLayout,
            R.string.btn_enter,
            R.string.btn_cancel,
            title
        ) keyCallback@{
            if (it == R.string.btn_cancel) return@keyCallback
            // Only the confirm button acts; any other id falls through and does nothing.
            if (it == R.string.btn_enter)
                when (index) {
                    //黑名单
                    0 -> {
                        // The flag decides the direction. black == 0 adds the member to the group
                        // blacklist, and any other value removes them. Mute and admin below follow
                        // the same pattern.
                        if (list.black == 0) detailGroupViewModel.addUserToGroupBlackList(list)
                        else detailGroupViewModel.removeUserFromGroupBlackList(list)
                    }
                    //禁言
                    1 -> {
                        if (list.mushin == 0) {
                            detailGroupViewModel.postAppointmentGroupMembers(list)
                        } else {
                            detailGroupViewModel.removeMemberProhibition(list)
                        }
                    }
                    //添加为管理员
                    2 -> {
                        if (list.admin == 0) {
                            detailGroupViewModel.addGroupAdministrator(list)
                        } else {
                            detailGroupViewModel.removeGroupAdministrator(list)
                        }
                    }
                    //从船帮移除用户
                    3 -> detailGroupViewModel.removeGroupMembers(list)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    /**
     * Both registrations are undone here because EventBus.instance is shared and the list belongs
     * to the view model; if either outlives this activity, it would otherwise keep calling into
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(reloadCallback)
        detailGroupViewModel.list.removeOnListChangedCallback(listCallback)
    }


    /**
     * The checks are independent ifs. Codes 112, 121, 122 and 125 always reload the details, 120
     * reloads only while the activity is not finishing, and 119 closes the screen.
     */
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 112) detailGroupViewModel.getGroupDetails()
            if (event.code == 119) {
                finish()
            }
            if (event.code == 120 && !isFinishing) {
                detailGroupViewModel.getGroupDetails()
            }
            if (event.code == 121) {
                detailGroupViewModel.getGroupDetails()
            }
            //查询群信息
            if (event.code == 122) {
                detailGroupViewModel.getGroupDetails()
            }

            if (event.code == 125) {
                detailGroupViewModel.getGroupDetails()
            }
        }
    }
}
