/*
 * Shows a four-column grid of volume menu items held in VolumeViewModel and lets the user move a
 * single selection with directional gestures or by dragging a finger over the grid, speaking each
 * choice aloud and applying it on double-tap. The view model's list and selectIndex are the shared
 * state: every selection change clears the old item's isSelect flag, notifies the adapter, moves
 * the index, then sets and notifies the new item. Changes to the list itself reach the adapter
 * through a callback registered during setup and removed in onDestroy. Events emitted by the view
 * model drive loading dialogs, speech, login navigation and TTS engine re-initialisation.
 */
package com.zm.cj.ui.settings.tts.volume

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityTtsVolumeBinding
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity
import app.core2.EventBus
import com.uber.autodispose.AutoDispose
import storage.UserSettings2
import events.EventPoster

class TtsVolumeActivity : AppBaseActivity() {

    private lateinit var binding: ActivityTtsVolumeBinding

    private lateinit var menuAdapter: MenuAdapter

    private lateinit var volumeViewModel: VolumeViewModel

    /**
     * Kept so onDestroy can unregister exactly this callback instance from the view model's list.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFitSystemForTheme(false, R.color.transparent)

        binding = ActivityTtsVolumeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initViews and bindEvents, which both read volumeViewModel.
        volumeViewModel = provider.get(VolumeViewModel::class.java)
        binding.viewModel = volumeViewModel

        initViews()
        bindEvents()

        // Runs last, so the list callback and the event subscription already exist when loading
        // starts.
        volumeViewModel.initTencentData()
    }

    override fun onPause() {
        super.onPause()
        // Paired with stopTouchExploration in onResume, so touch exploration is switched on only
        // while this screen is not in the foreground.
        startTouchExploration()
    }

    override fun onRestart() {
        super.onRestart()
        // Re-announces the currently selected item when the activity comes back after being
        // stopped.
        val title = volumeViewModel.list[volumeViewModel.selectIndex].name
        speakTTs(title.toString())
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onDestroy() {
        listChangedCallback?.let { volumeViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called on every focus change, including when focus is lost.
        hideSystemUI()
    }

    override fun initViews() {
        if (intent.hasExtra("title")) {
            volumeViewModel.title.set(intent.getStringExtra("title"))
        }
        // getIntExtra yields 0 if the extra holds no int.
        if (intent.hasExtra("id")) {
            volumeViewModel.id.set(intent.getIntExtra("id", 0))
        }
        initSettingsViews()
    }

    private fun initSettingsViews() {
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, volumeViewModel.list)
        binding.volumeList.layoutManager = GridLayoutManager(
            this, 4
        )
        binding.volumeList.adapter = menuAdapter
        // With no item animator, the paired notifyItemChanged calls on each selection move redraw
        // the cells without change animations.
        binding.volumeList.itemAnimator = null
        binding.particleView.setActionListener actionListener@{
            when (it) {
                "上" -> {
                    // "上" only closes the screen, while "下" also speaks a message and posts event
                    // 126 on EventBus before closing.
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
                "左" -> {
                    // Without this guard, indexing an empty list would throw.
                    if (volumeViewModel.list.isEmpty()) return@actionListener
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    // Wraps backwards, so with five items index 0 becomes 4.
                    volumeViewModel.selectIndex =
                        if (volumeViewModel.selectIndex == 0) volumeViewModel.list.size - 1 else volumeViewModel.selectIndex - 1
                    speakTTs(volumeViewModel.list[volumeViewModel.selectIndex].name)
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "右" -> {
                    if (volumeViewModel.list.isEmpty()) return@actionListener
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    // Wraps forwards, so with five items index 4 becomes 0.
                    volumeViewModel.selectIndex =
                        if (volumeViewModel.selectIndex == volumeViewModel.list.size - 1) 0 else volumeViewModel.selectIndex + 1
                    speakTTs(volumeViewModel.list[volumeViewModel.selectIndex].name)
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }
        binding.particleView.setClickListener clickListener@{ _, _ ->
            if (volumeViewModel.list.isEmpty()) return@clickListener
        }
        binding.particleView.setDoubleClickListener doubleClickListener@{
            if (volumeViewModel.list.isEmpty()) return@doubleClickListener
            // Choosing the volume already in use plays no sound and saves nothing.
            if (volumeViewModel.selectIndex.toFloat() == UserSettings2.ttsTencentVolume) return@doubleClickListener
            playSound("common/sjpmyx.m4a")
            volumeViewModel.updateUserSetting()
        }
        binding.particleView.setMoveListener moveListener@{ x, y ->
            if (volumeViewModel.list.isEmpty()) return@moveListener
            // findViewByPosition returns null for positions not currently laid out, and those are
            // skipped.
            for (index in 0 until volumeViewModel.list.size) {
                val view = binding.volumeList.layoutManager?.findViewByPosition(index) ?: continue
                if (isTouchPointInView(view, x, y)) {
                    // Dragging within the already selected cell returns here, so the item is not
                    // spoken again at each move.
                    if (index == volumeViewModel.selectIndex) return@moveListener
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    volumeViewModel.selectIndex = index
                    volumeViewModel.list[volumeViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(volumeViewModel.selectIndex)
                    speakTTs(volumeViewModel.list[index].name)
                    // Set only when a drag has actually changed the selection.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }
        // Forwards each kind of list change to the matching adapter notification, so the grid
        // follows the view model's list.
        volumeViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            override fun onChanged(sender: ObservableArrayList<Menu>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Menu>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move maps onto notifyItemMoved; a move of several items has no
                // single adapter call, so the whole grid is refreshed.
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
    }

    override fun bindEvents() {
        // The subscription is tied to bindLifecycle(this) through AutoDispose, so it is disposed
        // along with that lifecycle rather than by hand.
        val autoDisposable =
            volumeViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
        autoDisposable.subscribe {
            // Each event is a pair whose first value picks the action and whose second carries the
            // text to speak; any unrecognised key is ignored.
            when (it.first) {
                "dismissLoading" -> {
                    dismissLoading()
                }
                "showLoading" -> {
                    showLoading()
                }
                "speak" -> {
                    speakTTs(it.second)
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
                "engine" -> {
                    // Speech is delayed by 1200 ms after initTts instead of being issued at once.
                    App.instance.initTts()
                    Handler().postDelayed({
                        speakTTs(it.second)
                    }, 1200)
                }
            }
        }
    }
}
