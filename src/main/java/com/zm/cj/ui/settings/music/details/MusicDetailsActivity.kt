/*
 * Shows the menu items from the view model's observable list in a four-column grid and lets the
 * user move a single selection with particleView gestures. Each change clears isSelect on the old
 * index, sets it on the new one and refreshes both positions in the adapter. It then speaks the
 * item name and plays a sound. The view model must exist before initViews and bindEvents run, and
 * initData is called last, after the list callback is registered. View model events drive speech
 * and the loading dialog, and onDestroy removes the list callback.
 */
package com.zm.cj.ui.settings.music.details

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import app.databinding.MusicDetailsBinding
import events.EventPoster
import app.core2.EventBus

class MusicDetailsActivity : AppBaseActivity() {

    /**
     * Set in onCreate before anything else uses it; it owns list, selectIndex, title and id, which
     * every listener below reads and writes.
     */
    private lateinit var musicDetailsViewModel: MusicDetailsViewModel
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept so onDestroy can remove it, because the list belongs to the view model rather than this
     * activity and would otherwise keep referring to this activity's adapter.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

    private lateinit var binding: MusicDetailsBinding
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        setFitSystemForTheme(false, R.color.transparent)

        binding = MusicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initViews, which writes intent extras into this view model and builds
        // the adapter from its list.
        musicDetailsViewModel = provider.get(MusicDetailsViewModel::class.java)
        binding.viewModel = musicDetailsViewModel


        initViews()
        bindEvents()

        // Runs after the list callback is registered, so any changes initData makes to the list
        // reach the adapter.
        musicDetailsViewModel.initData()

    }

    override fun initViews() {
        // An absent extra leaves the field untouched. The 0 default for id applies only if an "id"
        // extra exists but is not an Int.
        if (intent.hasExtra("title"))musicDetailsViewModel.title.set(intent.getStringExtra("title"))
        if (intent.hasExtra("id"))musicDetailsViewModel.id.set(intent.getIntExtra("id",0))

        initSettingsViews()
    }

    private fun initSettingsViews(){
        // The adapter shares the same list instance, so isSelect changes made below appear once
        // notifyItemChanged rebinds that position.
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, musicDetailsViewModel.list)
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        binding.recyclerView.setAdapter(menuAdapter)
        // With no item animator, each notifyItemChanged rebinds in place instead of running a
        // change animation.
        binding.recyclerView.setItemAnimator(null)

        binding.particleView.setActionListener actionListener@{ action ->
            when (action) {
                "下" -> {
                    speakTTs("关闭菜单")
                    // Posts event 126 to EventBus.instance before closing, unlike the "上" branch,
                    // which only finishes.
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
                "上" -> {
                    finish()
                }
                "右" -> {
                    // Without this guard, list[selectIndex] below would throw on an empty list.
                    if (musicDetailsViewModel.list.isEmpty()){
                        return@actionListener
                    }
                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    // Wraps forward, so with 8 items, selectIndex 7 becomes 0 and any other index
                    // becomes index + 1.
                    if (musicDetailsViewModel.selectIndex == musicDetailsViewModel.list.size -1) {
                        musicDetailsViewModel.selectIndex = 0
                    } else {
                        musicDetailsViewModel.selectIndex++
                    }
                    speakTTs(musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].name)
                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
                "左" -> {
                    if (musicDetailsViewModel.list.isEmpty()){
                        return@actionListener
                    }
                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    // Wraps backward, so with 8 items, selectIndex 0 becomes 7 and any other index
                    // becomes index - 1.
                    if (musicDetailsViewModel.selectIndex == 0) {
                        musicDetailsViewModel.selectIndex = musicDetailsViewModel.list.size-1
                    } else {
                        musicDetailsViewModel.selectIndex--
                    }
                    speakTTs(musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].name)
                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    playSound("common/sshdhcmyx.m4a")
                }
            }
        }
        binding.particleView.setClickListener clickListener@{ _, _ ->
            if (musicDetailsViewModel.list.isEmpty()){
                return@clickListener
            }

        }
        // Plays a sound and calls updateUserSetting while the current selectIndex is in place.
        binding.particleView.setDoubleClickListener doubleClickListener@{
            if (musicDetailsViewModel.list.isEmpty()){
                return@doubleClickListener
            }
            playSound("common/sjpmyx.m4a")
            musicDetailsViewModel.updateUserSetting()

        }
        // 触摸点移动到某个图标上时选中该图标
        binding.particleView.setMoveListener moveListener@{ x, y ->
            if (musicDetailsViewModel.list.isEmpty()){
                return@moveListener
            }
            // Checks positions in order and stops at the first laid-out item whose bounds contain
            // the touch point.
            for (i in 0 until musicDetailsViewModel.list.size){
                // Item i's view is found by its position; items without a laid-out view are skipped.
                val view = binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue
                if (isTouchPointInView(view, x, y)){

                    // Moving inside the item that is already selected changes nothing, so speech
                    // and sound do not repeat on every move event.
                    if (i == musicDetailsViewModel.selectIndex){
                        return@moveListener
                    }

                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    musicDetailsViewModel.selectIndex = i
                    musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(musicDetailsViewModel.selectIndex)
                    speakTTs(musicDetailsViewModel.list[i].name)
                    // Marks the selection as made by a move on particleView.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }

            }

        }

        // Forwards every list change to the matching adapter notification, so inserts and removals
        // in the view model refresh only the rows they affect.
        musicDetailsViewModel.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
                override fun onChanged(sender: ObservableArrayList<Menu>) {
                    menuAdapter.notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableArrayList<Menu>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(
                    sender: ObservableArrayList<Menu>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }

                override fun onItemRangeMoved(
                    sender: ObservableArrayList<Menu>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    // A one-item move maps directly to notifyItemMoved. Larger moves have no
                    // single-move notification, so the whole grid is refreshed.
                    if (itemCount == 1) {
                        menuAdapter.notifyItemMoved(fromPosition, toPosition)
                    } else {
                        menuAdapter.notifyDataSetChanged()
                    }
                }

                override fun onItemRangeRemoved(
                    sender: ObservableArrayList<Menu>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                }
            }.also { listChangedCallback = it })


    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUI() // 窗口焦点改变时重新隐藏
    }

    override fun bindEvents() {
        // Each event is a pair of an action key and text, and only the text of "speak" is used.
        // The AutoDispose binding ends the subscription with the lifecycle, and unknown keys are
        // ignored.
        musicDetailsViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe { (first, second) ->
            when (first) {
                "speak" -> {
                    speakTTs(second)
                }
                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                else -> {

                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Guards the index below, since an empty list has no element at selectIndex.
        if (musicDetailsViewModel.list.isEmpty()){
            return
        }
        // When the user returns to this activity, the item that is still selected is announced
        // again.
        speakTTs(musicDetailsViewModel.list[musicDetailsViewModel.selectIndex].name.toString())
    }

    override fun onResume() {
        super.onResume()
        //页面可见，关闭触摸引导
        stopTouchExploration()
    }

    override fun onPause() {
        super.onPause()
        // 页面不可见，开启触摸引导
        startTouchExploration()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the view model's list stops calling an adapter that is
        // being torn down. The null check covers the case where initSettingsViews never registered
        // the callback.
        listChangedCallback?.let { musicDetailsViewModel.list.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroy()
    }


}
