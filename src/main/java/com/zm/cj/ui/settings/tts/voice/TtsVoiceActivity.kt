/*
 * Shows the voices in a four-column grid and lets the user pick one by swipe, drag and double-tap
 * gestures on particleView, speaking each item's name as it becomes selected. The selection lives
 * in two places, voiceViewModel.selectIndex and the isSelect flag of each Menu, and every handler
 * updates both before it notifies menuAdapter. onCreate wires the binding and view model, builds
 * the adapter, registers the listeners and subscribes to view-model events, and only then calls
 * initData. That order means the first list changes already reach the adapter. onDestroy
 * unregisters the list callback added here.
 */
package com.zm.cj.ui.settings.tts.voice

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.autoDispose
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity
import app.databinding.TtsVoiceActivityBinding
import app.core2.EventBus
import events.EventPoster
import storage.UserSettings2

class TtsVoiceActivity : AppBaseActivity() {

    private lateinit var binding: TtsVoiceActivityBinding
    private lateinit var voiceViewModel: VoiceViewModel

    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept so onDestroy can remove this exact callback object from voiceViewModel.list. Without it
     * the list would keep a reference to this activity's adapter.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    private fun initSettingsViews() {
        //设置列表
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, voiceViewModel.list)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = menuAdapter
        // With no item animator, the paired notifyItemChanged calls on the old and new positions
        // redraw the highlight at once, without an animation.
        binding.recyclerView.itemAnimator = null
        //封装手势
        binding.particleView.setActionListener {
            when (it) {
                "左" -> {
                    if (voiceViewModel.list.isEmpty()) return@setActionListener
                    // The old item is cleared and notified before selectIndex changes, so the
                    // notify call targets the old position. The same order is used in the other
                    // handlers.
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    // Wraps backwards. With 5 items and selectIndex 0, the new index is 4.
                    if (voiceViewModel.selectIndex == 0)
                        voiceViewModel.selectIndex = voiceViewModel.list.size - 1
                    else
                        voiceViewModel.selectIndex--
                    speakTTs(voiceViewModel.list[voiceViewModel.selectIndex].name)
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "右" -> {
                    if (voiceViewModel.list.isEmpty()) return@setActionListener
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    // Wraps forwards. With 5 items and selectIndex 4, the new index is 0.
                    if (voiceViewModel.selectIndex == voiceViewModel.list.size - 1)
                        voiceViewModel.selectIndex = 0
                    else
                        voiceViewModel.selectIndex++
                    speakTTs(voiceViewModel.list[voiceViewModel.selectIndex].name)
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "上" -> {
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    // Posts event code 126 to the EventBus instance and then closes the screen,
                    // while the "上" branch only closes it.
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
            }
        }

        binding.particleView.setClickListener { x, y ->
            if (voiceViewModel.list.isEmpty()) return@setClickListener
        }

        binding.particleView.setDoubleClickListener {
            if (voiceViewModel.list.isEmpty()) return@setDoubleClickListener
            // Double tapping the voice that already matches UserSettings2.ttsVoiceType does
            // nothing. Any other voice plays a sound and hands the save to updateUserSetting.
            if (voiceViewModel.list[voiceViewModel.selectIndex].id == UserSettings2.ttsVoiceType)
                return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            voiceViewModel.updateUserSetting()
        }

        binding.particleView.setMoveListener { x, y ->
            if (voiceViewModel.list.isEmpty()) return@setMoveListener
            // Finds the first laid-out grid cell under the touch point. Positions with no attached
            // view give null from findViewByPosition and are skipped through continue.
            for (i in 0 until voiceViewModel.list.size) {
                if (!isTouchPointInView(binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue, x, y)) {
                    continue
                }
                // Moving inside the already selected cell ends the handler, so the name is not
                // spoken again for every move event.
                if (i == voiceViewModel.selectIndex) {
                    return@setMoveListener
                } else {
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    voiceViewModel.selectIndex = i
                    voiceViewModel.list[voiceViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(voiceViewModel.selectIndex)
                    speakTTs(voiceViewModel.list[i].name)
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                }
                // Stops after the first matching cell, so at most one selection change happens per
                // move event.
                break
            }
        }

        voiceViewModel.list.addOnListChangedCallback(object :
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
                // notifyItemMoved takes a single item, so a move of more than one item falls back
                // to a full refresh.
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
        // The subscription is tied to this activity's lifecycle through autoDispose. Each event is
        // a pair of a key and a text.
        voiceViewModel.events.autoDispose(bindLifecycle())
            .subscribe {
                when (it.first) {
                    "engine" -> {
                        App.instance.initTts()
                        val handler = Handler()
                        // Speech is held back 1200 ms after initTts instead of being issued in the
                        // same call.
                        handler.postDelayed({
                            speakTTs(it.second)
                        }, 1200)
                    }
                    "speak" -> speakTTs(it.second)
                    "showLoading" -> {
                        showLoading()
                    }
                    "dismissLoading" -> {
                        dismissLoading()
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }

            }
    }

    override fun initViews() {
        // Extras are applied only when present. Otherwise the view model keeps its current title
        // and id, and the default 0 in getIntExtra never applies.
        if (intent.hasExtra("title")) {
            voiceViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            voiceViewModel.id.set(intent.getIntExtra("id", 0))
        }
        initSettingsViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = TtsVoiceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews, since initSettingsViews reads its list and
        // registers listeners on it.
        voiceViewModel = provider.get(VoiceViewModel::class.java)
        binding.voiceViewModel = voiceViewModel
        initViews()
        bindEvents()
        // Called last, after the adapter and list callback exist, so the data loaded here reaches
        // the grid through the callback.
        voiceViewModel.initData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUI()
    }

    override fun onResume() {
        // stopTouchExploration in onResume and startTouchExploration in onPause bracket the time
        // this screen is in the foreground.
        super.onResume()
        stopTouchExploration()
    }

    override fun onPause() {
        super.onPause()
        startTouchExploration()
    }

    override fun onDestroy() {
        listChangedCallback?.let { voiceViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        val list = voiceViewModel.list
        // When the user comes back to this screen, the currently selected voice name is announced
        // again.
        speakTTs("${list[voiceViewModel.selectIndex].name}")
    }
}
