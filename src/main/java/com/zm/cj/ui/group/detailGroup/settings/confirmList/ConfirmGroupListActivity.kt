/*
 * Shows pending requests to join a group in a five-column grid and lets the user approve or refuse
 * each one through a dialog. onCreate inflates the binding, obtains the view model, then runs
 * initViews and bindEvents in that order, since both read the view model. The view model's
 * observable list is the shared state: the adapter is built on it, and a list-changed callback
 * forwards each mutation to the adapter as a matching notification. Bus events and view-model
 * event pairs drive reloads, loading indicators, the empty view, closing and navigation to login.
 * onDestroy detaches the bus subscription and the list callback.
 */
package com.zm.cj.ui.group.detailGroup.settings.confirmList

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.Event
import app.core2.EventBus
import app.databinding.ActivityConfirmGroupListBinding
import com.zm.cj.R
import com.zm.cj.adapter.GroupConfirmUserAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.IMConfirmGroupData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose

class ConfirmGroupListActivity : AppBaseActivity() {


    private lateinit var binding: ActivityConfirmGroupListBinding
    private lateinit var confirmGroupListViewModel: ConfirmGroupListViewModel
    private lateinit var confirmUserAdapter : GroupConfirmUserAdapter
    /**
     * Kept as a field so onDestroy can remove the same instance that initUserViews registered.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<IMConfirmGroupData>>

    /**
     * Extras are copied into the view model before the first query, so queryGroupQueryUser sees
     * the conversationId; a missing extra leaves that field unchanged.
     */
    override fun initViews() {
        intent.apply {
            if (hasExtra("title")){
                confirmGroupListViewModel.title.set(getStringExtra("title"))
            }

            if (hasExtra("conversationId")){
                confirmGroupListViewModel.conversationId.set(getStringExtra("conversationId"))
            }
        }

        initUserViews()
        confirmGroupListViewModel.queryGroupQueryUser()

        // Undone in onDestroy; without that the bus would keep calling into a finished activity.
        EventBus.instance.subscribe(groupEventCallback)
    }

    /**
     * Codes 121 and 125 both re-run the query, 119 closes the screen unconditionally, and 122
     * closes it only when its payload is false; any other code is ignored.
     */
    private val groupEventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            when {
                event.code == 119 -> {
                    finish()
                }
                event.code == 121 -> {

                    confirmGroupListViewModel.queryGroupQueryUser()
                }
                event.code == 125 -> {
                    confirmGroupListViewModel.queryGroupQueryUser()
                }
                event.code == 122 -> {
                    // A false payload closes this screen
                    if (!(event.data as Boolean)) {
                        finish()
                    }
                }
            }
        }
    }

    private fun initUserViews() {
        val data = confirmGroupListViewModel.list
        // The view model's list is passed to the adapter, and the callback below turns that list's
        // mutations into adapter notifications.
        confirmUserAdapter = GroupConfirmUserAdapter(R.layout.item_layout_im_group_confirm_user, data)
        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 5)
        binding.recyclerView.adapter = confirmUserAdapter

        // With no item animator, the range notifications below update rows without change
        // animations.
        binding.recyclerView.itemAnimator = null

        // The tapped item's data is only handed to actionDialog; nothing is posted until the user
        // picks a dialog button.
        confirmUserAdapter.setOnItemClickListener { adapter, view, position ->

            confirmUserAdapter.data[position].apply {
                actionDialog(this)
            }

        }

        listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<IMConfirmGroupData>>() {
            override fun onChanged(sender: ObservableArrayList<IMConfirmGroupData>?) {
                confirmUserAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<IMConfirmGroupData>?,
                positionStart: Int,
                itemCount: Int
            ) {

                confirmUserAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<IMConfirmGroupData>?,
                positionStart: Int,
                itemCount: Int
            ) {

                confirmUserAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<IMConfirmGroupData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {

                // Only a single moved item can be animated; otherwise refresh everything
                if (itemCount == 1)
                    confirmUserAdapter.notifyItemMoved(fromPosition, toPosition)
                else
                    confirmUserAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<IMConfirmGroupData>?,
                positionStart: Int,
                itemCount: Int
            ) {

                confirmUserAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Registered before initViews issues the first query, so results placed in the list are
        // reported to the adapter.
        confirmGroupListViewModel.list.addOnListChangedCallback(listChangedCallback)
    }

    private fun actionDialog(data: IMConfirmGroupData) {
        // Built from the applicant's nickName and shown in a vertical container, centred
        // horizontally with 20 pixels of padding on each side.
        val title = "确认同意用户${data.nickName}加入船帮吗？"
        val messageTv = AppCompatTextView(this)
        messageTv.text = title
        messageTv.setPadding(20,20,20,20)


        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL


        val container = LinearLayoutCompat(this)
        container.orientation = LinearLayoutCompat.VERTICAL
        container.addView(messageTv,layoutParams)

        // The callback receives the string resource id of the pressed button: agree posts decision
        // 1, refuse posts decision 2, and cancel posts nothing.
        showDialog(container,R.string.btn_agree,R.string.btn_cancel,R.string.btn_refuse,R.string.dialog_im_confirm_title,callback = {


            if (it == R.string.btn_agree){

                confirmGroupListViewModel.postApproveGroupApplications(data,1)
            }

            if (it == R.string.btn_refuse){
                confirmGroupListViewModel.postApproveGroupApplications(data,2)
            }
        })
    }

    override fun bindEvents() {
        // Each event is a pair of a command name and a message; the autoDisposable wrapper ties
        // the subscription to this activity's lifecycle. Names not listed below are ignored.
        confirmGroupListViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe {


            val why = it.first
            val msg = it.second

            when (why) {
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "speak" -> toastTTs(msg)
                "noData" -> {
                    // Inflating with the recycler view as parent but attachToRoot false gives the
                    // view layout params from that parent without adding it to the recycler view.
                    val emptyView = layoutInflater.inflate(
                        R.layout.view_empty,
                        binding.recyclerView,
                        false
                    )
                    confirmUserAdapter.setEmptyView(emptyView)
                }
                "toLogin" -> Navigator.goto<LoginActivity>(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before initViews, which reads the title, conversationId and list from
        // it.
        confirmGroupListViewModel =
            provider.get(com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListViewModel::class.java)
        binding.viewModel = confirmGroupListViewModel
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(groupEventCallback)
        // Stops the list from holding and notifying this activity's adapter after destruction.
        confirmGroupListViewModel.list.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation.
        startTouchExploration()
    }

}
