/*
 * Shows the view model's portal entries in a four-column grid and lets the user move one selection
 * with gestures from particleView, speaking each newly selected name aloud. The selection is kept
 * in two places, the view model's selectIndex and each item's isSelect flag, so every change
 * clears the old item, moves the index, sets the new item and notifies the adapter for both
 * positions. A list callback forwards changes in the observable list to the adapter. It is
 * registered before getPortalList is called and removed in onDestroy. onCreate must create the
 * binding and view model before initViews and bindEvents, and bindEvents routes the view model's
 * event pairs to loading, speech and navigation.
 */
package com.zm.cj.ui.portal

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import com.zm.cj.adapter.PortalAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.model.PortalData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.PortalBinding
import app.core2.EventBus
import events.EventPoster

class PortalActivity : AppBaseActivity() {
    private lateinit var binding: PortalBinding
    private lateinit var portalViewModel: PortalViewModel
    private lateinit var portalAdapter: PortalAdapter
    /**
     * Keeps the exact callback instance registered on portalViewModel.list so onDestroy can remove
     * it; otherwise the list would still hold this activity's adapter.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<PortalData>>? = null


    @SuppressLint("AutoDispose", "CheckResult")
    private fun initSettingsViews() {
        // The adapter is given the view model's list itself, so item mutations such as isSelect
        // show up after a notify call without copying.
        portalAdapter = PortalAdapter(R.layout.item_layout_portal, portalViewModel.list)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = portalAdapter
        // Each selection change fires two notifyItemChanged calls, and with no animator the items
        // redraw directly without the default change animation.
        binding.recyclerView.itemAnimator = null
        binding.particleView.setActionListener { it ->
            when (it) {
                "左" -> {
                    // An empty list would make the selectIndex lookup below throw, so every
                    // gesture handler returns early in that case.
                    if (portalViewModel.list.isEmpty()) return@setActionListener
                    portalViewModel.list[portalViewModel.selectIndex].isSelect = false
                    portalAdapter.notifyItemChanged(portalViewModel.selectIndex)
                    // Wraps backwards, for example with 8 entries an index of 0 becomes 7.
                    if (portalViewModel.selectIndex == 0) portalViewModel.selectIndex =
                        portalViewModel.list.size - 1
                    else {
                        portalViewModel.selectIndex--
                    }

                    speakTTs(portalViewModel.list[portalViewModel.selectIndex].name)
                    portalViewModel.list[portalViewModel.selectIndex].isSelect = true
                    portalAdapter.notifyItemChanged(portalViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "右" -> {
                    if (portalViewModel.list.isEmpty()) return@setActionListener
                    portalViewModel.list[portalViewModel.selectIndex].isSelect = false
                    portalAdapter.notifyItemChanged(portalViewModel.selectIndex)
                    // Wraps forwards, for example with 8 entries an index of 7 becomes 0.
                    if (portalViewModel.selectIndex == portalViewModel.list.size - 1) portalViewModel.selectIndex =
                        0
                    else {
                        portalViewModel.selectIndex++
                    }

                    speakTTs(portalViewModel.list[portalViewModel.selectIndex].name)
                    portalViewModel.list[portalViewModel.selectIndex].isSelect = true
                    portalAdapter.notifyItemChanged(portalViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "上" -> {
                    finish()
                }
                "下" -> {
                    speakTTs("关闭菜单")
                    // Posts event 126 on EventBus.instance before closing, so subscribers receive
                    // it while this activity is finishing.
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
            }

        }
        // A single click does nothing beyond the empty check; opening an entry needs a double
        // click.
        binding.particleView.setClickListener { _, _ -> if (portalViewModel.list.isEmpty()) return@setClickListener }
        binding.particleView.setDoubleClickListener { _ ->
            if (portalViewModel.list.isEmpty()) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            navigateToPage()
        }
        binding.particleView.setMoveListener { x, y ->
            if (portalViewModel.list.isEmpty()) return@setMoveListener
            // Only positions that currently have a laid-out view can be hit, because
            // findViewByPosition returns null for the rest and those are skipped.
            for (i in 0 until portalViewModel.list.size) {
                val child = binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue
                if (isTouchPointInView(child, x, y)) {
                    // Touching the already selected item neither re-announces it nor replays the
                    // sound.
                    if (i != portalViewModel.selectIndex) {
                        portalViewModel.list[portalViewModel.selectIndex].isSelect = false
                        portalAdapter.notifyItemChanged(portalViewModel.selectIndex)
                        portalViewModel.selectIndex = i
                        portalViewModel.list[portalViewModel.selectIndex].isSelect = true
                        portalAdapter.notifyItemChanged(portalViewModel.selectIndex)

                        // 移动过程中播报。
                        speakTTs(portalViewModel.list[i].name)
                        // Set only when a move actually changed the selection.
                        binding.particleView.isMoveSelect = true
                        playSound("common/sshdhcmyx.m4a")
                    }
                    // Stops at the first view containing the point, so at most one item changes
                    // per move event.
                    break
                }
            }
        }


        // RecyclerView 支持
        portalViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<PortalData>>() {
            override fun onChanged(sender: ObservableArrayList<PortalData>?) {
                portalAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<PortalData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                portalAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<PortalData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                portalAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<PortalData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved describes a single item, so moves of several items fall back to
                // a full refresh.
                if (itemCount == 1) {
                    portalAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    portalAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<PortalData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                portalAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listChangedCallback = it })

        // Requested after the callback is attached, so the first loaded entries reach the adapter.
        portalViewModel.getPortalList()
    }

    private fun navigateToPage() {


        // Entries whose number converts to 11 are refused with a spoken message and go no further.
        if (portalViewModel.list[portalViewModel.selectIndex].number.toInt() == 11) {
            speakTTs("派对大厅正在升级中，暂不可用，敬请期待")
            return
        }

        val mIntent = Intent()
        mIntent.putExtra("title", portalViewModel.list[portalViewModel.selectIndex].name)
        mIntent.putExtra("id", portalViewModel.list[portalViewModel.selectIndex].number.toInt())
        playSound("common/xjmtcyy.m4a")
        // The selected entry's navigation continues through switchMaps; results come back through
        // the events handled in bindEvents.
        portalViewModel.switchMaps()
    }

    /**
     * 绑定事件
     */
    @SuppressLint("AutoDispose", "CheckResult")
    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle through AutoDispose, so it is
        // disposed automatically instead of outliving the screen.
        portalViewModel.events.`as`(autoDisposable(bindLifecycle(this)))
            .subscribe {
                when (it.first) {
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "speak" -> speakTTs(it.second)
                    "replace" -> {
                        // Adds this activity to ActivityHelper's map activities before calling
                        // destroyMapActs.
                        ActivityHelper.addMapActs(this)
                        ActivityHelper.destroyMapActs()
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }

            }
    }


    override fun initViews() {
        // Both extras are optional; getIntExtra falls back to 0 when the id is present but not an
        // int.
        if (intent.hasExtra("title")) {
            portalViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            portalViewModel.id.set(intent.getIntExtra("id", 0))
        }
        // Runs after the extras are applied, so the title and id are already set when the list is
        // requested.
        initSettingsViews()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 泛底下的状态栏。
        setFitSystemForTheme(false, R.color.transparent)
        binding = PortalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before binding.viewModel, initViews and bindEvents, which all read this
        // lateinit field.
        portalViewModel = provider.get(PortalViewModel::class.java)
        binding.viewModel = portalViewModel
        initViews()
        bindEvents()


    }


    override fun onPause() {
        super.onPause()
        // Paired with stopTouchExploration in onResume, so touch exploration is stopped only while
        // this screen is in the foreground.
        startTouchExploration()


    }

    override fun onRestart() {
        super.onRestart()
        // Repeats the current selection's name when the user returns to this screen, guarded
        // because the list may still be empty.
        if (portalViewModel.list.isEmpty()) return
        speakTTs(portalViewModel.list[portalViewModel.selectIndex].name.toString())
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()


    }

    override fun onDestroy() {
        // Removes the callback before the activity is torn down, so list changes no longer reach
        // this adapter.
        listChangedCallback?.let { portalViewModel.list.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system UI again on every focus change, for example after a dialog or another
        // window has taken focus.
        hideSystemUI()
    }

}
