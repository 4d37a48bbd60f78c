/*
 * Shows a four-column grid of menu items held by PersonalViewModel and lets the user move one
 * selection with directional gestures, double taps and finger movement on a particle view,
 * announcing each choice by speech and sound. onCreate inflates the binding and gets the view
 * model. It then calls initViews, which reads the title and id extras, wires the grid and gesture
 * listeners, subscribes to the shared event bus and calls querySettableItems with the id. An
 * observable-list callback forwards every list change to the adapter, and view-model events drive
 * loading dialogs, speech and login navigation. Selection state is the view model's selectIndex
 * plus each Menu's isSelect flag, which every handler updates together.
 */
package com.zm.cj.ui.settings.personal

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.settings.personal.details.PersonalDetailsActivity
import app.databinding.PersonalSettingsBinding
import app.core2.Event
import app.core2.EventBus
import events.EventPoster

class PersonalSettingsActivity : AppBaseActivity() {

    private lateinit var binding: PersonalSettingsBinding
    private lateinit var menuAdapter: MenuAdapter
    private lateinit var personalViewModel: PersonalViewModel
    /**
     * Kept in a field so onDestroy can remove this same instance; it is assigned only in
     * initSettingsViews, so reading it earlier throws.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>

    override fun initViews() {
        if (intent.hasExtra("title")) {
            personalViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            // Must be set before initSettingsViews runs, because its last step passes this id to
            // querySettableItems.
            personalViewModel.id.set(intent.getIntExtra("id", 0))
        }
        initSettingsViews()
        // reloadCallback is a property initializer, so it already exists here even though it is
        // declared further down.
        EventBus.instance.subscribe(reloadCallback)
    }

    private fun initSettingsViews() {
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, personalViewModel.list)
        // With four columns, the left and right gestures step through linear positions, so moving
        // right from the last column goes to the first item of the next row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = menuAdapter
        // Disables change animations so the frequent single-item notifyItemChanged calls for
        // selection redraw at once.
        binding.recyclerView.itemAnimator = null

        binding.particleView.setActionListener {
            when (it) {
                "上" -> {
                    // Closes only this screen, unlike the down gesture, which also posts code 126.
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    // Event code 126 tells every open menu screen to close
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
                "左" -> {
                    // Indexing with selectIndex assumes it lies within the list, which holds only
                    // while the list is non-empty.
                    if (personalViewModel.list.isEmpty()) return@setActionListener
                    // The old item is cleared and redrawn before the index moves, so only one item
                    // ever shows isSelect.
                    personalViewModel.list[personalViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(personalViewModel.selectIndex)

                    // Wraps backwards: with 5 items, index 0 becomes 4, and index 3 becomes 2.
                    personalViewModel.selectIndex =
                        if (personalViewModel.selectIndex == 0) personalViewModel.list.size - 1 else personalViewModel.selectIndex - 1

                    speakTTs(personalViewModel.list[personalViewModel.selectIndex].name)
                    personalViewModel.list[personalViewModel.selectIndex].isSelect = true

                    menuAdapter.notifyItemChanged(personalViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "右" -> {
                    if (personalViewModel.list.isEmpty()) return@setActionListener
                    personalViewModel.list[personalViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(personalViewModel.selectIndex)
                    // Wraps forwards: with 5 items, index 4 becomes 0, and index 2 becomes 3.
                    if (personalViewModel.selectIndex == (personalViewModel.list.size - 1)) {
                        personalViewModel.selectIndex = 0
                    } else {
                        personalViewModel.selectIndex = personalViewModel.selectIndex + 1
                    }
                    speakTTs(personalViewModel.list[personalViewModel.selectIndex].name)
                    personalViewModel.list[personalViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(personalViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }

        binding.particleView.setClickListener(clickListener = { _, _ ->
            if (personalViewModel.list.isEmpty()) return@setClickListener
        })

        binding.particleView.setDoubleClickListener {
            // Opens details for the current selection; with an empty list there is nothing to
            // open.
            if (personalViewModel.list.isEmpty()) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            navigateToPage()
        }

        binding.particleView.setMoveListener { x, y ->
            if (personalViewModel.list.isEmpty()) return@setMoveListener
            // The first laid-out item whose bounds contain the point wins, and the loop stops
            // there.
            for (index in personalViewModel.list.indices) {
                // Child views are looked up by adapter position; items without a laid-out view are
                // skipped.
                val item = binding.recyclerView.layoutManager?.findViewByPosition(index) ?: continue
                if (!isTouchPointInView(item, x, y)) continue
                // Moving within the already selected item returns early, so its name is spoken
                // once rather than on every move event.
                if (index == personalViewModel.selectIndex) return@setMoveListener
                personalViewModel.list[personalViewModel.selectIndex].isSelect = false
                menuAdapter.notifyItemChanged(personalViewModel.selectIndex)
                personalViewModel.selectIndex = index
                personalViewModel.list[personalViewModel.selectIndex].isSelect = true
                menuAdapter.notifyItemChanged(personalViewModel.selectIndex)
                speakTTs(personalViewModel.list[index].name)
                binding.particleView.isMoveSelect = true
                playSound("common/sshdhcmyx.m4a")
                break
            }

        }

        // Translates each ObservableList change into the matching RecyclerView notification, so
        // changes the view model makes to the list reach the grid.
        listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            override fun onChanged(sender: ObservableArrayList<Menu>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Menu>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single-item move maps to one notifyItemMoved; a block move has no single
                // equivalent, so the whole list is refreshed.
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        personalViewModel.list.addOnListChangedCallback(listCallback)

        // Runs after the callback is registered, so items the query adds are reported to the
        // adapter.
        personalViewModel.querySettableItems(personalViewModel.id.get())
    }

    private fun navigateToPage() {
        // The Intent serves only as a carrier; its extras Bundle goes to Navigator under the same
        // title and id keys that initViews reads.
        val bundle = Intent()
        bundle.putExtra("title", personalViewModel.list[personalViewModel.selectIndex].name)
        bundle.putExtra("id", personalViewModel.list[personalViewModel.selectIndex].id)
        playSound("common/xjmtcyy.m4a")
        Navigator.goto<PersonalDetailsActivity>(this, bundle = bundle.extras)
    }

    override fun bindEvents() {
        // Each event is a key and text pair; AutoDispose ties the subscription to this activity's
        // lifecycle, and unknown keys are ignored.
        personalViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe { pair ->
            when (pair.first) {
                "showLoading" -> showLoading()
                "dismissLoading" -> dismissLoading()
                "speak" -> speakTTs(pair.second)
                "toLogin" -> Navigator.goto<LoginActivity>(this)
            }
        }

    }

    /**
     * Reacts only to code 126, the same code the down gesture posts, so screens subscribed to it
     * close together; other codes are ignored.
     */
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            when (event.code) {
                126 -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setFitSystemForTheme(false, R.color.transparent)
        binding = PersonalSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews, which sets its title and id and builds the
        // adapter from its list.
        personalViewModel = super.provider.get(PersonalViewModel::class.java)
        binding.viewModel = personalViewModel
        initViews()
        bindEvents()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called when focus is gained and when it is lost, so the system bars are hidden again
        // after dialogs or returning to the screen.
        hideSystemUI()
    }

    /**
     * Re-announces the current selection on return; nothing is spoken while the list is empty.
     */
    override fun onRestart() {
        super.onRestart()
        if (personalViewModel.list.isEmpty()) return
        speakTTs(personalViewModel.list[personalViewModel.selectIndex].name.toString())
    }

    override fun onPause() {
        super.onPause()
        // Touch exploration is turned on while this screen is paused and turned off again in
        // onResume.
        startTouchExploration()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(reloadCallback)
        // Detaching the callback stops later list changes from notifying an adapter that belongs
        // to a destroyed screen.
        personalViewModel.list.removeOnListChangedCallback(listCallback)
    }

}
