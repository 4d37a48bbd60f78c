/*
 * A menu screen that shows the view model's menu items in a four-column grid and moves the
 * selection through gestures on particleView rather than touches on the grid itself. Each gesture
 * reads and writes the shared selection state: cabinViewModel.selectIndex and each Menu's isSelect
 * flag, with matching adapter refreshes. A list-changed callback forwards view-model list edits to
 * the adapter and is removed in onDestroy. onCreate must create the binding and view model before
 * initViews reads the intent, wires the gestures and loads the menu. A double tap opens a page
 * chosen by the selected item's id.
 */
package com.zm.cj.ui.cabin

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
import com.zm.cj.ui.cabin.pack.PackActivity
import com.zm.cj.ui.cabin.wallet.WalletActivity
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ActivityCabinBinding
import app.core2.Event
import app.core2.EventBus
import events.EventPoster
import org.jetbrains.anko.internals.AnkoInternals

class CabinActivity : AppBaseActivity() {

    private lateinit var binding: ActivityCabinBinding
    private lateinit var cabinViewModel: CabinViewModel
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept so onDestroy can detach the same callback object that initMessageViews registered.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    /**
     * Subscribed in initViews and unsubscribed in onDestroy; event code 126 closes this screen,
     * and any other code is ignored.
     */
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            when (event.code) {
                126 -> {
                    finish()
                }
                else -> {
                    //空实现
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = ActivityCabinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cabinViewModel = provider.get(CabinViewModel::class.java)
        binding.viewModel = cabinViewModel
        // initViews runs after cabinViewModel is assigned because it writes intent values into the
        // view model and builds the adapter from its list.
        initViews()
        bindEvents()
    }

    private fun initMessageViews() {
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, cabinViewModel.list)
        // With four columns, position 5 sits in the second row, second column.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)//设置成网格布局
        binding.recyclerView.adapter = menuAdapter
        // With no item animator, the selection changes redraw at once instead of animating.
        binding.recyclerView.itemAnimator = null

        //手势方向事件：上、下、左、右
        binding.particleView.setActionListener {
            when (it) {
                "上" -> {
                    this@CabinActivity.finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    // Posts code 126 on the shared bus, the same code reloadCallback answers with
                    // finish.
                    EventPoster.post(126, EventBus.instance)
                    this@CabinActivity.finish()
                }
                "右" -> {
                    if (cabinViewModel.list.isEmpty()) return@setActionListener
                    // Expects a valid selectIndex. The old item is cleared
                    // and refreshed before the index moves, because notifyItemChanged needs its
                    // old position.
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)
                    // Wraps forward: with 5 items, index 4 moves to 0.
                    if (cabinViewModel.selectIndex == cabinViewModel.list.size - 1) {
                        cabinViewModel.selectIndex = 0
                    } else {
                        cabinViewModel.selectIndex += 1
                    }
                    speakTTs(cabinViewModel.list[cabinViewModel.selectIndex].name)
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)

                    playSound("common/sshdhcmyx.m4a")
                }
                "左" -> {
                    if (cabinViewModel.list.isEmpty()) return@setActionListener
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)
                    // Wraps backward: with 5 items, index 0 moves to 4.
                    if (cabinViewModel.selectIndex == 0) {
                        cabinViewModel.selectIndex = cabinViewModel.list.size - 1
                    } else {
                        cabinViewModel.selectIndex -= 1
                    }
                    speakTTs(cabinViewModel.list[cabinViewModel.selectIndex].name)
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)

                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }

        //单击事件返回X，Y坐标
        binding.particleView.setClickListener { x, y ->
            if (cabinViewModel.list.isEmpty()) return@setClickListener
            //点击选择
            for (i in cabinViewModel.list.indices) {
                // Item i's view is found by its position; items without a laid-out view are skipped.
                if (isTouchPointInView(
                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue,
                        x,
                        y
                    )
                ) {
                    // The old selection is cleared first, so tapping the already selected item
                    // clears it and then sets it again, leaving it selected; break keeps only the
                    // first item under the point.
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)
                    speakTTs(cabinViewModel.list[i].name)
                    cabinViewModel.list[i].isSelect = true
                    menuAdapter.notifyItemChanged(i)
                    cabinViewModel.selectIndex = i
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }

        //双击事件后的逻辑实现
        binding.particleView.setDoubleClickListener {
            // Otherwise opens the page for whatever item is selected at the moment.
            if (cabinViewModel.list.isEmpty()) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            navigateToPage()
        }

        //滑动事件
        binding.particleView.setMoveListener { x, y ->
            //滑动选择
            for (i in cabinViewModel.list.indices) {
                if (isTouchPointInView(
                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue,
                        x,
                        y
                    )
                ) {
                    // Staying over the selected item does nothing, so the name and sound are not
                    // repeated while the finger rests on it.
                    if (i == cabinViewModel.selectIndex) return@setMoveListener
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)
                    cabinViewModel.selectIndex = i
                    cabinViewModel.list[cabinViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(cabinViewModel.selectIndex)
                    speakTTs(cabinViewModel.list[i].name)
                    // Set only when the move actually changes the selection.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }

        // Mirrors each kind of list change to the matching adapter notification, so the grid
        // follows edits made by the view model.
        cabinViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            override fun onChanged(sender: ObservableArrayList<Menu>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Menu>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single-item move is animated as a move; a larger block move refreshes the
                // whole grid.
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })

        // Called only after the callback is registered, so list changes this load makes reach the
        // adapter.
        cabinViewModel.getMenuCabin()
    }

    /** 进入页面 */
    private fun navigateToPage() {
        // The selected item's name goes along as the "title" extra, the same key initViews reads
        // from its own intent.
        val intent = Intent()
        intent.putExtra("title", cabinViewModel.list[cabinViewModel.selectIndex].name)
        playSound("common/xjmtcyy.m4a")
        // Only ids 25 and 26 open a page; any other id just plays the sound.
        when (cabinViewModel.list[cabinViewModel.selectIndex].id) {
            25 -> {
                val extras = intent.extras
                val pageIntent = if (extras != null) {
                    Intent(this, WalletActivity::class.java).putExtras(extras)
                } else {
                    AnkoInternals.createIntent(this, WalletActivity::class.java, arrayOf())
                }
                pageIntent.flags = 0
                startActivity(pageIntent)
            }
            26 -> {
                val extras = intent.extras
                val pageIntent = if (extras != null) {
                    Intent(this, PackActivity::class.java).putExtras(extras)
                } else {
                    AnkoInternals.createIntent(this, PackActivity::class.java, arrayOf())
                }
                pageIntent.flags = 0
                startActivity(pageIntent)
            }
        }
    }

    override fun bindEvents() {
        // The subscription is disposed with this activity's lifecycle. Event keys other than the
        // four below are ignored.
        cabinViewModel.events.`as`(AutoDispose.autoDisposable(this.bindLifecycle())).subscribe {
            // first is the event key; second carries the text for "speak".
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
            }
        }
    }

    override fun initViews() {
        // Both extras are copied only when present, so without them the view model keeps its own
        // starting values.
        if (intent.hasExtra("title")) {
            cabinViewModel.title.set(intent.getStringExtra("title"))
        }

        if (intent.hasExtra("id")) {
            cabinViewModel.id.set(intent.getIntExtra("id", 0))
        }

        initMessageViews()
        // Subscribed after the grid is built; the subscription is paired with unsubscribe in
        // onDestroy.
        EventBus.instance.subscribe(reloadCallback)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so touch exploration is off while this screen is in front and on
        // again once it pauses.
        startTouchExploration()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onRestart() {
        super.onRestart()
        // On return from a page opened by navigateToPage, re-announces the item that is still
        // selected.
        speakTTs(cabinViewModel.list[cabinViewModel.selectIndex].name.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(reloadCallback)
        // The callback refers to this activity's adapter, so it is detached to stop the view
        // model's list from reaching this destroyed screen.
        listChangedCallback?.let { cabinViewModel.list.removeOnListChangedCallback(it) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so the system UI is hidden again each time the window
        // regains focus.
        hideSystemUI()
    }
}
