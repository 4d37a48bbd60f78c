/*
 * Lets the user pick a speech speed from a four-column grid of Menu items, using gestures on a
 * particle view. SpeedViewModel owns the list and selectIndex. Each selection change clears
 * isSelect on the old item, sets it on the new one, and notifies the adapter for both positions.
 * The items come from initSystemData or initTencentData, and list changes reach the adapter
 * through an ObservableList callback that is removed in onDestroy. View-model events arrive as
 * name/payload pairs and become loading UI, speech, navigation or a TTS re-init, while a double
 * tap commits the choice.
 */
package com.zm.cj.ui.settings.tts.speed

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.EventBus
import com.uber.autodispose.AutoDispose
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ActivityTtsSpeedBinding
import events.EventPoster
import storage.UserSettings2

class TtsSpeedActivity : AppBaseActivity() {
  private lateinit var binding: ActivityTtsSpeedBinding
  private lateinit var speedViewModel: SpeedViewModel
  private lateinit var menuAdapter: MenuAdapter
  private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>?>? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setFitSystemForTheme(false, R.color.transparent)
    binding = ActivityTtsSpeedBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The view model must exist before initViews, which writes the title and id into it and takes
    // its list for the adapter.
    speedViewModel = provider.get(SpeedViewModel::class.java)
    binding.viewModel = speedViewModel
    initViews()
    bindEvents()
    // A ttsEngine of 0 loads the system-engine data and any other value loads the Tencent data.
    // initViews runs first, so the list callback is already registered when these loaders fill the
    // list.
    if (UserSettings2.ttsEngine == 0) {
      speedViewModel.initSystemData()
    } else {
      speedViewModel.initTencentData()
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    hideSystemUI()
  }

  override fun onPause() {
    super.onPause()
    // Touch exploration is switched off only between onResume and onPause, so it is active again
    // whenever this screen is not in front.
    startTouchExploration()
  }

  override fun onRestart() {
    super.onRestart()
    // Re-announces the currently selected item when the activity comes back from being stopped.
    speakTTs(speedViewModel.list[speedViewModel.selectIndex].name.toString())
  }

  override fun onResume() {
    super.onResume()
    stopTouchExploration()
  }

  override fun onDestroy() {
    // Detaches the callback registered in initSettingsViews so the view-model list stops calling
    // into this activity's adapter after destruction.
    listChangedCallback?.let { speedViewModel.list.removeOnListChangedCallback(it) }
    super.onDestroy()
  }

  override fun bindEvents() {
    // The subscription is disposed by AutoDispose with this activity's lifecycle. The first
    // element picks the action, the second carries the text, and unknown names are ignored.
    speedViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe { pair: Pair<String, String> ->
      when (pair.first) {
        "showLoading" -> showLoading()
        "dismissLoading" -> dismissLoading()
        "speak" -> speakTTs(pair.second)
        "toLogin" -> Navigator.goto<LoginActivity>(this)
        "engine" -> {
          App.instance.initTts()
          // After initTts, speech is posted 1200 ms later instead of being issued right away.
          val h = Handler()
          h.postDelayed({ speakTTs(pair.second) }, 1200)
        }
      }
    }
  }


  override fun initViews() {
    if (intent.hasExtra("title")) {
      speedViewModel.title.set(intent.getStringExtra("title"))
    }
    if (intent.hasExtra("id")) {
      // The hasExtra check means the 0 default applies only if the extra is present but not an
      // Int.
      speedViewModel.id.set(intent.getIntExtra("id", 0))
    }
    initSettingsViews()
  }

  private fun initSettingsViews() {
    val list = speedViewModel.list
    menuAdapter = MenuAdapter(R.layout.item_layout_menu, list)
    binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
    binding.recyclerView.adapter = menuAdapter
    // With no item animator, the paired notifyItemChanged calls redraw the highlight without a
    // change animation.
    binding.recyclerView.itemAnimator = null
    binding.particleView.setActionListener { direction: String ->
      when (direction) {
        "上" -> finish()
        "下" -> {
          speakTTs("关闭菜单")
          // This branch announces closing, posts event 126 on EventBus.instance and then finishes,
          // while the other vertical direction only finishes.
          EventPoster.post(126, EventBus.instance)
          finish()
        }

        "左" -> {
          if (speedViewModel.list.isEmpty()) {
            return@setActionListener
          }
          speedViewModel.list[speedViewModel.selectIndex].isSelect = false
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          // Wraps backwards: with 5 items, index 0 becomes 4; otherwise, for example, 3 becomes 2.
          if (speedViewModel.selectIndex == 0) {
            speedViewModel.selectIndex = speedViewModel.list.size - 1
          } else {
            speedViewModel.selectIndex--
          }
          speakTTs(speedViewModel.list[speedViewModel.selectIndex].name)
          speedViewModel.list[speedViewModel.selectIndex].isSelect = true
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          playSound("common/sshdhcmyx.m4a")
        }

        "右" -> {
          if (speedViewModel.list.isEmpty()) {
            return@setActionListener
          }
          speedViewModel.list[speedViewModel.selectIndex].isSelect = false
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          // Wraps forwards: with 5 items, index 4 becomes 0.
          if (speedViewModel.selectIndex == speedViewModel.list.size - 1) {
            speedViewModel.selectIndex = 0
          } else {
            speedViewModel.selectIndex++
          }
          speakTTs(speedViewModel.list[speedViewModel.selectIndex].name)
          speedViewModel.list[speedViewModel.selectIndex].isSelect = true
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          playSound("common/sshdhcmyx.m4a")
        }
      }
    }
    binding.particleView.setClickListener { _: Float, _: Float ->
      if (speedViewModel.list.isEmpty()) {
        return@setClickListener
      }
    }
    binding.particleView.setDoubleClickListener { _: String ->
      if (speedViewModel.list.isEmpty()) {
        return@setDoubleClickListener
      }
      playSound("common/sjpmyx.m4a")
      // A double tap on a non-empty list plays a sound and saves the selected speed through
      // updateUserSetting.
      speedViewModel.updateUserSetting()
    }
    binding.particleView.setMoveListener { x: Float, y: Float ->
      if (speedViewModel.list.isEmpty()) {
        return@setMoveListener
      }
      // Hit-tests the finger against each laid-out cell in index order. The first match wins, and
      // matching the current selection exits without repeating speech.
      for (i in speedViewModel.list.indices) {
        // Items without a laid-out view are skipped.
        if (isTouchPointInView(
            binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue, x, y
          )
        ) {
          if (i == speedViewModel.selectIndex) {
            return@setMoveListener
          }
          speedViewModel.list[speedViewModel.selectIndex].isSelect = false
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          speedViewModel.selectIndex = i
          speedViewModel.list[speedViewModel.selectIndex].isSelect = true
          menuAdapter.notifyItemChanged(speedViewModel.selectIndex)
          speakTTs(speedViewModel.list[i].name)
          // This flag is set only when the selection changes by dragging, not by swiping.
          binding.particleView.isMoveSelect = true
          playSound("common/sshdhcmyx.m4a")
          break
        }
      }
    }
    speedViewModel.list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Menu>?>() {
      override fun onChanged(sender: ObservableArrayList<Menu>?) {
        menuAdapter.notifyDataSetChanged()
      }

      override fun onItemRangeInserted(
        sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
      ) {
        menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
      }

      override fun onItemRangeRemoved(
        sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
      ) {
        menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
      }

      override fun onItemRangeChanged(
        sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
      ) {
        menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
      }

      override fun onItemRangeMoved(
        sender: ObservableArrayList<Menu>?, fromPosition: Int, toPosition: Int, itemCount: Int
      ) {
        // A single-item move maps directly to notifyItemMoved; larger moves fall back to a full
        // refresh because notifyItemMoved takes one position pair.
        if (itemCount == 1) {
          menuAdapter.notifyItemMoved(fromPosition, toPosition)
        } else {
          menuAdapter.notifyDataSetChanged()
        }
      }
    }.also { listChangedCallback = it })
  }
}
