package com.zm.cj.ui.input

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.WordAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.InputMenu
import app.databinding.InputActivityBinding
import logging.Logger

/**
 * Screen that turns gestures on particleInputView into key input and candidate selection, and
 * keeps the isSelect flags in vm.wordList in step with vm.selectWordIndex.
 */
class InputActivity : AppBaseActivity() {

    private lateinit var binding: InputActivityBinding

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var vm: InputViewModel

    private lateinit var wordAdapter: WordAdapter

	override fun bindEvents() {
		vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe({ (action, data) ->
			when (action) {
				"speak" -> speakTTs(data)
				"success" -> {
					binding.rvWord.isVisible = true
					// Reads the first entry with no size check, so a "success" event must come
					// only after wordList has been filled; an empty list throws here.
					speakTTs("${vm.wordList[0].word}${vm.wordList[0].label}的${vm.wordList[0].word}")
					vm.selectWordIndex = 0
				}
				
				"clearInput" -> {
					vm.inputText.set("")
					binding.rvWord.isVisible = false
					binding.rvWord.removeAllViews()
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
		binding.viewModel = vm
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

    private fun initWordMenuViews() {

        wordAdapter = WordAdapter(
            R.layout.item_layout_word,
            vm.wordList
        )
        linearLayoutManager = LinearLayoutManager(this).apply {
            setOrientation(0)
        }
        binding.rvWord.layoutManager = linearLayoutManager
        binding.rvWord.adapter = wordAdapter

        binding.rvWord.itemAnimator = null
        // Each change to vm.wordList is passed on to the adapter as the matching notification, so
        // the candidate list never holds stale rows.
        vm.wordList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<InputMenu>>() {
            override fun onChanged(sender: ObservableArrayList<InputMenu>?) {
                wordAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<InputMenu>?, positionStart: Int, itemCount: Int) {
                wordAdapter.notifyItemRangeInserted(positionStart,itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<InputMenu>?, positionStart: Int, itemCount: Int) {
                wordAdapter.notifyItemRangeChanged(positionStart,itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<InputMenu>?, positionStart: Int, itemCount: Int) {
                wordAdapter.notifyItemRangeRemoved(positionStart,itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<InputMenu>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // RecyclerView can only animate a single-item move, so a move of several items
                // falls back to a full refresh.
                if (itemCount == 1) {
                    wordAdapter.notifyItemMoved(fromPosition,toPosition)
                } else {
                    wordAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    private fun inputNumber(view: AppCompatTextView) {
        val text = view.text.toString()
        speakTTs(text)
        vm.contentText.set(vm.contentText.get() + view.text)
     }

    private fun inputWord(view: AppCompatTextView) {
        Logger.e("--- 抬起输入  ${view.text}")
        when(view.id) {
            // Delete key: drops the last pending input letter, or else the last committed character
            binding.tvDel.id -> {
                if (vm.inputText.get().isNullOrEmpty()) {
                    binding.rvWord.visibility = View.GONE
                    if (vm.contentText.get().isNullOrEmpty()) {
                        speakTTs("已经全部清除")
                    } else {
                        // The last character is spoken before it is removed. Content is known to
                        // be non-empty here, so the non-null assertions hold.
                        speakTTs("删除" + vm.contentText.get()?.get(vm.contentText.get()!!.lastIndex))
                        vm.contentText.set(vm.contentText.get()!!.substring(0, vm.contentText.get()!!.length - 1))
                    }
                } else {
                    // Pending input is non-empty in this branch, so dropping its last letter
                    // cannot go out of range.
                    vm.inputText.set(vm.inputText.get()!!.substring(0, vm.inputText.get()!!.length - 1))
                    // Once the last pending letter is gone, the candidates are hidden and cleared.
                    // Otherwise they are looked up again for the shorter input.
                    if (vm.inputText.get().isNullOrEmpty()) {
                        binding.rvWord.visibility = View.GONE
                        binding.rvWord.removeAllViews()
                        vm.wordList.clear()
                    } else {
                        vm.getInputWord(vm.inputText.get().toString())
                    }
                }
            }
            binding.tvOver.id -> {
                speakTTs("执行完成操作")
            }
            binding.tvComma.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文逗号" else "英文逗号")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.tvBlank.id -> {
                speakTTs(view.text.toString())
                // The key's label is spoken, but a plain space is appended regardless of that
                // label.
                vm.contentText.set(vm.contentText.get() + " ")
            }
            binding.tvPeriod.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文句号" else "点")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.tvOne.id,
            binding.tvTwo.id,
            binding.tvThree.id,
            binding.tvFour.id,
            binding.tvFive.id,
            binding.tvSix.id,
            binding.tvSeven.id,
            binding.tvEight.id,
            binding.tvNine.id,
            binding.tvZero.id -> {
                inputNumber(view)
            }
            else -> {
                // A key with no text adds nothing and says nothing.
                if (view.text.isNullOrEmpty()) return
                // Big mode is checked before Chinese mode, so in big mode letters go straight into
                // the content and never become pending input.
                if (vm.isBigMode.get()) {
                    speakTTs(view.text.toString())
                    vm.contentText.set(vm.contentText.get() + view.text)
                } else if (vm.isChineseMode.get()) {
                    // Letters are collected as pending input and candidate words are looked up
                    vm.inputText.set(vm.inputText.get() + view.text)
                    vm.getInputWord(vm.inputText.get().toString())
                } else {
                    speakTTs(view.text.toString())
                    vm.contentText.set(vm.contentText.get() + view.text)
                }
            }
        }
    }

    private fun preView(view: AppCompatTextView) {
        // Repeated previews of the same key are ignored, so the sound and read-back play only when
        // the selection moves to a different key.
        if (view.id == vm.selectKeyIndex) return
        vm.selectKeyIndex = view.id
        playSound("common/sshdhcmyx.m4a")
        // Reads back the whole content, or a fixed notice when there is none.
        speakTTs(if (vm.contentText.get().isNullOrEmpty()) "当前无输入内容" else vm.contentText.get().toString())
    }

    // Handles a tap on a key view: records the selected key and speaks its label.
    private fun selectView(view: AppCompatTextView) {
        // Tapping the already selected key returns early, so its sound and speech are not
        // repeated.
        if (view.id == vm.selectKeyIndex) return
        binding.particleInputView.isCanMoveArea = true
        // The selection is stored as the view id, not a position.
        vm.selectKeyIndex = view.id
        playSound("common/sshdhcmyx.m4a")
        speakTTs(
            if (view.id == binding.tvBs.id) {
                // In Chinese mode the case key only announces that case cannot be switched.
                if (vm.isChineseMode.get()) "中文模式不可切换大小写"
                else if (vm.isBigMode.get()) "切换小写" else "切换大写"
            }
            else if (view.id == binding.tvType.id) {
                if (vm.isChineseMode.get()) "切换英文" else "切换中文"
            }
            else if (view.id == binding.tvComma.id) {
                if (vm.isChineseMode.get()) "中文逗号" else "英文逗号"
            }
            else if (view.id == binding.tvPeriod.id) {
                if (vm.isChineseMode.get()) "中文句号" else "点"
            }
            else view.text.toString()
        )
    }

    private fun clickWord(it: AppCompatTextView) {
        Logger.log("--- 点击输入  ${it.text}  ---可见？  ${it.visibility == View.VISIBLE} --可点？  ${it.isClickable}")

        playSound("common/sshdhcmyx.m4a")
        var toString = ""
        when (it.id) {
            binding.tvBs.id -> {
                if (vm.isChineseMode.get()) {
                    toString = "中文模式不可切换大小写"
                } else {
                    if (vm.isBigMode.get()) {
                        vm.isBigMode.set(false)
                        vm.bigMode.set("小写")
                        toString = "切换小写"
                    } else {
                        vm.isBigMode.set(true)
                        vm.bigMode.set("大写")
                        toString = "切换大写"
                    }
                }
            }
            binding.tvDel.id -> {
                // While composing pinyin, delete from the pending input first
                if (!vm.inputText.get().isNullOrEmpty()) {
                    // Drops the last pending pinyin letter, e.g. "zho" becomes "zh" and candidates
                    // are looked up again for "zh".
                    vm.inputText.set(vm.inputText.get()!!.substring(0, vm.inputText.get()!!.length - 1))
                    // Once the pinyin is empty, hide and clear the candidate row and return, so no
                    // lookup runs on an empty string.
                    if (vm.inputText.get().isNullOrEmpty()) {
                        binding.rvWord.visibility = View.GONE
                        binding.rvWord.removeAllViews()
                        vm.wordList.clear()
                        return
                    }
                    vm.getInputWord(vm.inputText.get().toString())
                    return
                }
                binding.rvWord.visibility = View.GONE
                if (!vm.contentText.get().isNullOrEmpty()) {
                    // Speaks the character being deleted before removing it, e.g. content "ab"
                    // speaks it for "b" and leaves "a".
                    speakTTs("删除${vm.contentText.get()?.get(vm.contentText.get()!!.lastIndex)}")
                    vm.contentText.set(vm.contentText.get()!!.substring(0, vm.contentText.get()!!.length - 1))
                    return
                }
                toString = "已经全部清除"
            }
            binding.tvOver.id -> {
                toString = "执行完成操作"
            }
            binding.tvType.id -> {
                if (vm.isChineseMode.get()) {
                    vm.isChineseMode.set(false)
                    vm.chineseMode.set("英")
                    vm.keyComma.set(",")
                    vm.keyPeriod.set(".")
                    speakTTs("切换英文")
                    // Switching to English drops any half-typed pinyin and its candidates.
                    vm.inputText.set("")
                    binding.rvWord.visibility = View.GONE
                    binding.rvWord.removeAllViews()
                    vm.wordList.clear()
                    return
                }
                vm.isChineseMode.set(true)
                vm.chineseMode.set("中")
                // Switching to Chinese forces lower case, and the case key refuses to toggle in
                // Chinese mode, so letters reach the pinyin branch instead of the upper-case
                // append.
                vm.isBigMode.set(false)
                vm.bigMode.set("小写")
                vm.keyComma.set("，")
                vm.keyPeriod.set("。")
                toString = "切换中文"
            }
            binding.tvComma.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文逗号" else "英文逗号")
                // Appends the key's current label, which the language switch sets to full-width or
                // ASCII punctuation.
                vm.contentText.set("${vm.contentText.get()}${it.text}")
                return
            }
            binding.tvBlank.id -> {
                speakTTs(it.text.toString())
                vm.contentText.set("${vm.contentText.get()} ")
                return
            }
            binding.tvPeriod.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文句号" else "点")
                vm.contentText.set("${vm.contentText.get()}${it.text}")
                return
            }
            binding.tvOne.id,
            binding.tvTwo.id,
            binding.tvThree.id,
            binding.tvFour.id,
            binding.tvFive.id,
            binding.tvSix.id,
            binding.tvSeven.id,
            binding.tvEight.id,
            binding.tvNine.id,
            binding.tvZero.id -> {
                inputNumber(it)
                return
            }
            else -> {
                // Keys with no text are ignored.
                if (it.text.isNullOrEmpty()) {
                    return
                }
                speakTTs(it.text.toString())
                // Upper-case letters go straight into the content text and never start pinyin
                // composition.
                if (vm.isBigMode.get()) {
                    vm.contentText.set("${vm.contentText.get()}${it.text}")
                    return
                }
                if (!vm.isChineseMode.get()) {
                    vm.contentText.set("${vm.contentText.get()}${it.text}")
                    return
                }
                // Chinese mode: collect the pinyin and look up candidate words
                vm.inputText.set("${vm.inputText.get()}${it.text}")
                vm.getInputWord(vm.inputText.get().toString())
                return
            }
        }

        // Only the case, done and switch-to-Chinese branches, and delete with nothing left, reach
        // this line; every other branch speaks its own text and returns early.
        speakTTs(toString)
    }

    /**
     * Wires five gesture callbacks: lift, move, click, double click and left/right action. Each
     * maps the touch point to a view by hit-testing, not by touch events on the keys themselves.
     */
    private fun setActionListener() {
        // 抬起时 按位置输入按键 / 切换大小写 / 切换中英文模式
        binding.particleInputView.setTouchListener { x, y ->
            Logger.e("---- 抬起操作")
            // The first matching branch wins, so views that overlap are resolved by this order.
            // tvText and the candidate area are reached only when no key matched.
            when {
                isTouchPointInView(binding.tvBs, x, y) -> {
                    // In Chinese mode tvBs only announces by speech that case can't change. The
                    // case toggle runs only outside it.
                    if (vm.isChineseMode.get()) {
                        speakTTs("中文模式不可切换大小写")
                    } else {
                        vm.bigModeChange()
                    }
                }
                isTouchPointInView(binding.tvQ, x, y) -> inputWord(binding.tvQ)
                isTouchPointInView(binding.tvW, x, y) -> inputWord(binding.tvW)
                isTouchPointInView(binding.tvE, x, y) -> inputWord(binding.tvE)
                isTouchPointInView(binding.tvR, x, y) -> inputWord(binding.tvR)
                isTouchPointInView(binding.tvT, x, y) -> inputWord(binding.tvT)
                isTouchPointInView(binding.tvY, x, y) -> inputWord(binding.tvY)
                isTouchPointInView(binding.tvU, x, y) -> inputWord(binding.tvU)
                isTouchPointInView(binding.tvI, x, y) -> inputWord(binding.tvI)
                isTouchPointInView(binding.tvO, x, y) -> inputWord(binding.tvO)
                isTouchPointInView(binding.tvP, x, y) -> inputWord(binding.tvP)
                isTouchPointInView(binding.tvA, x, y) -> inputWord(binding.tvA)
                isTouchPointInView(binding.tvS, x, y) -> inputWord(binding.tvS)
                isTouchPointInView(binding.tvD, x, y) -> inputWord(binding.tvD)
                isTouchPointInView(binding.tvF, x, y) -> inputWord(binding.tvF)
                isTouchPointInView(binding.tvG, x, y) -> inputWord(binding.tvG)
                isTouchPointInView(binding.tvH, x, y) -> inputWord(binding.tvH)
                isTouchPointInView(binding.tvJ, x, y) -> inputWord(binding.tvJ)
                isTouchPointInView(binding.tvK, x, y) -> inputWord(binding.tvK)
                isTouchPointInView(binding.tvL, x, y) -> inputWord(binding.tvL)
                isTouchPointInView(binding.tvZ, x, y) -> inputWord(binding.tvZ)
                isTouchPointInView(binding.tvX, x, y) -> inputWord(binding.tvX)
                isTouchPointInView(binding.tvC, x, y) -> inputWord(binding.tvC)
                isTouchPointInView(binding.tvV, x, y) -> inputWord(binding.tvV)
                isTouchPointInView(binding.tvB, x, y) -> inputWord(binding.tvB)

                isTouchPointInView(binding.tvN, x, y) -> inputWord(binding.tvN)
                isTouchPointInView(binding.tvM, x, y) -> inputWord(binding.tvM)

                isTouchPointInView(binding.tvDel, x, y) -> inputWord(binding.tvDel)
                isTouchPointInView(binding.tvOver, x, y) -> inputWord(binding.tvOver)
                isTouchPointInView(binding.tvOne, x, y) -> inputWord(binding.tvOne)
                isTouchPointInView(binding.tvTwo, x, y) -> inputWord(binding.tvTwo)
                isTouchPointInView(binding.tvThree, x, y) -> inputWord(binding.tvThree)
                isTouchPointInView(binding.tvFour, x, y) -> inputWord(binding.tvFour)
                isTouchPointInView(binding.tvFive, x, y) -> inputWord(binding.tvFive)
                isTouchPointInView(binding.tvSix, x, y) -> inputWord(binding.tvSix)
                isTouchPointInView(binding.tvSeven, x, y) -> inputWord(binding.tvSeven)
                isTouchPointInView(binding.tvEight, x, y) -> inputWord(binding.tvEight)
                isTouchPointInView(binding.tvNine, x, y) -> inputWord(binding.tvNine)
                isTouchPointInView(binding.tvZero, x, y) -> inputWord(binding.tvZero)

                // Lifting over tvType toggles the language mode directly. The move and click
                // handlers only pass it to selectView and clickWord.
                isTouchPointInView(binding.tvType, x, y) -> {
                    vm.chineseModeChange()
                }

                isTouchPointInView(binding.tvComma, x, y) -> inputWord(binding.tvComma)
                isTouchPointInView(binding.tvBlank, x, y) -> inputWord(binding.tvBlank)
                isTouchPointInView(binding.tvPeriod, x, y) -> inputWord(binding.tvPeriod)

                // Lifting over the preview or the candidate area inputs nothing. It only logs, but
                // still falls through to the reset below.
                isTouchPointInView(binding.tvText, x, y) -> {
                    Logger.e("------    在预览区域抬起")
                }
                else -> {
                    Logger.e("------    在选择区域抬起")
                }
            }
            // Runs after every lift whatever branch matched, so a key highlighted while dragging
            // never carries over to the next gesture.
            vm.selectKeyIndex = -1
            Logger.e("------    selectKeyIndex   已经被重置")
        }

        // 拖拽输入法 到选项 进行选择
        binding.particleInputView.setMoveListener { x, y ->
            when {
                isTouchPointInView(binding.tvBs, x, y) -> selectView(binding.tvBs)
                isTouchPointInView(binding.tvQ, x, y) -> selectView(binding.tvQ)
                isTouchPointInView(binding.tvW, x, y) -> selectView(binding.tvW)
                isTouchPointInView(binding.tvE, x, y) -> selectView(binding.tvE)
                isTouchPointInView(binding.tvR, x, y) -> selectView(binding.tvR)
                isTouchPointInView(binding.tvT, x, y) -> selectView(binding.tvT)
                isTouchPointInView(binding.tvY, x, y) -> selectView(binding.tvY)
                isTouchPointInView(binding.tvU, x, y) -> selectView(binding.tvU)
                isTouchPointInView(binding.tvI, x, y) -> selectView(binding.tvI)
                isTouchPointInView(binding.tvO, x, y) -> selectView(binding.tvO)
                isTouchPointInView(binding.tvP, x, y) -> selectView(binding.tvP)
                isTouchPointInView(binding.tvA, x, y) -> selectView(binding.tvA)
                isTouchPointInView(binding.tvS, x, y) -> selectView(binding.tvS)
                isTouchPointInView(binding.tvD, x, y) -> selectView(binding.tvD)
                isTouchPointInView(binding.tvF, x, y) -> selectView(binding.tvF)
                isTouchPointInView(binding.tvG, x, y) -> selectView(binding.tvG)
                isTouchPointInView(binding.tvH, x, y) -> selectView(binding.tvH)
                isTouchPointInView(binding.tvJ, x, y) -> selectView(binding.tvJ)
                isTouchPointInView(binding.tvK, x, y) -> selectView(binding.tvK)
                isTouchPointInView(binding.tvL, x, y) -> selectView(binding.tvL)
                isTouchPointInView(binding.tvZ, x, y) -> selectView(binding.tvZ)
                isTouchPointInView(binding.tvX, x, y) -> selectView(binding.tvX)
                isTouchPointInView(binding.tvC, x, y) -> selectView(binding.tvC)
                isTouchPointInView(binding.tvV, x, y) -> selectView(binding.tvV)
                isTouchPointInView(binding.tvB, x, y) -> selectView(binding.tvB)
                isTouchPointInView(binding.tvN, x, y) -> selectView(binding.tvN)
                isTouchPointInView(binding.tvM, x, y) -> selectView(binding.tvM)

                isTouchPointInView(binding.tvDel, x, y) -> selectView(binding.tvDel)
                isTouchPointInView(binding.tvOver, x, y) -> selectView(binding.tvOver)
                isTouchPointInView(binding.tvOne, x, y) -> selectView(binding.tvOne)
                isTouchPointInView(binding.tvTwo, x, y) -> selectView(binding.tvTwo)
                isTouchPointInView(binding.tvThree, x, y) -> selectView(binding.tvThree)

                isTouchPointInView(binding.tvFour, x, y) -> selectView(binding.tvFour)
                isTouchPointInView(binding.tvFive, x, y) -> selectView(binding.tvFive)
                isTouchPointInView(binding.tvSix, x, y) -> selectView(binding.tvSix)
                isTouchPointInView(binding.tvSeven, x, y) -> selectView(binding.tvSeven)
                isTouchPointInView(binding.tvEight, x, y) -> selectView(binding.tvEight)
                isTouchPointInView(binding.tvNine, x, y) -> selectView(binding.tvNine)
                isTouchPointInView(binding.tvZero, x, y) -> selectView(binding.tvZero)

                isTouchPointInView(binding.tvType, x, y) -> selectView(binding.tvType)

                isTouchPointInView(binding.tvComma, x, y) -> selectView(binding.tvComma)
                isTouchPointInView(binding.tvBlank, x, y) -> selectView(binding.tvBlank)
                isTouchPointInView(binding.tvPeriod, x, y) -> selectView(binding.tvPeriod)

                isTouchPointInView(binding.tvText, x, y) -> {
                    Logger.e("------    触摸文字预览区域")
                    // Dragging over the preview area hands it to preView instead of selecting a
                    // key.
                    preView(binding.tvText)
                }
                else -> {
                    // The candidate list is tested only after every key and tvText missed, so keys
                    // laid over it take priority.
                    if (isTouchPointInView(binding.rvWord, x, y)) {
                        Logger.e("------    触摸选择文字区域")
                        // Flagged before the emptiness check, so entering the area marks it even
                        // when there are no candidates.
                        binding.particleInputView.isSelectTextArea = true
                        // Both lists must be non-empty before any index is used. An empty list
                        // ends the move with no selection change.
                        if (vm.wordList.isEmpty() || wordAdapter.data.isEmpty()) return@setMoveListener
                        if (isTouchPointInView(binding.rvWord, x, y)) {
                            for (i in 0 until vm.wordList.size) {
                                if (isTouchPointInView(
                                        binding.rvWord[i], x, y
                                    )
                                ) {
                                    // Move events repeat while the finger rests on one item.
                                    // Returning here keeps speech and sound from firing again for
                                    // the same candidate.
                                    if (i == vm.selectWordIndex) return@setMoveListener
                                    // 去除原有选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = false
                                    // The old item's flag is cleared and refreshed before the
                                    // index changes. Swapping the order would leave two items
                                    // highlighted. This expects selectWordIndex to be a valid
                                    // index whenever the list is non-empty.
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    // 改变选中状态
                                    vm.selectWordIndex = i
                                    // 开启新的选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = true
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    // Spoken text is word, label, "的", word. For example, word "A"
                                    // with label "B" is spoken as "AB的A".
                                    speakTTs(
                                        vm.wordList[i].word + vm.wordList[i].label + "的" + vm.wordList[i].word
                                    )
                                    playSound("common/sshdhcmyx.m4a")
                                    Logger.e("触摸     ------" + vm.wordList[vm.selectWordIndex].word)
                                    // Stops at the first item hit, so one event changes the
                                    // selection at most once.
                                    return@setMoveListener
                                }
                            }
                        }
                    }
                }
            }
        }

        // 点击按键 / 点击候选区切换选中的候选词
        binding.particleInputView.setClickListener { x, y ->
            when {
                isTouchPointInView(binding.tvBs, x, y) -> clickWord(binding.tvBs)
                isTouchPointInView(binding.tvQ, x, y) -> clickWord(binding.tvQ)
                isTouchPointInView(binding.tvW, x, y) -> clickWord(binding.tvW)
                isTouchPointInView(binding.tvE, x, y) -> clickWord(binding.tvE)
                isTouchPointInView(binding.tvR, x, y) -> clickWord(binding.tvR)
                isTouchPointInView(binding.tvT, x, y) -> clickWord(binding.tvT)
                isTouchPointInView(binding.tvY, x, y) -> clickWord(binding.tvY)
                isTouchPointInView(binding.tvU, x, y) -> clickWord(binding.tvU)
                isTouchPointInView(binding.tvI, x, y) -> clickWord(binding.tvI)
                isTouchPointInView(binding.tvO, x, y) -> clickWord(binding.tvO)
                isTouchPointInView(binding.tvP, x, y) -> clickWord(binding.tvP)
                isTouchPointInView(binding.tvA, x, y) -> clickWord(binding.tvA)
                isTouchPointInView(binding.tvS, x, y) -> clickWord(binding.tvS)
                isTouchPointInView(binding.tvD, x, y) -> clickWord(binding.tvD)
                isTouchPointInView(binding.tvF, x, y) -> clickWord(binding.tvF)
                isTouchPointInView(binding.tvG, x, y) -> clickWord(binding.tvG)
                isTouchPointInView(binding.tvH, x, y) -> clickWord(binding.tvH)
                isTouchPointInView(binding.tvJ, x, y) -> clickWord(binding.tvJ)
                isTouchPointInView(binding.tvK, x, y) -> clickWord(binding.tvK)
                isTouchPointInView(binding.tvL, x, y) -> clickWord(binding.tvL)
                isTouchPointInView(binding.tvZ, x, y) -> clickWord(binding.tvZ)
                isTouchPointInView(binding.tvX, x, y) -> clickWord(binding.tvX)
                isTouchPointInView(binding.tvC, x, y) -> clickWord(binding.tvC)
                isTouchPointInView(binding.tvV, x, y) -> clickWord(binding.tvV)
                isTouchPointInView(binding.tvB, x, y) -> clickWord(binding.tvB)
                isTouchPointInView(binding.tvN, x, y) -> clickWord(binding.tvN)
                isTouchPointInView(binding.tvM, x, y) -> inputWord(binding.tvM)

                isTouchPointInView(binding.tvDel, x, y) -> clickWord(binding.tvDel)
                isTouchPointInView(binding.tvOver, x, y) -> clickWord(binding.tvOver)
                isTouchPointInView(binding.tvOne, x, y) -> clickWord(binding.tvOne)
                isTouchPointInView(binding.tvTwo, x, y) -> clickWord(binding.tvTwo)
                isTouchPointInView(binding.tvThree, x, y) -> clickWord(binding.tvThree)

                isTouchPointInView(binding.tvFour, x, y) -> clickWord(binding.tvFour)
                isTouchPointInView(binding.tvFive, x, y) -> clickWord(binding.tvFive)
                isTouchPointInView(binding.tvSix, x, y) -> clickWord(binding.tvSix)
                isTouchPointInView(binding.tvSeven, x, y) -> clickWord(binding.tvSeven)
                isTouchPointInView(binding.tvEight, x, y) -> clickWord(binding.tvEight)
                isTouchPointInView(binding.tvNine, x, y) -> clickWord(binding.tvNine)
                isTouchPointInView(binding.tvZero, x, y) -> clickWord(binding.tvZero)

                isTouchPointInView(binding.tvType, x, y) -> clickWord(binding.tvType)

                isTouchPointInView(binding.tvComma, x, y) -> clickWord(binding.tvComma)
                isTouchPointInView(binding.tvBlank, x, y) -> clickWord(binding.tvBlank)
                isTouchPointInView(binding.tvPeriod, x, y) -> clickWord(binding.tvPeriod)

                else -> {
                    if (isTouchPointInView(binding.rvWord, x, y)) {
                        // Same guard as the move handler. A tap on the candidate area with no
                        // candidates does nothing.
                        if (vm.wordList.isEmpty() || wordAdapter.data.isEmpty()) return@setClickListener
                        if (isTouchPointInView(binding.rvWord, x, y)) {
                            for (i in 0 until vm.wordList.size) {
                                if (isTouchPointInView(
                                        binding.rvWord[i], x, y
                                    )
                                ) {
                                    // Tapping the candidate that is already selected is ignored,
                                    // with no speech or sound.
                                    if (i == vm.selectWordIndex) return@setClickListener
                                    // 去除原有选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = false
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    // 改变选中状态
                                    vm.selectWordIndex = i
                                    // 开启新的选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = true
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    speakTTs(
                                        vm.wordList[i].word + vm.wordList[i].label + "的" + vm.wordList[i].word
                                    )
                                    playSound("common/sshdhcmyx.m4a")
                                    Logger.e("点击     ------" + vm.wordList[vm.selectWordIndex].word)
                                    return@setClickListener
                                }
                            }
                        }
                    }
                }
            }
        }

        // 双击插入文字
        binding.particleInputView.setDoubleClickListener {
            // Double tap commits only when candidates exist and the list is shown. Otherwise it is
            // a no-op.
            if (vm.wordList.isEmpty() || binding.rvWord.visibility != View.VISIBLE) return@setDoubleClickListener
            // 双击输入当前词
            speakTTs(vm.wordList[vm.selectWordIndex].word.toString())
            // Speech and the append both read wordList[selectWordIndex]. They must stay before the
            // clear and the reset below, or they would index an empty list.
            vm.contentText.set(vm.contentText.get() + vm.wordList[vm.selectWordIndex].word)
            // After a commit the pending input is emptied and the candidate list is hidden and
            // cleared. This returns to the state where left/right and double tap do nothing.
            vm.inputText.set("")
            binding.rvWord.removeAllViews()
            binding.rvWord.visibility = View.GONE
            vm.wordList.clear()
            // -1 marks "no candidate selected". The left/right handler checks for it before
            // touching the list.
            vm.selectWordIndex = -1
        }

        // 左 / 右 动作切换选中的候选词
        binding.particleInputView.setActionListener { tag, x, y ->
            vm.selectKeyIndex = -1
            Logger.e("------    selectKeyIndex   已经被重置")

            // selectKeyIndex has already been reset here, even for tags that are neither 左 nor 右.
            when (tag) {
                "左" -> {
                    // With no selection, left does nothing. The same holds when the action starts
                    // inside container or the list is empty.
                    if (vm.selectWordIndex == -1) return@setActionListener
                    if (isTouchPointInView(binding.container, x, y)) return@setActionListener
                    if (vm.wordList.isEmpty()) return@setActionListener
                    // The old item is unflagged and refreshed before the index moves, so only the
                    // new item ends up highlighted.
                    vm.wordList[vm.selectWordIndex].isSelect = false
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Left wraps around. With 5 candidates, index 0 goes to 4, and index 3 goes to
                    // 2.
                    vm.selectWordIndex = if (vm.selectWordIndex == 0) {
                        vm.wordList.size - 1
                    } else {
                        vm.selectWordIndex - 1
                    }
                    speakTTs(vm.wordList[vm.selectWordIndex].word + vm.wordList[vm.selectWordIndex].label)
                    vm.wordList[vm.selectWordIndex].isSelect = true
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Scrolls only when the new index differs from the first visible position, so the list doesn't jump
                    // when nothing needs to move.
                    if (linearLayoutManager.findFirstVisibleItemPosition() != vm.selectWordIndex) {
                        binding.rvWord.scrollToPosition(vm.selectWordIndex)
                    }
                }
                "右" -> {
                    // Right uses the same guards as left: a selection must exist, the action must
                    // start outside container, and the list must be non-empty.
                    if (vm.selectWordIndex == -1) return@setActionListener
                    if (isTouchPointInView(binding.container, x, y)) return@setActionListener
                    if (vm.wordList.isEmpty()) return@setActionListener
                    vm.wordList[vm.selectWordIndex].isSelect = false
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Right wraps around. With 5 candidates, index 4 goes to 0, and index 1 goes
                    // to 2.
                    if (vm.selectWordIndex == vm.wordList.size - 1) {
                        vm.selectWordIndex = 0
                    } else {
                        vm.selectWordIndex += 1
                    }
                    speakTTs(vm.wordList[vm.selectWordIndex].word + vm.wordList[vm.selectWordIndex].label)
                    vm.wordList[vm.selectWordIndex].isSelect = true
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Scrolls only when the new index differs from the last visible position.
                    if (linearLayoutManager.findLastVisibleItemPosition() != vm.selectWordIndex) {
                        binding.rvWord.scrollToPosition(vm.selectWordIndex)
                    }
                }
                else -> return@setActionListener
            }
            // Reached only when a 左 or 右 step actually moved the selection. Every guard and
            // unknown tag returns before the sound.
            playSound("common/sshdhcmyx.m4a")
        }
    }
}
