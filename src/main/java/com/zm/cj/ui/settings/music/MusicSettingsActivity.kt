/*
 * Shows the menu items held by MusicViewModel in a four-column grid and drives selection only
 * through gestures reported by particleView, announcing each new choice by speech and a sound.
 * initViews copies the title and id extras into the view model, wires the gesture listeners and a
 * list callback, queries items for that id and subscribes to the event bus. Selection lives in
 * selectIndex plus each Menu's isSelect flag, which every gesture handler clears and sets
 * together, notifying the adapter for both rows. A double tap opens MusicDetailsActivity for the
 * selected item, and onDestroy undoes the bus and list subscriptions.
 */
package com.zm.cj.ui.settings.music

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
import com.zm.cj.ui.settings.music.details.MusicDetailsActivity
import app.databinding.MusicSettingsBinding
import app.core2.Event
import app.core2.EventBus
import events.EventPoster
import org.jetbrains.anko.internals.AnkoInternals

class MusicSettingsActivity : AppBaseActivity() {

    private lateinit var binding: MusicSettingsBinding
    private lateinit var musicViewModel: MusicViewModel
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Held so onDestroy can remove this exact callback from the list, which belongs to the view
     * model rather than to this activity.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = MusicSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigned before initViews and bindEvents, because both read the view model.
        musicViewModel = provider.get(MusicViewModel::class.java)
        binding.viewModel = musicViewModel

        initViews()
        bindEvents()
    }

    private fun initSettingsViews() {
        val menuList = musicViewModel.list
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, menuList)
        // Four items per row; with the item animator removed, the paired notifyItemChanged calls
        // below redraw rows without the default change animation.
        binding.settingsList.layoutManager = GridLayoutManager(this, 4)
        binding.settingsList.adapter = menuAdapter
        binding.settingsList.itemAnimator = null
        binding.particleView.setActionListener {
            when (it) {
                "右" -> {
                    // Without this guard, indexing an empty list at selectIndex would throw.
                    if (musicViewModel.list.isEmpty()) return@setActionListener
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    // Wraps forward: with 5 items and selectIndex 4 the next index is 0, otherwise
                    // it is selectIndex plus 1.
                    musicViewModel.selectIndex = if (musicViewModel.selectIndex == musicViewModel.list.size - 1) {
                        0
                    } else {
                        musicViewModel.selectIndex + 1
                    }
                    speakTTs(musicViewModel.list[musicViewModel.selectIndex].name)
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "左" -> {
                    if (musicViewModel.list.isEmpty()) return@setActionListener
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    // Wraps backward: with 5 items and selectIndex 0 the next index is 4.
                    musicViewModel.selectIndex = if (musicViewModel.selectIndex == 0) {
                        musicViewModel.list.size - 1
                    } else {
                        musicViewModel.selectIndex - 1
                    }
                    speakTTs(musicViewModel.list[musicViewModel.selectIndex].name)
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "上" -> {
                    // Closes only this screen, unlike the next branch, which also broadcasts code
                    // 126.
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    // Tells other open screens of the menu to close as well
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
            }
        }

        binding.particleView.setClickListener { startX, startY ->
            if (musicViewModel.list.isEmpty()) return@setClickListener
        }

        // The empty check keeps navigateToPage from reading a selectIndex that has no item.
        binding.particleView.setDoubleClickListener {
            if (musicViewModel.list.isEmpty()) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            navigateToPage()
        }

        binding.particleView.setMoveListener { currentX, currentY ->
            if (musicViewModel.list.isEmpty()) return@setMoveListener
            // findViewByPosition returns null for positions that are not laid out, so those rows
            // are skipped rather than hit-tested.
            for (i in 0 until musicViewModel.list.size) {
                val view = binding.settingsList.layoutManager?.findViewByPosition(i) ?: continue
                if (isTouchPointInView(view, currentX, currentY)) {
                    // Sliding within the already selected row returns early, so speech and sound
                    // are not repeated on every move event.
                    if (i == musicViewModel.selectIndex) return@setMoveListener
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    musicViewModel.selectIndex = i
                    musicViewModel.list[musicViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicViewModel.selectIndex)
                    speakTTs(musicViewModel.list[i].name)
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }

        // Keeps the adapter in sync with changes to the menu list
        musicViewModel.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            // RecyclerView's notifyItemMoved describes one item, so moves of several items fall
            // back to a full refresh.
            override fun onItemRangeMoved(sender: ObservableArrayList<Menu>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onChanged(sender: ObservableArrayList<Menu>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listChangedCallback = it })

        // Runs after initViews has copied the id extra; without that extra, whatever id the view
        // model already held is used.
        musicViewModel.querySettableItems(musicViewModel.id.get())
    }

    /**
     * Subscribed in initViews and unsubscribed in onDestroy; any post of code 126 on the shared
     * bus, including the one from the downward gesture, closes this screen.
     */
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 126) {
                finish()
            }
        }
    }

    /**
     * Extras are read before initSettingsViews because the item query there uses id.
     */
    override fun initViews() {
        if (intent.hasExtra("title")) {
            musicViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            musicViewModel.id.set(intent.getIntExtra("id", 0))
        }

        initSettingsViews()
        EventBus.instance.subscribe(reloadCallback)
    }

    /**
     * The selected item's name and id are passed under the same keys this screen reads in
     * initViews.
     */
    private fun navigateToPage() {
        val intent = Intent()
        intent.putExtra(
            "title",
            musicViewModel.list[musicViewModel.selectIndex].name
        )
        intent.putExtra(
            "id",
            musicViewModel.list[musicViewModel.selectIndex].id
        )
        playSound("common/xjmtcyy.m4a")
        // The extras are copied into an explicit intent aimed at MusicDetailsActivity.
        val extras = intent.extras
        val target = if (extras != null) {
            Intent(this, MusicDetailsActivity::class.java).apply { putExtras(extras) }
        } else {
            AnkoInternals.createIntent(this, MusicDetailsActivity::class.java, emptyArray())
        }
        // Clears every launch flag, so the details screen starts with default task behaviour.
        target.flags = 0
        startActivity(target)
    }

    override fun bindEvents() {
        // AutoDispose disposes this subscription with the activity's lifecycle; each event is a
        // pair of a command string and its data.
        musicViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe {
            it.let {
                val what = it.first
                val data = it.second
                when (what) {
                    "showLoading" -> {
                        showLoading()
                    }
                    "dismissLoading" -> {
                        dismissLoading()
                    }

                    "speak" -> {
                        // The event's data is passed straight to speech.
                        speakTTs(data)
                    }
                    "toLogin" -> {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
            }
        }
    }

    /**
     * Repeats the current selection's name when the activity comes back from being stopped, for
     * example after the details screen closes; the empty check avoids an out-of-range index.
     */
    override fun onRestart() {
        super.onRestart()
        if (musicViewModel.list.isEmpty()) return
        speakTTs(musicViewModel.list[musicViewModel.selectIndex].name.toString())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, in both directions.
        hideSystemUI()
    }

    override fun onResume() {
        super.onResume()
        // Touch exploration is stopped while this screen is resumed and started again in onPause,
        // so the two calls alternate over each visible period.
        stopTouchExploration()
    }

    override fun onPause() {
        super.onPause()
        startTouchExploration()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both removals mirror subscriptions made in initViews; the null check covers a callback
        // that was never registered.
        EventBus.instance.unsubscribe(reloadCallback)
        listChangedCallback?.let { musicViewModel.list.removeOnListChangedCallback(it) }
    }
}
