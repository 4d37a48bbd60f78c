package com.zm.cj.ui.input

import android.os.Bundle
import androidx.core.view.isVisible
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import oi.AutoDispose
import app.databinding.InputActivityBinding

class InputActivity : AppBaseActivity() {
	private lateinit var binding: InputActivityBinding
	private lateinit var vm: InputViewModel
	
	override fun bindEvents() {
		vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe({ (action, data) ->
			when (action) {
				"speak" -> speakTTs(data)
				"success" -> {
					binding.recyclerView.isVisible = true
					// Reads the first entry with no size check, so a "success" event must come
					// only after wordList has been filled; an empty list throws here.
					speakTTs("${vm.wordList[0].word}${vm.wordList[0].label}的${vm.wordList[0].word}")
					vm.selectWordIndex = 0
				}
				
				"clearInput" -> {
					vm.inputText.value = ""
					binding.recyclerView.isVisible = false
					binding.recyclerView.removeAllViews()
					vm.wordList.clear()
				}
			}
		}, { it.printStackTrace() })
	}
	
	override fun initViews() {
		initWordMenuViews()
		setActionListener()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setFitSystemForTheme(false, R.color.transparent)
		binding = InputActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		vm = provider[InputViewModel::class.java]
		binding.vm = vm
		initViews()
		// Must run after vm is assigned, since the handlers read vm.
		bindEvents()
	}
	
	override fun onPause() {
		super.onPause()
		startTouchExploration()
	}
	
	override fun onResume() {
		super.onResume()
		// Touch exploration is off while this screen is in front and switched back on once it is
		// paused.
		stopTouchExploration()
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		hideSystemUI()
	}
}
