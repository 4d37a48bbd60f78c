/*
 * Shows a five-column grid of the group members held in the view model's observable list, and lets
 * the user confirm lifting one member's mute through a dialog. onCreate inflates the binding and
 * gets the view model, then initViews reads the intent extras, wires the adapter to the list,
 * loads details and joins the event bus. bindEvents then turns view-model events into toasts,
 * loading indicators, an empty view or a jump to login. Event bus codes either reload group
 * details or close the screen. onDestroy leaves the bus and drops the list callback.
 */
package com.zm.cj.ui.group.detailGroup.settings.estoppelList

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.zm.cj.R
import com.zm.cj.adapter.GroupCommonAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.ImCommonData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.EstoppelGroupListBinding
import app.core2.Event
import app.core2.EventBus
import com.uber.autodispose.AutoDispose

class EstoppelGroupListActivity : AppBaseActivity() {
    private lateinit var binding: EstoppelGroupListBinding

    private lateinit var estoppelGroupListViewModel: EstoppelGroupListViewModel

    private lateinit var groupCommonAdapter: GroupCommonAdapter

    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ImCommonData>>

    /**
     * Codes 120, 121 and 125 all reload group details. Code 119 always finishes the activity,
     * while code 122 finishes it only when its data is false.
     */
    private val groupEventCallback = EventBus.EventCallback {
        if (it.code == 119) {
            finish()
        }
        when (it.code) {
            120 -> {
                estoppelGroupListViewModel.getGroupDetails()
            }
            121 -> {
                estoppelGroupListViewModel.getGroupDetails()
            }
            125 -> {
                estoppelGroupListViewModel.getGroupDetails()
            }
            122 -> {
                if (!(it.data as Boolean)) {
                    finish()
                }
            }
        }
    }

    /**
     * Builds the dialog content as a centered text view inside a vertical layout. Only the confirm
     * button calls removeMemberProhibition; cancel returns and leaves the list untouched.
     */
    private fun actionDialog(data: ImCommonData) {
        val resDes = "确认恢复用户${data.nickName}禁言吗？"
        val textView = AppCompatTextView(this).apply {
            text = resDes
            setPadding(20, 20, 20, 20)
        }
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val linearLayoutCompat = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(textView, params)
        }
        showDialog(
            linearLayoutCompat,
            R.string.btn_enter, R.string.btn_cancel, R.string.dialog_group_appointment_title
        ) {
            when (it) {
                R.string.btn_cancel -> {
                    return@showDialog
                }
                R.string.btn_enter -> {
                    estoppelGroupListViewModel.removeMemberProhibition(data)
                }
            }
        }
    }

    private fun initUserView() {
        val list: ObservableArrayList<ImCommonData> = estoppelGroupListViewModel.list
        groupCommonAdapter = GroupCommonAdapter(R.layout.item_layout_im_group_common, list)
        // Each row holds five member cells.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = groupCommonAdapter
        // With no item animator, the range notifications below update cells without change
        // animations.
        binding.recyclerView.itemAnimator = null
        groupCommonAdapter.setOnItemClickListener { _, _, position ->
            val conversationInfo = groupCommonAdapter.data[position]
            actionDialog(conversationInfo)
        }

        estoppelGroupListViewModel.list.apply {
            // Forwards each list mutation to the matching adapter notification, so the grid
            // follows view-model changes without rebinding. The callback is kept in a field so
            // onDestroy can remove the same instance.
            listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<ImCommonData>>() {
                override fun onChanged(
                    sender: ObservableArrayList<ImCommonData>?,
                ) {
                    groupCommonAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableArrayList<ImCommonData>?,
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    groupCommonAdapter.notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    sender: ObservableArrayList<ImCommonData>?,
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    groupCommonAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableArrayList<ImCommonData>?,
                    fromPosition: Int, toPosition: Int, itemCount: Int,
                ) {
                    // RecyclerView's notifyItemMoved moves a single item, so a move of several
                    // items falls back to a full refresh.
                    if (itemCount == 1) {
                        groupCommonAdapter.notifyItemMoved(fromPosition, toPosition)
                    } else {
                        groupCommonAdapter.notifyDataSetChanged()
                    }
                }

                override fun onItemRangeRemoved(
                    sender: ObservableArrayList<ImCommonData>?,
                    positionStart: Int, itemCount: Int,
                ) {
                    groupCommonAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
            addOnListChangedCallback(listChangedCallback)
        }

    }

    override fun bindEvents() {
        // The subscription is disposed with the activity lifecycle. Each event is a pair of a key
        // and a payload, and keys not listed below are ignored.
        estoppelGroupListViewModel.events.`as`(
            AutoDispose.autoDisposable(
                this.bindLifecycle()
            )
        ).subscribe { event ->
            when (event.first) {
                "speak" -> {
                    toastTTs(event.second)
                }
                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "noData" -> {
                    // The empty view is inflated against the recycler view for its layout params
                    // but not attached to it, so the adapter can take it.
                    val view =
                        layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                    groupCommonAdapter.setEmptyView(view)
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }

            }
        }
    }

    override fun initViews() {
        // Both extras are optional. A missing extra leaves that view model field at whatever it
        // already held.
        if (intent.hasExtra("title")) {
            estoppelGroupListViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            estoppelGroupListViewModel.conversationId.set(
                intent.getStringExtra("conversationId")
            )
        }
        // The adapter and list callback are set up before getGroupDetails, so loaded members reach
        // an already observed list.
        initUserView()
        estoppelGroupListViewModel.getGroupDetails()
        EventBus.instance.subscribe(groupEventCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EstoppelGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        estoppelGroupListViewModel =
            provider.get(EstoppelGroupListViewModel::class.java)
        binding.viewModel = estoppelGroupListViewModel
        // initViews needs the binding and view model assigned above. bindEvents runs after it
        // because it uses the adapter that initUserView creates.
        initViews()
        bindEvents()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(groupEventCallback)
        // Removing the callback stops the view model's list from notifying this destroyed
        // activity's adapter.
        estoppelGroupListViewModel.list.removeOnListChangedCallback(listChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just on first creation.
        startTouchExploration()
    }
}
