/*
 * Shows a four-column grid of settings menu items and drives it entirely by gestures on the
 * particle view. Swipes move the selection, a downward swipe or an upward swipe closes the screen,
 * and a double tap opens the selected item. Every selection change speaks the item name and plays
 * a sound. The view model owns the list and selectIndex; an observable-list callback keeps the
 * adapter in step with that list, and the view model's event stream asks this activity to speak,
 * show loading or open login. The view model must be assigned before initViews and bindEvents run.
 * The EventBus subscription and the list callback are both removed in onDestroy.
 */
package com.zm.cj.ui.settings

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
import com.zm.cj.ui.settings.music.MusicSettingsActivity
import com.zm.cj.ui.settings.personal.PersonalSettingsActivity
import com.zm.cj.ui.settings.tts.TtsSettingsActivity
import app.databinding.SettingsActivityBinding
import app.core2.Event
import app.core2.EventBus
import org.jetbrains.anko.internals.AnkoInternals
import events.EventPoster

class SettingsActivity : AppBaseActivity() {

    private lateinit var binding: SettingsActivityBinding
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept so onDestroy can detach exactly this callback from the view model's list; it stays null
     * until initSettingsViews registers it.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initViews and bindEvents, since both read settingsViewModel and
        // lateinit would throw if it were unset.
        settingsViewModel = provider.get(SettingsViewModel::class.java)
        binding.viewModel = settingsViewModel

        initViews()
        bindEvents()
    }

    override fun bindEvents() {
        // Each event is a pair of a code and a value. The subscription is disposed with the
        // activity lifecycle through AutoDispose, and any code not matched below is ignored.
        settingsViewModel.events
            .`as`(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe { (loadingEventCode, value) ->
                when (loadingEventCode) {
                    "speak" -> speakTTs(value)

                    "showLoading" -> showLoading()

                    "dismissLoading" -> dismissLoading()

                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    override fun initViews() {
        // Intent extras only override the view model's title and id when present; otherwise the
        // view model keeps its own defaults.
        if (intent.hasExtra("title")) {
            settingsViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            settingsViewModel.id.set(intent.getIntExtra("id", 0))
        }
        initSettingsViews()
        // Paired with the unsubscribe in onDestroy, so the bus stops holding reloadCallback once
        // the activity is gone.
        EventBus.instance.subscribe(reloadCallback)
    }

    private fun initSettingsViews() {
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, settingsViewModel.list)

        binding.settingsList.layoutManager = GridLayoutManager(this, 4)
        binding.settingsList.adapter = menuAdapter
        // With no animator, notifyItemChanged redraws the old and new selection at once, with no
        // change animation during rapid swipes.
        binding.settingsList.itemAnimator = null

        // Each swipe direction arrives as one of four direction strings; any other value is
        // ignored.
        binding.particleView.setActionListener { dir ->
            when (dir) {
                "上" -> {
                    finish()
                }

                "下" -> {
                    speakTTs("关闭菜单")
                    // Event code 126 goes out through EventPoster before finishing; reloadCallback
                    // below also finishes on code 126.
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }

                "左", "右" -> {
                    // Swiping only moves the selection, so with no items there is nothing to
                    // deselect or speak.
                    if (settingsViewModel.list.isEmpty()) {
                        return@setActionListener
                    }
                    // The old item is cleared and redrawn before selectIndex changes, so only one
                    // item ever shows as selected. This relies on selectIndex being a valid index
                    // into the list.
                    settingsViewModel.list[settingsViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(settingsViewModel.selectIndex)
                    if (dir == "左") {
                        // Selection wraps around. With 5 items, left from index 0 goes to 4, and
                        // right from index 4 goes back to 0.
                        if (settingsViewModel.selectIndex == 0) {
                            settingsViewModel.selectIndex = settingsViewModel.list.size - 1
                        } else {
                            settingsViewModel.selectIndex -= 1
                        }
                    } else {
                        if (settingsViewModel.selectIndex == settingsViewModel.list.size - 1) {
                            settingsViewModel.selectIndex = 0
                        } else {
                            settingsViewModel.selectIndex += 1
                        }
                    }
                    speakTTs(settingsViewModel.list[settingsViewModel.selectIndex].name)
                    settingsViewModel.list[settingsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(settingsViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }

                else -> {
                    return@setActionListener
                }
            }
        }

        // Single taps do nothing beyond the empty check; opening an item needs a double tap.
        binding.particleView.setClickListener { _, _ ->
            if (settingsViewModel.list.isEmpty()) {
                return@setClickListener
            }
        }

        binding.particleView.setDoubleClickListener {
            if (settingsViewModel.list.isEmpty()) {
                return@setDoubleClickListener
            }
            playSound("common/sjpmyx.m4a")
            // Opens whatever selectIndex points at, whether it was reached by swipe or by finger
            // movement.
            navigateToPage()
        }

        // Selects the menu item under the finger while it moves
        binding.particleView.setMoveListener { x, y ->
            if (settingsViewModel.list.isEmpty()) {
                return@setMoveListener
            }
            for (i in 0 until settingsViewModel.list.size) {
                // Item i's view is found by its position; items without a laid-out view are skipped.
                if (this.isTouchPointInView(binding.settingsList.layoutManager?.findViewByPosition(i) ?: continue, x, y)) {
                    // The finger is still over the current item, so the search stops without
                    // speaking its name again.
                    if (i == settingsViewModel.selectIndex) {
                        break
                    }
                    settingsViewModel.list[settingsViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(settingsViewModel.selectIndex)
                    settingsViewModel.selectIndex = i
                    settingsViewModel.list[settingsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(settingsViewModel.selectIndex)
                    speakTTs(settingsViewModel.list[i].name)
                    // Marks on the particle view that this selection came from movement rather
                    // than a swipe.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }

        // Forwards every change in the view model's list to the matching adapter notification. It
        // is registered before getMenuSettings so that items loaded by that call reach the grid.
        settingsViewModel.list.addOnListChangedCallback(object :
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
                sender: ObservableArrayList<Menu>?, fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
                // The adapter can only animate the move of a single item, so multi-item moves fall
                // back to a full refresh.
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

        // Loads the menu items into settingsViewModel.list, which reaches the adapter through the
        // callback above.
        settingsViewModel.getMenuSettings()
    }

    private fun navigateToPage() {
        // The title and id extras let the next settings screen read the chosen item the same way
        // initViews reads them here.
        val data = Intent()
        data.putExtra("title", settingsViewModel.list[settingsViewModel.selectIndex].name)
        data.putExtra("id", settingsViewModel.list[settingsViewModel.selectIndex].id)
        playSound("common/xjmtcyy.m4a")
        // The chosen item's id picks the action; any id other than those below only plays the
        // sound.
        when (settingsViewModel.list[settingsViewModel.selectIndex].id) {
            9 -> {
                // Ids 9 and 34 close this screen and post bus events 102 and 107 respectively
                // instead of opening another activity.
                finish()
                EventBus.instance.post(Event(102))
            }

            31 -> {
                val extras = data.extras
                if (extras != null) {
                    startActivity(Intent(this, TtsSettingsActivity::class.java).apply {
                        putExtras(extras)
                        // Setting flags to 0 starts the activity with no launch flags.
                        flags = 0
                    })
                } else {
                    startActivity(AnkoInternals.createIntent(
                        this, TtsSettingsActivity::class.java, emptyArray<Pair<String, Any?>>()
                    ).apply {
                        flags = 0
                    })
                }
            }

            32 -> {
                val extras = data.extras
                if (extras != null) {
                    startActivity(Intent(this, MusicSettingsActivity::class.java).apply {
                        putExtras(extras)
                        flags = 0
                    })
                } else {
                    startActivity(AnkoInternals.createIntent(
                        this, MusicSettingsActivity::class.java, emptyArray<Pair<String, Any?>>()
                    ).apply {
                        flags = 0
                    })
                }
            }

            33 -> {
                val extras = data.extras
                if (extras != null) {
                    startActivity(Intent(this, PersonalSettingsActivity::class.java).apply {
                        putExtras(extras)
                        flags = 0
                    })
                } else {
                    startActivity(AnkoInternals.createIntent(
                        this, PersonalSettingsActivity::class.java, emptyArray<Pair<String, Any?>>()
                    ).apply {
                        flags = 0
                    })
                }
            }

            34 -> {
                finish()
                EventBus.instance.post(Event(107))
            }
        }
    }

    /**
     * Finishes this screen when code 126 arrives on the bus, including the code posted by a
     * downward swipe; all other codes are ignored.
     */
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            when (event.code) {
                126 -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(reloadCallback)
        // Detaches the list callback so the view model's list no longer refers to this activity's
        // adapter.
        listChangedCallback?.let { settingsViewModel.list.removeOnListChangedCallback(it) }
    }

    override fun onPause() {
        super.onPause()
        // Touch exploration runs while this screen is not in the foreground and is stopped again
        // in onResume.
        startTouchExploration()
    }

    override fun onRestart() {
        super.onRestart()
        // On coming back from a settings screen, the currently selected item name is spoken again;
        // an empty list has nothing to announce.
        if (settingsViewModel.list.isEmpty()) {
            return
        }
        speakTTs(settingsViewModel.list[settingsViewModel.selectIndex].name.toString())
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System UI is hidden again on every focus change, since dialogs or other windows can
        // bring the bars back.
        hideSystemUI()
    }

}
