/*
 * Shows a group's members in a five-column grid and lets the user pick one to hand the group to,
 * after a confirmation dialog. The view model owns the member list, and a list callback turns each
 * change to that list into a matching adapter notification. The view model's event stream of key
 * and text pairs drives loading, toasts and navigation, while events from the shared EventBus can
 * close the screen or reload the members. Both subscriptions are opened in initViews and closed in
 * onDestroy, so initViews must run before the activity is destroyed.
 */
package com.zm.cj.ui.group.detailGroup.settings.transferGroup

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import app.core2.Event
import app.core2.EventBus
import app.databinding.TransferGroupBinding
import com.zm.cj.adapter.GroupUserAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.model.HxGroupList
import com.zm.cj.ui.group.detailGroup.GroupDialogMessages
import com.zm.cj.ui.login.LoginActivity
import events.EventPoster

/**
 * 转让群
 */
class TransferGroupActivity : AppBaseActivity() {

    private lateinit var binding: TransferGroupBinding
    private lateinit var transferGroupViewModel: TransferGroupViewModel


    /**
     * Title and conversationId are copied into the view model only when the intent carries them;
     * otherwise the view model keeps its own values. The list callback is registered before the
     * member request starts, so changes from that request reach the adapter.
     */
    override fun initViews() {
        if (intent.hasExtra("title")) {
            transferGroupViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            transferGroupViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        }
        initUserViews()
        transferGroupViewModel.getGroupUserList()
        EventBus.instance.subscribe(groupEventCallback);

    }

    override fun bindEvents() {
        // The subscription is tied to the activity lifecycle through AutoDispose. Any key not
        // matched below is ignored.
        transferGroupViewModel.events.`as`(autoDisposable(bindLifecycle())).subscribe {
            when(it.first){
                "showLoading"->{
                    showLoading()
                }
                "dismissLoading"->{
                    dismissLoading()
                }
                "success"->{
                    toastTTs(it.second)
                    //移交成功
                    EventPoster.post(112, EventBus.instance);
                    // This activity is added to ActivityHelper's group screens before
                    // destroyGroupActs runs, so it is included in whatever that call does to them.
                    ActivityHelper.addGroupActs(this)
                    ActivityHelper.destroyGroupActs();
                }

                "speak"->{
                    toastTTs(it.second)
                }
                "toLogin"->{
                    Navigator.goto<LoginActivity>(this)
                }

            }
        }
    }

    /**
     * Codes 120, 121 and 125 all reload the member list, and code 119 always finishes the screen.
     * Any other code is ignored.
     */
    private val groupEventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event?.code == 119) {
                finish()
            }
            if (event.code == 120) {
                transferGroupViewModel.getGroupUserList()
            }
            if (event?.code == 121) {
                transferGroupViewModel.getGroupUserList()
            }
            if (event?.code == 125) {
                transferGroupViewModel.getGroupUserList()
            }
            if (event?.code == 122) {
                // Senders of code 122 must put a Boolean in data, or this cast throws. Only false
                // closes the screen.
                val cibMute = event?.data as Boolean
                if (!cibMute) {
                    finish()
                }
            }
        }
    }


    private lateinit var groupUserAdapter : GroupUserAdapter
    /**
     * Kept as a field so that onDestroy can remove the same instance it added.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<HxGroupList>>
    private fun initUserViews() {
        val list = transferGroupViewModel.list
        groupUserAdapter = GroupUserAdapter(R.layout.item_layout_im_group_user, list)
        // Five members per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = groupUserAdapter
        // With no item animator, the range notifications below update rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        // The tapped member is read from the adapter's data at the clicked position.
        groupUserAdapter.setOnItemClickListener { adapter, view, position ->
            actionDialog(groupUserAdapter.data[position])
        }
        listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<HxGroupList>>() {
            override fun onChanged(sender: ObservableArrayList<HxGroupList>) {
                groupUserAdapter .notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<HxGroupList>,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter .notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<HxGroupList>,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter .notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<HxGroupList>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps directly to notifyItemMoved. Moving three items from
                // position 0 to position 5 falls back to a full refresh instead.
                if (itemCount == 1) {
                    groupUserAdapter .notifyItemMoved(fromPosition, toPosition)
                } else {
                    groupUserAdapter .notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<HxGroupList>,
                positionStart: Int,
                itemCount: Int
            ) {
                groupUserAdapter .notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        transferGroupViewModel.list.addOnListChangedCallback(listChangedCallback)
    }

    /**
     * The message is built by GroupDialogMessages from the prefix, the member and the question
     * suffix. It is shown in a centred text view padded 20 px on each side.
     */
    private fun actionDialog(hxGroupList:HxGroupList){
        var builder =
            StringBuilder("确认将船帮转移给用户")
        val mes = GroupDialogMessages.build(hxGroupList,builder,"吗？")
        val content = AppCompatTextView(this, null).apply {
            text = mes
            setPadding(20,20,20,20)
        }
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val layout = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(content,params)
        }
        showDialog (layout,
                R.string.btn_enter,
                R.string.btn_cancel,
                R.string.dialog_group_transfer_title) { which ->
                        when(which){
                            // Cancel starts no transfer.
                            R.string.btn_cancel->{
                            }
                            R.string.btn_enter->{
                                // Only confirm asks the view model to transfer. The outcome comes
                                // back through the events handled in bindEvents.
                                transferGroupViewModel.transferGroup(hxGroupList)
                            }
                        }
                }
    }

    /**
     * The binding must be inflated before the view model is attached to it. The view model must be
     * fetched before initViews and bindEvents, which read the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TransferGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        transferGroupViewModel = provider.get(TransferGroupViewModel::class.java)
        binding.viewModel = transferGroupViewModel
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(groupEventCallback);
        // This removes the callback added in initUserViews, so the view model's list no longer
        // notifies this adapter.
        transferGroupViewModel.list.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, not only on first start.
        startTouchExploration()
    }
}
