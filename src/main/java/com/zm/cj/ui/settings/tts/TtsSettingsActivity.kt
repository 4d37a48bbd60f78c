/*
 * Shows the text-to-speech settings as a four-column grid of menu items taken from the view
 * model's observable list, and drives it entirely through gestures on the particle view. Left and
 * right cycle the selection with wraparound, a finger moving over an item selects it, a double tap
 * opens the page for that item's id, up closes the page, and down posts event 126 and closes. A
 * list-changed callback mirrors list edits into the adapter; it is registered in initSettingsViews
 * and removed in onDestroy. All handlers share the view model's selectIndex, so each one clears
 * the old item's flag before moving the index.
 */
package com.zm.cj.ui.settings.tts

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
import com.zm.cj.ui.settings.tts.engine.EngineActivity
import com.zm.cj.ui.settings.tts.speed.TtsSpeedActivity
import com.zm.cj.ui.settings.tts.voice.TtsVoiceActivity
import com.zm.cj.ui.settings.tts.volume.TtsVolumeActivity
import app.core2.Event
import app.core2.EventBus
import app.databinding.TtsSettingsBinding
import events.EventPoster
import org.jetbrains.anko.internals.AnkoInternals
import storage.UserSettings2

// 语音合成设置页面
class TtsSettingsActivity : AppBaseActivity() {

	private lateinit var ttsSettingsViewModel: TtsSettingsViewModel
	private lateinit var menuAdapter: MenuAdapter
	private lateinit var binding: TtsSettingsBinding
	/**
	 * Held so onDestroy can remove this same instance; the list belongs to the view model, which
	 * can outlive this activity.
	 */
	private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>? = null

	//  用于处理事件通知
	private val reloadCallback = object : EventBus.EventCallback {
		override fun callback(event: Event) {
			// Code 126 is what the down gesture posts, so one down gesture finishes every open
			// instance of this page that is subscribed.
			if (event.code == 126) {
				finish()
			}
		}
	}

	override fun initViews() {
		// Both extras are optional; without "id", the view model's id keeps its own value, and
		// that value is passed to querySettableItems.
		if (intent.hasExtra("title")) {
			ttsSettingsViewModel.title.set(intent.getStringExtra("title"))
		}
		if (intent.hasExtra("id")) {
			ttsSettingsViewModel.id.set(intent.getIntExtra("id", 0))
		}
		initSettingsViews()
		// Paired with the unsubscribe in onDestroy.
		EventBus.instance.subscribe(reloadCallback)
	}

	private fun initSettingsViews() {
		ttsSettingsViewModel.apply {
			menuAdapter = MenuAdapter(R.layout.item_layout_menu, list)
			binding.recyclerView.layoutManager = GridLayoutManager(this@TtsSettingsActivity, 4)
			binding.recyclerView.adapter = menuAdapter
			// No animator, so the frequent single-item change notifications during selection
			// redraw at once instead of cross-fading.
			binding.recyclerView.itemAnimator = null
			binding.particleView.setActionListener { key ->
				when (key) {
					"左" -> {
						// The guard keeps list[selectIndex] from throwing before the items have
						// loaded.
						if (list.isEmpty()) return@setActionListener

						list[selectIndex].isSelect = false
						menuAdapter.notifyItemChanged(selectIndex)

						// Wraps backward: with 4 items, index 0 becomes 3, otherwise it decreases
						// by one.
						if (selectIndex == 0) selectIndex = list.size - 1 else selectIndex--
						speakTTs(list[selectIndex].name)

						list[selectIndex].isSelect = true
						menuAdapter.notifyItemChanged(selectIndex)

						playSound("common/sshdhcmyx.m4a")
					}

					"右" -> {
						if (list.isEmpty()) return@setActionListener

						list[selectIndex].isSelect = false
						menuAdapter.notifyItemChanged(selectIndex)

						// Wraps forward: with 4 items, index 3 becomes 0.
						if (selectIndex == list.size - 1) selectIndex = 0 else selectIndex++
						speakTTs(list[selectIndex].name)

						list[selectIndex].isSelect = true
						menuAdapter.notifyItemChanged(selectIndex)
						playSound("common/sshdhcmyx.m4a")
					}

					"上" -> {
						finish()
					}

					"下" -> {
						// 关闭菜单播报
						speakTTs("关闭菜单")
						// 关闭菜单
						EventPoster.post(126, EventBus.instance)
						finish()
					}
				}
			}
			// A single tap does nothing beyond the empty check.
			binding.particleView.setClickListener { x: Float, y: Float ->
				if (list.isEmpty()) return@setClickListener
			}
			binding.particleView.setDoubleClickListener {
				if (list.isEmpty()) return@setDoubleClickListener

				playSound("common/sjpmyx.m4a")
				navigateToPage()
			}
			binding.particleView.setMoveListener { x: Float, y: Float ->
				if (list.isEmpty()) return@setMoveListener

				val itemCount = list.size
				for (i in 0 until itemCount) {
					// findViewByPosition returns null for items that are not laid out, so only
					// visible items can be picked by moving.
					val itemView = binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue
					if (isTouchPointInView(itemView, x, y)) {
						// Moving inside the already selected item returns early, so speech and
						// sound are not repeated.
						if (i == selectIndex) return@setMoveListener

						list[selectIndex].isSelect = false
						menuAdapter.notifyItemChanged(selectIndex)

						selectIndex = i

						list[selectIndex].isSelect = true
						menuAdapter.notifyItemChanged(selectIndex)
						speakTTs(list[i].name)

						// 提示移动到新的区域
						binding.particleView.isMoveSelect = true
						playSound("common/sshdhcmyx.m4a")

						break
					}
				}
			}
			val callback = object :
				ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {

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
					// A single-item move maps to notifyItemMoved; RecyclerView has no range-move
					// call, so larger moves refresh everything.
					if (itemCount == 1) menuAdapter.notifyItemMoved(fromPosition, toPosition)
					else menuAdapter.notifyDataSetChanged()
				}

				override fun onItemRangeRemoved(
					sender: ObservableArrayList<Menu>?, positionStart: Int, itemCount: Int
				) {
					menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
				}
			}
			this@TtsSettingsActivity.listChangedCallback = callback
			// Registered before the query so items loaded into the list reach the adapter.
			list.addOnListChangedCallback(callback)
			querySettableItems(id.get())
		}
	}

	private fun navigateToPage() {
		val intent = Intent()
		// The selected menu's name and id are forwarded as the same "title" and "id" extras that
		// initViews reads on the next page.
		ttsSettingsViewModel.list[ttsSettingsViewModel.selectIndex].apply {
			intent.putExtra("title", name)
			intent.putExtra("id", id)
		}
		playSound("common/xjmtcyy.m4a")
		val extras = intent.extras
		// Ids 35 to 38 open the engine, voice, speed and volume pages; any other id plays the
		// sound but opens nothing.
		when (ttsSettingsViewModel.list[ttsSettingsViewModel.selectIndex].id) {
			35 -> {
				// extras is non-null after the two putExtra calls, so the Anko branch acts only as
				// a fallback.
				val target = if (extras != null) Intent(
					this, EngineActivity::class.java
				).apply { putExtras(extras) }
				else AnkoInternals.createIntent(this, EngineActivity::class.java, emptyArray())
				target.flags = 0
				startActivity(target)
			}

			36 -> {
				// Voice and volume pages open only when ttsEngine is 1; otherwise a spoken
				// message replaces navigation.
				if (UserSettings2.ttsEngine == 1) {
					val target = if (extras != null) Intent(
						this, TtsVoiceActivity::class.java
					).apply { putExtras(extras) }
					else AnkoInternals.createIntent(this, TtsVoiceActivity::class.java, emptyArray())
					target.flags = 0
					startActivity(target)
				} else speakTTs("系统语音引擎无可选语音包")
			}

			37 -> {
				val target = if (extras != null) Intent(
					this, TtsSpeedActivity::class.java
				).apply { putExtras(extras) }
				else AnkoInternals.createIntent(this, TtsSpeedActivity::class.java, emptyArray())
				target.flags = 0
				startActivity(target)
			}

			38 -> {
				// Same ttsEngine check as the voice page; otherwise the spoken hint replaces
				// navigation.
				if (UserSettings2.ttsEngine == 1) {
					val target = if (extras != null) Intent(
						this, TtsVolumeActivity::class.java
					).apply { putExtras(extras) }
					else AnkoInternals.createIntent(this, TtsVolumeActivity::class.java, emptyArray())
					target.flags = 0
					startActivity(target)
				} else speakTTs("系统语音引擎请通过物理按键设置音量大小")
			}
		}
	}

	override fun bindEvents() {
		// AutoDispose ends the subscription with the lifecycle; the first string selects the
		// action, and the second is used only as the text for "speak".
		ttsSettingsViewModel.events.`as`(
			AutoDispose.autoDisposable(bindLifecycle(this))
		).subscribe { pair: Pair<String, String> ->

			when (pair.first) {

				"showLoading" -> showLoading()

				"dismissLoading" -> dismissLoading()

				"speak" -> speakTTs(pair.second)

				"toLogin" -> Navigator.goto<LoginActivity>(this)

			}

		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setFitSystemForTheme(false, R.color.transparent)

		binding = TtsSettingsBinding.inflate(layoutInflater)

		setContentView(binding.root)

		// The view model and binding must both be assigned before initViews, which reads both.
		ttsSettingsViewModel = provider.get(TtsSettingsViewModel::class.java)

		binding.viewModel = ttsSettingsViewModel

		initViews()

		bindEvents()

	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.instance.unsubscribe(reloadCallback)
		listChangedCallback?.let { ttsSettingsViewModel.list.removeOnListChangedCallback(it) }
		listChangedCallback = null
	}

	override fun onPause() {
		super.onPause()
		// Touch exploration is started while this page is paused and stopped again in onResume.
		startTouchExploration()
	}

	override fun onRestart() {
		super.onRestart()
		// Returning from a child page re-announces the current item; this indexes the list without
		// an empty check.
		speakTTs(ttsSettingsViewModel.list[ttsSettingsViewModel.selectIndex].name.toString())
	}

	override fun onResume() {
		super.onResume()
		stopTouchExploration()
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Runs on every focus change, so the system UI is hidden again after dialogs or returning
		// from other windows.
		hideSystemUI()
	}
}
