/*
 * Shows the view model's menu list in a four-column grid and drives selection through gestures
 * from a particle view. Left and right actions move a selection index that wraps around, a touch
 * move selects the item under the finger, and a double tap calls updateUserSetting on the view
 * model. Selection lives in two places that must stay in step: each Menu's isSelect flag and the
 * view model's selectIndex. onCreate binds the view model before initViews and bindEvents read it,
 * and calls initData last, after the list-change callback is registered, so any list changes it
 * makes reach the adapter.
 */
package com.zm.cj.ui.settings.personal.details

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.EventBus
import app.databinding.PersonalDetailsActivityBinding
import events.EventPoster
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity

class PersonalDetailsActivity : AppBaseActivity() {

    private lateinit var binding: PersonalDetailsActivityBinding

    private lateinit var personalDetailsViewModel: PersonalDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = PersonalDetailsActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // 初始化ViewModel
        personalDetailsViewModel = provider[PersonalDetailsViewModel::class.java]
        // Handing the view model to the binding lets the layout's expressions read it.
        binding.viewModel = personalDetailsViewModel
        // 初始化views
        initViews()
        // 绑定事件
        bindEvents()
        // 初始化数据
        personalDetailsViewModel.initData()
    }

    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept as a field so onDestroy can remove the same callback instance that was added.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>
    @SuppressLint("ClickableViewAccessibility")
    private fun initSettingsViews() {
        val list = personalDetailsViewModel.list
        // The adapter holds the same list instance the view model changes; the callback below
        // tells it when that list changes.
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, list)
        binding.recyclerView.layoutManager = GridLayoutManager(this@PersonalDetailsActivity, 4)
        binding.recyclerView.adapter = menuAdapter
        // With no item animator, the frequent notifyItemChanged calls for selection redraw rows
        // without a change animation.
        binding.recyclerView.itemAnimator = null

        binding.particleView.setActionListener { s ->
            when (s) {
                "上" -> {
                    // Up closes the screen silently, while down first speaks and posts event 126
                    // to EventBus.
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
                "左" -> {
                    // Indexing an empty list would throw, so the gesture is ignored.
                    if (personalDetailsViewModel.list.isEmpty()) {
                        return@setActionListener
                    }
                    // The old item is cleared and notified before selectIndex changes, so that
                    // notify reaches the row that loses the highlight.
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = false
                    // notify
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)
                    // Wraps backwards: with 5 items, index 0 becomes 4 and index 3 becomes 2.
                    personalDetailsViewModel.selectIndex = if (personalDetailsViewModel.selectIndex == 0) {
                        personalDetailsViewModel.list.size - 1
                    } else {
                        personalDetailsViewModel.selectIndex - 1
                    }
                    // The new item's name is spoken before its flag is set and its row is redrawn.
                    speakTTs(personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].name)
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = true
                    // notify
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)

                    playSound("common/sshdhcmyx.m4a")
                }
                "右" -> {
                    if (personalDetailsViewModel.list.isEmpty()) {
                        return@setActionListener
                    }
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = false
                    // notify
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)
                    // Wraps forwards: with 5 items, index 4 becomes 0 and index 1 becomes 2.
                    personalDetailsViewModel.selectIndex = if (personalDetailsViewModel.selectIndex == personalDetailsViewModel.list.size - 1) {
                        0
                    } else {
                        personalDetailsViewModel.selectIndex + 1
                    }
                    speakTTs(personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].name)
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = true
                    // notify
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)

                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }
        // The listener returns whether the list is empty, and the particle view decides what that
        // result means.
        binding.particleView.setClickListener { x, y -> personalDetailsViewModel.list.isEmpty() }
        binding.particleView.setDoubleClickListener(fun(s: String) {
            if (personalDetailsViewModel.list.isEmpty()) {
                return
            }
            playSound("common/sjpmyx.m4a")
            // Runs only when there are items, after the confirm sound starts.
            personalDetailsViewModel.updateUserSetting()
        })
        binding.particleView.setMoveListener { x, y ->
            if (personalDetailsViewModel.list.isEmpty()) {
                return@setMoveListener
            }
            // This is the last valid index, so the loop below visits every position.
            val size = personalDetailsViewModel.list.size - 1

            for (i in 0..size) {
                val recyclerView = binding.recyclerView
                // findViewByPosition returns null for rows that are not laid out, so continue
                // skips them instead of testing a missing view.
                if (isTouchPointInView(
                        recyclerView.layoutManager?.findViewByPosition(i) ?: continue,
                        x,
                        y
                    )
                ) {
                    // Moving inside the cell that is already selected returns early, so speech and
                    // sound do not repeat on every move event.
                    if (i == personalDetailsViewModel.selectIndex) {
                        return@setMoveListener
                    }
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = false
                    // notify
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)
                    personalDetailsViewModel.selectIndex = i
                    personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(personalDetailsViewModel.selectIndex)
                    speakTTs(personalDetailsViewModel.list[i].name)
                    // Tells the particle view that this selection came from a move.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }

        }

        // Forwards each change of the observable list to the matching adapter notification.
        listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {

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
                // notifyItemMoved moves a single item, so a move of several items falls back to a
                // full refresh.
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
        }
        personalDetailsViewModel.list.addOnListChangedCallback(listChangedCallback)
    }

    override fun onDestroy() {
        // The callback is assigned only in initSettingsViews, so this check avoids touching an
        // uninitialised lateinit if onCreate did not get that far.
        if (::listChangedCallback.isInitialized) {
            personalDetailsViewModel.list.removeOnListChangedCallback(listChangedCallback)
        }
        super.onDestroy()
    }

    override fun bindEvents() {
        // AutoDispose ends the subscription with the activity lifecycle. Each event is a
        // name/value pair, and names not listed here are ignored.
        personalDetailsViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe { pair ->
            when (pair.first) {
                "speak" -> {
                    speakTTs(pair.second)
                }
                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
            }
        }
    }

    override fun initViews() {
        // An extra is copied only when present, so the view model keeps its own value otherwise;
        // the 0 default for id is never used after the hasExtra check.
        if (intent.hasExtra("title")) {
            personalDetailsViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            personalDetailsViewModel.id.set(intent.getIntExtra("id", 0))
        }
        // Runs after title and id are set, so the grid is built from a view model that already has
        // them.
        initSettingsViews()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: touch exploration is started while this screen is in the
        // background and stopped when it comes back to the front.
        startTouchExploration()
    }

    override fun onRestart() {
        super.onRestart()
        // When the user returns to this screen, the current item is announced again; an empty list
        // is skipped to avoid an index error.
        if (personalDetailsViewModel.list.isNotEmpty()) {
            speakTTs("${personalDetailsViewModel.list[personalDetailsViewModel.selectIndex].name}")
        }
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on every focus change, so the system UI is hidden again each time this window
        // regains focus.
        super.onWindowFocusChanged(hasFocus)
        // 调用隐藏系统UI的方法
        hideSystemUI()
    }

}
