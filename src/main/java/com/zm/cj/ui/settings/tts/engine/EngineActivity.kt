/*
 * Shows a four-column grid of menu entries held by EngineViewModel and lets the user pick one with
 * gestures on a particle view. Left and right swipes cycle the selection with wraparound, dragging
 * selects the item under the finger, and a double-click applies the choice through the view model.
 * Each selection change clears the old item's isSelect flag, sets the new one, redraws both rows,
 * speaks the name and plays a cue. The view model reports back through string-keyed events, and
 * changes to its observable list are forwarded to the adapter by a callback that is registered on
 * creation and removed in onDestroy.
 */
package com.zm.cj.ui.settings.tts.engine

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose.autoDisposable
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
import app.databinding.EngineActivityBinding
import events.EventPoster
import storage.UserSettings2

class EngineActivity : AppBaseActivity() {

    private lateinit var engineViewModel: EngineViewModel
    private lateinit var binding: EngineActivityBinding
    private lateinit var menuAdapter: MenuAdapter
    private lateinit var listCallback: androidx.databinding.ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除状态栏
        setFitSystemForTheme(false, R.color.transparent)

        binding = EngineActivityBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // The view model is attached to the binding before initViews, which reads intent extras
        // into it and builds the list views.
        engineViewModel = provider.get(EngineViewModel::class.java)
        binding.viewModel = engineViewModel
        initViews()
        bindEvents()
        // Runs after bindEvents so that any events emitted while loading data already have a
        // subscriber.
        engineViewModel.initData()
    }

    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle through AutoDispose, so it is
        // disposed with the activity rather than left on the view model's stream.
        engineViewModel.events.`as`(autoDisposable<Pair<String, String>>(bindLifecycle(this)))
            .subscribe { pair: Pair<String, String> ->
                when (pair.first) {
                    "speak" -> speakTTs(pair.second)
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                    "engine" -> {
                        // After re-initialising TTS, the speech is posted to the main-thread
                        // looper 1200 ms later rather than spoken at once.
                        App.instance.initTts()
                        val handler = Handler()
                        handler.postDelayed({
                            speakTTs(pair.second)
                        }, 1200)
                    }
                }

            }
    }

    private fun initSettingsViews() {
        // The adapter is built on the view model's list itself, so indexes in selectIndex map
        // directly to adapter positions.
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, engineViewModel.list)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = menuAdapter
        // With no item animator, the paired notifyItemChanged calls redraw the old and new
        // selection without animating them.
        binding.recyclerView.itemAnimator = null
        binding.particleView.setActionListener { s: String ->
            when (s) {
                "上" -> {
                    finish()
                }

                "下" -> {
                    speakTTs("关闭菜单")
                    // Event code 126 is posted to the shared EventBus before this screen closes.
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }

                "右" -> {
                    if (engineViewModel.list.isEmpty()){
                        return@setActionListener
                    }
                    // The old item is cleared and redrawn before selectIndex moves, so the
                    // highlight never shows on two rows at once.
                    engineViewModel.list[engineViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                    // Wraps forward: with 4 items, index 3 becomes 0, otherwise the index goes up
                    // by one.
                    if (engineViewModel.selectIndex == engineViewModel.list.size - 1) {
                        engineViewModel.selectIndex = 0
                    } else {
                        engineViewModel.selectIndex += 1
                    }
                    speakTTs(engineViewModel.list[engineViewModel.selectIndex].name)
                    engineViewModel.list[engineViewModel.selectIndex].isSelect = true

                    menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }

                "左" -> {
                    if (engineViewModel.list.isEmpty()){
                        return@setActionListener
                    }
                    engineViewModel.list[engineViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                    // Wraps backward: with 4 items, index 0 becomes 3, otherwise the index goes
                    // down by one.
                    engineViewModel.selectIndex =
                        if (engineViewModel.selectIndex == 0) engineViewModel.list.size - 1 else engineViewModel.selectIndex - 1
                    speakTTs(engineViewModel.list[engineViewModel.selectIndex].name)
                    engineViewModel.list[engineViewModel.selectIndex].isSelect = true

                    menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }
        binding.particleView.setClickListener { _: Float, _: Float ->
            if (engineViewModel.list.isEmpty()) {
            }
        }
        binding.particleView.setDoubleClickListener {
            if (engineViewModel.list.isEmpty()) return@setDoubleClickListener
            // The selected position is compared directly with the stored engine value, so a
            // double-click on the engine already in use does nothing.
            if (engineViewModel.selectIndex == UserSettings2.ttsEngine) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            engineViewModel.updateUserSetting()
        }
        binding.particleView.setMoveListener { x, y ->
            if (engineViewModel.list.isEmpty()) {
                return@setMoveListener
            }
            val recyclerView: RecyclerView = binding.recyclerView
            // Only laid-out rows can match, because findViewByPosition returns null for off-screen
            // positions and the loop skips those.
            for (i in 0 until engineViewModel.list.size) {
                if (isTouchPointInView(recyclerView.layoutManager?.findViewByPosition(i) ?: continue, x, y)) {
                    if (i == engineViewModel.selectIndex) {
                        return@setMoveListener
                    } else {
                        engineViewModel.list[engineViewModel.selectIndex].isSelect = false
                        menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                        engineViewModel.selectIndex = i
                        engineViewModel.list[engineViewModel.selectIndex].isSelect = true

                        menuAdapter.notifyItemChanged(engineViewModel.selectIndex)
                        speakTTs(engineViewModel.list[i].name)
                        // Marks on the particle view that this selection came from a drag rather
                        // than a swipe.
                        binding.particleView.isMoveSelect = true
                        playSound("common/sshdhcmyx.m4a")
                        // Stops at the first row containing the touch point.
                        break
                    }
                }
            }
        }
        // Forwards each ObservableList change to the matching adapter notification so the grid
        // follows edits made in the view model.
        listCallback = object :
            androidx.databinding.ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            override fun onChanged(sender: ObservableArrayList<Menu>?) {

                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
            ) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
            ) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Menu>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Only a single-item move maps onto notifyItemMoved, so a move of several items
                // falls back to a full refresh.
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
            ) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        engineViewModel.list.addOnListChangedCallback(listCallback)
    }

    override fun onDestroy() {
        // Detaches the callback registered in initSettingsViews so later list changes no longer
        // reach this activity's adapter.
        engineViewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

    override fun initViews() {
        // Extras are copied only when present, leaving the view model's title and id untouched
        // otherwise.
        if (intent.hasExtra("title")) {
            engineViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            engineViewModel.id.set(intent.getIntExtra("id", 0))
        }
        initSettingsViews()
    }

    override fun onResume() {
        super.onResume()
        // Touch exploration is stopped while this screen is in front and started again in onPause,
        // so the particle view receives the raw gestures.
        stopTouchExploration()
    }

    override fun onPause() {
        super.onPause()
        startTouchExploration()
    }

    override fun onRestart() {
        super.onRestart()
        // On coming back to this screen, speaks one of two engine names, the first when
        // UserSettings2.ttsEngine is 0 and the second for any other value.
        speakTTs(
            if (UserSettings2.ttsEngine == 0) "系统语音引擎" else "腾讯语音引擎")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system UI is hidden again every time the window gains or loses focus.
        hideSystemUI()

    }
}
