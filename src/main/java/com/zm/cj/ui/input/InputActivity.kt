/*
 * Runs a keyboard screen on which every gesture is matched to a key by hit-testing its raw
 * coordinates against the key views, with spoken feedback and a click sound. The particle input
 * view reports lifts, drags, clicks, double clicks and tagged actions. Each listener tests the
 * keys in a fixed order and passes the first hit to inputWord, selectView, clickWord or
 * readBackContent. Typed text builds up in vm.contentText, while in Chinese mode letters collect
 * in vm.inputText and candidates sit in vm.wordList, which a list callback mirrors into the
 * horizontal RecyclerView. vm.selectWordIndex marks the highlighted candidate and
 * vm.selectKeyIndex the last announced key, and the listeners share both.
 */
package com.zm.cj.ui.input

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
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

class InputActivity : AppBaseActivity() {

    private lateinit var binding: InputActivityBinding

    /**
     * Kept as a field so the left and right actions can ask it for the first and last visible
     * candidate positions before scrolling.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set in onCreate from provider. Every handler reads and writes the text, the mode flags, the
     * candidate list and both selection indexes through it.
     */
    private lateinit var vm: InputViewModel

    /**
     * Built over vm.wordList in initWordMenuViews. Its change notifications come from
     * listChangedCallback.
     */
    private lateinit var wordAdapter: WordAdapter

    /**
     * Held so onDestroy can remove the exact callback object that initWordMenuViews added to
     * vm.wordList. It stays null until then.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<InputMenu>>? = null

	override fun bindEvents() {
		// Each event is a pair destructured into an action name and its data. The AutoDispose
		// wrapper ends the subscription with the lifecycle from bindLifecycle, and errors are only
		// printed. Action names not listed fall through the when and are ignored.
		vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe({ (action, data) ->
			when (action) {
				"speak" -> speakTTs(data)
				"success" -> {
					binding.recyclerView.isVisible = true
					// Speaks the first candidate as word, label, a joining character, then the
					// word again, so word "A" with label "B" gives "AB的A". It reads index 0, so it
					// relies on wordList holding at least one entry when this action arrives.
					speakTTs("${vm.wordList[0].word}${vm.wordList[0].label}的${vm.wordList[0].word}")
					// Index 0 becomes the candidate that the double click commits and the left and
					// right actions step from. The item's isSelect flag is not changed here.
					vm.selectWordIndex = 0
				}
				
				"clearInput" -> {
					// Clearing the pending input, hiding the list and emptying wordList together
					// leaves no old candidates behind for a later double click.
					vm.inputText.set("")
					binding.recyclerView.isVisible = false
					binding.recyclerView.removeAllViews()
					// Clearing the observable list fires listChangedCallback, which reports the
					// removed range to the adapter.
					vm.wordList.clear()
				}
			}
		}, { it.printStackTrace() })
	}
	
	override fun initViews() {
		// The candidate list is set up before the gesture listeners are registered. Both must
		// exist before bindEvents subscribes, because the events touch the RecyclerView and
		// wordList.
		initWordMenuViews()
		setActionListener()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setFitSystemForTheme(false, R.color.transparent)
		binding = InputActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		// vm is fetched after the binding is inflated and before initViews, because
		// initWordMenuViews builds the adapter from vm.wordList and every listener reads vm.
		vm = provider[InputViewModel::class.java]
		// Handing vm to the binding lets the layout's binding expressions read its fields.
		binding.viewModel = vm
		initViews()
		bindEvents()
	}
	
	override fun onPause() {
		super.onPause()
		startTouchExploration()
	}
	
	override fun onResume() {
		super.onResume()
		stopTouchExploration()
	}
	
	override fun onDestroy() {
		// Removes the callback so vm.wordList no longer holds an object that refers to this
		// activity's adapter. If initWordMenuViews never ran, the callback is null and vm is not
		// touched.
		listChangedCallback?.let { vm.wordList.removeOnListChangedCallback(it) }
		super.onDestroy()
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// hideSystemUI runs on every focus change, whether focus is gained or lost.
		hideSystemUI()
	}

    private fun initWordMenuViews() {

        wordAdapter = WordAdapter(
            R.layout.item_layout_word,
            vm.wordList
        )
        linearLayoutManager = LinearLayoutManager(this).apply {
            // Orientation 0 is LinearLayoutManager's horizontal value, so candidates sit in one
            // row. The left and right actions step along that row and check its first and last
            // visible positions.
            setOrientation(0)
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = wordAdapter

        // With no item animator, notifyItemChanged rebinds the old and new highlighted rows at
        // once, with no change animation on each step.
        binding.recyclerView.itemAnimator = null
        // Turns each ObservableList notification into the matching RecyclerView.Adapter call, so
        // structural edits to vm.wordList reach the list without a manual refresh. Changing a
        // field of an item, such as isSelect, fires nothing here, so the selection code calls
        // notifyItemChanged itself.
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
                // RecyclerView.Adapter can report only a single moved item, so a move of several
                // items falls back to a full refresh.
                if (itemCount == 1) {
                    wordAdapter.notifyItemMoved(fromPosition,toPosition)
                } else {
                    wordAdapter.notifyDataSetChanged()
                }
            }

        }.also { listChangedCallback = it })
    }

    /**
     * Handles the ten keys listed in both inputWord and clickWord. It speaks the key's label and
     * appends it straight to contentText in every mode, skipping the pending input and the
     * candidates. With contentText "ab" and label "3", contentText becomes "ab3".
     */
    private fun inputNumber(view: AppCompatTextView) {
        val text = view.text.toString()
        speakTTs(text)
        vm.contentText.set(vm.contentText.get() + view.text)
     }

    /**
     * Handles a finger lifted over a key and is called from the touch listener. It has no branch
     * for the case or language keys, because the lift listener handles those two itself. In
     * Chinese mode it adds letters to the pending input without speaking them.
     */
    private fun inputWord(view: AppCompatTextView) {
        Logger.e("--- 抬起输入  ${view.text}")
        when(view.id) {
            // Delete key: drops the last pending input letter, or else the last committed character
            binding.textViewR.id -> {
                // With no pending input, the delete targets committed text. The candidate list is
                // hidden first, whatever follows.
                if (vm.inputText.get().isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    if (vm.contentText.get().isNullOrEmpty()) {
                        speakTTs("已经全部清除")
                    } else {
                        // Speaks the delete prompt plus the last committed character, then drops
                        // it. With contentText "abc" the voice names "c" and contentText becomes
                        // "ab".
                        speakTTs("删除" + vm.contentText.get()?.get(vm.contentText.get()!!.lastIndex))
                        vm.contentText.set(vm.contentText.get()!!.substring(0, vm.contentText.get()!!.length - 1))
                    }
                } else {
                    // Trims one letter from the pending input. "ni" becomes "n" and the lookup
                    // runs again for "n". Removing the only letter clears the candidates instead
                    // of looking up an empty string.
                    vm.inputText.set(vm.inputText.get()!!.substring(0, vm.inputText.get()!!.length - 1))
                    if (vm.inputText.get().isNullOrEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.recyclerView.removeAllViews()
                        vm.wordList.clear()
                    } else {
                        vm.getInputWord(vm.inputText.get().toString())
                    }
                }
            }
            // The finishing key only speaks a confirmation and changes no text.
            binding.textViewi2.id -> {
                speakTTs("执行完成操作")
            }
            binding.textViewP.id -> {
                // The spoken name follows vm.isChineseMode, while the appended text is whatever
                // the key shows at that moment.
                speakTTs(if (vm.isChineseMode.get()) "中文逗号" else "英文逗号")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.textViewM.id -> {
                speakTTs(view.text.toString())
                // The space key speaks its label but appends a literal space, not the label.
                vm.contentText.set(vm.contentText.get() + " ")
            }
            binding.textViewk2.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文句号" else "点")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.textViewh2.id,
            binding.textViewt2.id,
            binding.textViews2.id,
            binding.textViewW.id,
            binding.textViewV.id,
            binding.textViewp2.id,
            binding.textViewo2.id,
            binding.textViewT.id,
            binding.textViewf2.id,
            binding.textViewB2.id -> {
                inputNumber(view)
            }
            else -> {
                // Keys with no text are ignored, so a blank view neither appends nor speaks
                // anything.
                if (view.text.isNullOrEmpty()) return
                // Big mode is checked before Chinese mode, so if both flags are set the letter
                // goes straight into contentText.
                if (vm.isBigMode.get()) {
                    speakTTs(view.text.toString())
                    vm.contentText.set(vm.contentText.get() + view.text)
                } else if (vm.isChineseMode.get()) {
                    // Letters are collected as pending input and candidate words are looked up
                    vm.inputText.set(vm.inputText.get() + view.text)
                    // The whole pending string is passed to the lookup, not just the new letter:
                    // after "n" then "i" the call gets "ni".
                    vm.getInputWord(vm.inputText.get().toString())
                } else {
                    speakTTs(view.text.toString())
                    vm.contentText.set(vm.contentText.get() + view.text)
                }
            }
        }
    }

    private fun readBackContent(view: AppCompatTextView) {
        // Called while a finger drags over the preview area. It stores the preview view's id in
        // the same vm.selectKeyIndex that selectView uses. Staying on the preview reads the
        // content once, and moving to a key and back reads it again.
        if (view.id == vm.selectKeyIndex) return
        vm.selectKeyIndex = view.id
        // The same sound plays before the announcements in the move, click and action handlers.
        playSound("common/sshdhcmyx.m4a")
        speakTTs(if (vm.contentText.get().isNullOrEmpty()) "当前无输入内容" else vm.contentText.get().toString())
    }

    // Handles a tap on a key view: records the selected key and speaks its label.
    private fun selectView(view: AppCompatTextView) {
        // Reached from the move listener as a finger drags across keys. The early return on an
        // unchanged selectKeyIndex means each key is announced once when the finger enters it, not
        // on every move event inside it. The lift and action listeners reset the index to -1, so
        // the same key can be announced again later.
        if (view.id == vm.selectKeyIndex) return
        binding.particleInputView.isCanMoveArea = true
        vm.selectKeyIndex = view.id
        playSound("common/sshdhcmyx.m4a")
        // For the case and language keys, a drag only names what a lift or click would do, chosen
        // from the current flags. Nothing is switched here.
        speakTTs(
            if (view.id == binding.textViewN.id) {
                if (vm.isChineseMode.get()) "中文模式不可切换大小写"
                else if (vm.isBigMode.get()) "切换小写" else "切换大写"
            }
            else if (view.id == binding.textViewu2.id) {
                if (vm.isChineseMode.get()) "切换英文" else "切换中文"
            }
            else if (view.id == binding.textViewP.id) {
                if (vm.isChineseMode.get()) "中文逗号" else "英文逗号"
            }
            else if (view.id == binding.textViewk2.id) {
                if (vm.isChineseMode.get()) "中文句号" else "点"
            }
            else view.text.toString()
        )
    }

    private fun clickWord(it: AppCompatTextView) {
        // Handles a click at a key's position. After the sound, each branch either speaks and
        // returns or leaves a phrase in toString for the single speakTTs call at the end.
        Logger.log("--- 点击输入  ${it.text}  ---可见？  ${it.visibility == View.VISIBLE} --可点？  ${it.isClickable}")

        playSound("common/sshdhcmyx.m4a")
        // Stays empty in branches that return, and is spoken only when control reaches the end of
        // the when.
        var toString = ""
        when (it.id) {
            binding.textViewN.id -> {
                // In Chinese mode the case key only speaks a message. Otherwise it flips isBigMode
                // and writes the matching label into vm.bigMode.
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
            binding.textViewR.id -> {
                // While composing pinyin, delete from the pending input first
                if (!vm.inputText.get().isNullOrEmpty()) {
                    // Deleting a pending letter is silent, as it is in inputWord. With "ni" the
                    // pending text becomes "n" and is looked up again.
                    vm.inputText.set(vm.inputText.get()!!.substring(0, vm.inputText.get()!!.length - 1))
                    if (vm.inputText.get().isNullOrEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.recyclerView.removeAllViews()
                        vm.wordList.clear()
                        return
                    }
                    vm.getInputWord(vm.inputText.get().toString())
                    return
                }
                binding.recyclerView.visibility = View.GONE
                if (!vm.contentText.get().isNullOrEmpty()) {
                    // With contentText "ab" this speaks the prompt plus "b" and leaves "a". The
                    // return skips the final speakTTs, so only an empty contentText falls through
                    // to the all-cleared message.
                    speakTTs("删除${vm.contentText.get()?.get(vm.contentText.get()!!.lastIndex)}")
                    vm.contentText.set(vm.contentText.get()!!.substring(0, vm.contentText.get()!!.length - 1))
                    return
                }
                toString = "已经全部清除"
            }
            binding.textViewi2.id -> {
                toString = "执行完成操作"
            }
            binding.textViewu2.id -> {
                if (vm.isChineseMode.get()) {
                    // Leaving Chinese mode switches the comma and period labels to their ASCII
                    // forms. It also drops the pending input and the candidates, so no
                    // half-composed input carries into English mode.
                    vm.isChineseMode.set(false)
                    vm.chineseMode.set("英")
                    vm.keyComma.set(",")
                    vm.keyPeriod.set(".")
                    speakTTs("切换英文")
                    vm.inputText.set("")
                    binding.recyclerView.visibility = View.GONE
                    binding.recyclerView.removeAllViews()
                    vm.wordList.clear()
                    return
                }
                // Entering Chinese mode also forces lowercase, so isBigMode and isChineseMode are
                // never both true after this branch. It sets the full-width comma and period
                // labels.
                vm.isChineseMode.set(true)
                vm.chineseMode.set("中")
                vm.isBigMode.set(false)
                vm.bigMode.set("小写")
                vm.keyComma.set("，")
                vm.keyPeriod.set("。")
                toString = "切换中文"
            }
            binding.textViewP.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文逗号" else "英文逗号")
                vm.contentText.set("${vm.contentText.get()}${it.text}")
                return
            }
            binding.textViewM.id -> {
                speakTTs(it.text.toString())
                vm.contentText.set("${vm.contentText.get()} ")
                return
            }
            binding.textViewk2.id -> {
                speakTTs(if (vm.isChineseMode.get()) "中文句号" else "点")
                vm.contentText.set("${vm.contentText.get()}${it.text}")
                return
            }
            binding.textViewh2.id,
            binding.textViewt2.id,
            binding.textViews2.id,
            binding.textViewW.id,
            binding.textViewV.id,
            binding.textViewp2.id,
            binding.textViewo2.id,
            binding.textViewT.id,
            binding.textViewf2.id,
            binding.textViewB2.id -> {
                inputNumber(it)
                return
            }
            else -> {
                if (it.text.isNullOrEmpty()) {
                    return
                }
                // Unlike inputWord, a clicked letter is always spoken, even in Chinese mode, where
                // it goes into the pending input instead of contentText.
                speakTTs(it.text.toString())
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

        // Only four cases reach this call: the case key, the switch into Chinese, the finishing
        // key, and the delete key when there is nothing left to delete.
        speakTTs(toString)
    }

    /**
     * Registers five listeners on particleInputView, and each one receives raw coordinates. Lifts
     * commit keys, moves announce keys or highlight candidates, clicks commit keys or pick
     * candidates, double clicks commit the highlighted candidate, and tagged actions step through
     * the candidates.
     */
    private fun setActionListener() {
        // 抬起时 按位置输入按键 / 切换大小写 / 切换中英文模式
        binding.particleInputView.setTouchListener { x, y ->
            Logger.e("---- 抬起操作")
            // The first matching branch wins, so views that overlap are resolved by this order.
            // textViewr2 (the content preview) and the candidate area are reached only when no key
            // matched.
            when {
                isTouchPointInView(binding.textViewN, x, y) -> {
                    // In Chinese mode the case key only announces by speech that case can't change.
                    // The case toggle runs only outside it.
                    if (vm.isChineseMode.get()) {
                        speakTTs("中文模式不可切换大小写")
                    } else {
                        vm.bigModeChange()
                    }
                }
                // Every other key goes to inputWord on lift, including delete, the finishing key
                // and the ten inputNumber keys.
                isTouchPointInView(binding.textViewl2, x, y) -> inputWord(binding.textViewl2)
                isTouchPointInView(binding.textViewx2, x, y) -> inputWord(binding.textViewx2)
                isTouchPointInView(binding.textViewS, x, y) -> inputWord(binding.textViewS)
                isTouchPointInView(binding.textViewm2, x, y) -> inputWord(binding.textViewm2)
                isTouchPointInView(binding.textViewq2, x, y) -> inputWord(binding.textViewq2)
                isTouchPointInView(binding.textViewz2, x, y) -> inputWord(binding.textViewz2)
                isTouchPointInView(binding.textViewv2, x, y) -> inputWord(binding.textViewv2)
                isTouchPointInView(binding.textViewZ, x, y) -> inputWord(binding.textViewZ)
                isTouchPointInView(binding.textViewg2, x, y) -> inputWord(binding.textViewg2)
                isTouchPointInView(binding.textViewj2, x, y) -> inputWord(binding.textViewj2)
                isTouchPointInView(binding.textViewK, x, y) -> inputWord(binding.textViewK)
                isTouchPointInView(binding.textViewn2, x, y) -> inputWord(binding.textViewn2)
                isTouchPointInView(binding.textViewQ, x, y) -> inputWord(binding.textViewQ)
                isTouchPointInView(binding.textViewU, x, y) -> inputWord(binding.textViewU)
                isTouchPointInView(binding.textViewX, x, y) -> inputWord(binding.textViewX)
                isTouchPointInView(binding.textViewY, x, y) -> inputWord(binding.textViewY)
                isTouchPointInView(binding.textViewy1, x, y) -> inputWord(binding.textViewy1)
                isTouchPointInView(binding.textViewb2, x, y) -> inputWord(binding.textViewb2)
                isTouchPointInView(binding.textViewc2, x, y) -> inputWord(binding.textViewc2)
                isTouchPointInView(binding.textViewA2, x, y) -> inputWord(binding.textViewA2)
                isTouchPointInView(binding.textViewy2, x, y) -> inputWord(binding.textViewy2)
                isTouchPointInView(binding.textViewO, x, y) -> inputWord(binding.textViewO)
                isTouchPointInView(binding.textVieww2, x, y) -> inputWord(binding.textVieww2)
                isTouchPointInView(binding.textViewL, x, y) -> inputWord(binding.textViewL)

                isTouchPointInView(binding.textViewe2, x, y) -> inputWord(binding.textViewe2)
                isTouchPointInView(binding.textViewd2, x, y) -> inputWord(binding.textViewd2)

                isTouchPointInView(binding.textViewR, x, y) -> inputWord(binding.textViewR)
                isTouchPointInView(binding.textViewi2, x, y) -> inputWord(binding.textViewi2)
                isTouchPointInView(binding.textViewh2, x, y) -> inputWord(binding.textViewh2)
                isTouchPointInView(binding.textViewt2, x, y) -> inputWord(binding.textViewt2)
                isTouchPointInView(binding.textViews2, x, y) -> inputWord(binding.textViews2)
                isTouchPointInView(binding.textViewW, x, y) -> inputWord(binding.textViewW)
                isTouchPointInView(binding.textViewV, x, y) -> inputWord(binding.textViewV)
                isTouchPointInView(binding.textViewp2, x, y) -> inputWord(binding.textViewp2)
                isTouchPointInView(binding.textViewo2, x, y) -> inputWord(binding.textViewo2)
                isTouchPointInView(binding.textViewT, x, y) -> inputWord(binding.textViewT)
                isTouchPointInView(binding.textViewf2, x, y) -> inputWord(binding.textViewf2)
                isTouchPointInView(binding.textViewB2, x, y) -> inputWord(binding.textViewB2)

                // Lifting over the language key toggles the language mode directly. The move and
                // click handlers only pass it to selectView and clickWord.
                isTouchPointInView(binding.textViewu2, x, y) -> {
                    vm.chineseModeChange()
                }

                isTouchPointInView(binding.textViewP, x, y) -> inputWord(binding.textViewP)
                isTouchPointInView(binding.textViewM, x, y) -> inputWord(binding.textViewM)
                isTouchPointInView(binding.textViewk2, x, y) -> inputWord(binding.textViewk2)

                // Lifting over the preview only logs, because the reading already happened during
                // the drag in readBackContent.
                isTouchPointInView(binding.textViewr2, x, y) -> {
                    Logger.e("------    在预览区域抬起")
                }
                else -> {
                    // Lifting anywhere else, including over the candidates, commits nothing. In
                    // this class only the double click commits a candidate.
                    Logger.e("------    在选择区域抬起")
                }
            }
            // Every lift clears the last announced key, whichever branch ran, so the next drag
            // announces the key under the finger even when it is the same one.
            vm.selectKeyIndex = -1
            Logger.e("------    selectKeyIndex   已经被重置")
        }

        // 拖拽输入法 到选项 进行选择
        binding.particleInputView.setMoveListener { x, y ->
            when {
                // The move listener tests keys in the same order as the lift listener. Where views
                // overlap, a drag announces the key that a lift at that point would commit.
                isTouchPointInView(binding.textViewN, x, y) -> selectView(binding.textViewN)
                isTouchPointInView(binding.textViewl2, x, y) -> selectView(binding.textViewl2)
                isTouchPointInView(binding.textViewx2, x, y) -> selectView(binding.textViewx2)
                isTouchPointInView(binding.textViewS, x, y) -> selectView(binding.textViewS)
                isTouchPointInView(binding.textViewm2, x, y) -> selectView(binding.textViewm2)
                isTouchPointInView(binding.textViewq2, x, y) -> selectView(binding.textViewq2)
                isTouchPointInView(binding.textViewz2, x, y) -> selectView(binding.textViewz2)
                isTouchPointInView(binding.textViewv2, x, y) -> selectView(binding.textViewv2)
                isTouchPointInView(binding.textViewZ, x, y) -> selectView(binding.textViewZ)
                isTouchPointInView(binding.textViewg2, x, y) -> selectView(binding.textViewg2)
                isTouchPointInView(binding.textViewj2, x, y) -> selectView(binding.textViewj2)
                isTouchPointInView(binding.textViewK, x, y) -> selectView(binding.textViewK)
                isTouchPointInView(binding.textViewn2, x, y) -> selectView(binding.textViewn2)
                isTouchPointInView(binding.textViewQ, x, y) -> selectView(binding.textViewQ)
                isTouchPointInView(binding.textViewU, x, y) -> selectView(binding.textViewU)
                isTouchPointInView(binding.textViewX, x, y) -> selectView(binding.textViewX)
                isTouchPointInView(binding.textViewY, x, y) -> selectView(binding.textViewY)
                isTouchPointInView(binding.textViewy1, x, y) -> selectView(binding.textViewy1)
                isTouchPointInView(binding.textViewb2, x, y) -> selectView(binding.textViewb2)
                isTouchPointInView(binding.textViewc2, x, y) -> selectView(binding.textViewc2)
                isTouchPointInView(binding.textViewA2, x, y) -> selectView(binding.textViewA2)
                isTouchPointInView(binding.textViewy2, x, y) -> selectView(binding.textViewy2)
                isTouchPointInView(binding.textViewO, x, y) -> selectView(binding.textViewO)
                isTouchPointInView(binding.textVieww2, x, y) -> selectView(binding.textVieww2)
                isTouchPointInView(binding.textViewL, x, y) -> selectView(binding.textViewL)
                isTouchPointInView(binding.textViewe2, x, y) -> selectView(binding.textViewe2)
                isTouchPointInView(binding.textViewd2, x, y) -> selectView(binding.textViewd2)

                isTouchPointInView(binding.textViewR, x, y) -> selectView(binding.textViewR)
                isTouchPointInView(binding.textViewi2, x, y) -> selectView(binding.textViewi2)
                isTouchPointInView(binding.textViewh2, x, y) -> selectView(binding.textViewh2)
                isTouchPointInView(binding.textViewt2, x, y) -> selectView(binding.textViewt2)
                isTouchPointInView(binding.textViews2, x, y) -> selectView(binding.textViews2)

                isTouchPointInView(binding.textViewW, x, y) -> selectView(binding.textViewW)
                isTouchPointInView(binding.textViewV, x, y) -> selectView(binding.textViewV)
                isTouchPointInView(binding.textViewp2, x, y) -> selectView(binding.textViewp2)
                isTouchPointInView(binding.textViewo2, x, y) -> selectView(binding.textViewo2)
                isTouchPointInView(binding.textViewT, x, y) -> selectView(binding.textViewT)
                isTouchPointInView(binding.textViewf2, x, y) -> selectView(binding.textViewf2)
                isTouchPointInView(binding.textViewB2, x, y) -> selectView(binding.textViewB2)

                isTouchPointInView(binding.textViewu2, x, y) -> selectView(binding.textViewu2)

                isTouchPointInView(binding.textViewP, x, y) -> selectView(binding.textViewP)
                isTouchPointInView(binding.textViewM, x, y) -> selectView(binding.textViewM)
                isTouchPointInView(binding.textViewk2, x, y) -> selectView(binding.textViewk2)

                isTouchPointInView(binding.textViewr2, x, y) -> {
                    Logger.e("------    触摸文字预览区域")
                    // Dragging over the preview area hands it to readBackContent instead of selecting a
                    // key.
                    readBackContent(binding.textViewr2)
                }
                else -> {
                    // The candidate list is tested only after every key and textViewr2 missed, so
                    // keys laid over it take priority.
                    if (isTouchPointInView(binding.recyclerView, x, y)) {
                        Logger.e("------    触摸选择文字区域")
                        // Set on every move event inside the candidate area, even when the list is
                        // empty.
                        binding.particleInputView.isSelectTextArea = true
                        if (vm.wordList.isEmpty() || wordAdapter.data.isEmpty()) return@setMoveListener
                        if (isTouchPointInView(binding.recyclerView, x, y)) {
                            // Only rows that are laid out have a view, so findViewByPosition
                            // returns null for rows scrolled off screen and the elvis continue
                            // skips them. The first row containing the point wins.
                            for (i in 0 until vm.wordList.size) {
                                if (isTouchPointInView(
                                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue, x, y
                                    )
                                ) {
                                    // Moving within the already highlighted candidate does
                                    // nothing, so each candidate is announced once as the finger
                                    // enters it.
                                    if (i == vm.selectWordIndex) return@setMoveListener
                                    // 去除原有选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = false
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    // 改变选中状态
                                    vm.selectWordIndex = i
                                    // 开启新的选中样式
                                    vm.wordList[vm.selectWordIndex].isSelect = true
                                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                                    // Uses the same word, label, joining character, word form as
                                    // the success announcement.
                                    speakTTs(
                                        vm.wordList[i].word + vm.wordList[i].label + "的" + vm.wordList[i].word
                                    )
                                    playSound("common/sshdhcmyx.m4a")
                                    Logger.e("触摸     ------" + vm.wordList[vm.selectWordIndex].word)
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
                isTouchPointInView(binding.textViewN, x, y) -> clickWord(binding.textViewN)
                isTouchPointInView(binding.textViewl2, x, y) -> clickWord(binding.textViewl2)
                isTouchPointInView(binding.textViewx2, x, y) -> clickWord(binding.textViewx2)
                isTouchPointInView(binding.textViewS, x, y) -> clickWord(binding.textViewS)
                isTouchPointInView(binding.textViewm2, x, y) -> clickWord(binding.textViewm2)
                isTouchPointInView(binding.textViewq2, x, y) -> clickWord(binding.textViewq2)
                isTouchPointInView(binding.textViewz2, x, y) -> clickWord(binding.textViewz2)
                isTouchPointInView(binding.textViewv2, x, y) -> clickWord(binding.textViewv2)
                isTouchPointInView(binding.textViewZ, x, y) -> clickWord(binding.textViewZ)
                isTouchPointInView(binding.textViewg2, x, y) -> clickWord(binding.textViewg2)
                isTouchPointInView(binding.textViewj2, x, y) -> clickWord(binding.textViewj2)
                isTouchPointInView(binding.textViewK, x, y) -> clickWord(binding.textViewK)
                isTouchPointInView(binding.textViewn2, x, y) -> clickWord(binding.textViewn2)
                isTouchPointInView(binding.textViewQ, x, y) -> clickWord(binding.textViewQ)
                isTouchPointInView(binding.textViewU, x, y) -> clickWord(binding.textViewU)
                isTouchPointInView(binding.textViewX, x, y) -> clickWord(binding.textViewX)
                isTouchPointInView(binding.textViewY, x, y) -> clickWord(binding.textViewY)
                isTouchPointInView(binding.textViewy1, x, y) -> clickWord(binding.textViewy1)
                isTouchPointInView(binding.textViewb2, x, y) -> clickWord(binding.textViewb2)
                isTouchPointInView(binding.textViewc2, x, y) -> clickWord(binding.textViewc2)
                isTouchPointInView(binding.textViewA2, x, y) -> clickWord(binding.textViewA2)
                isTouchPointInView(binding.textViewy2, x, y) -> clickWord(binding.textViewy2)
                isTouchPointInView(binding.textViewO, x, y) -> clickWord(binding.textViewO)
                isTouchPointInView(binding.textVieww2, x, y) -> clickWord(binding.textVieww2)
                isTouchPointInView(binding.textViewL, x, y) -> clickWord(binding.textViewL)
                isTouchPointInView(binding.textViewe2, x, y) -> clickWord(binding.textViewe2)
                isTouchPointInView(binding.textViewd2, x, y) -> clickWord(binding.textViewd2)

                isTouchPointInView(binding.textViewR, x, y) -> clickWord(binding.textViewR)
                isTouchPointInView(binding.textViewi2, x, y) -> clickWord(binding.textViewi2)
                isTouchPointInView(binding.textViewh2, x, y) -> clickWord(binding.textViewh2)
                isTouchPointInView(binding.textViewt2, x, y) -> clickWord(binding.textViewt2)
                isTouchPointInView(binding.textViews2, x, y) -> clickWord(binding.textViews2)

                isTouchPointInView(binding.textViewW, x, y) -> clickWord(binding.textViewW)
                isTouchPointInView(binding.textViewV, x, y) -> clickWord(binding.textViewV)
                isTouchPointInView(binding.textViewp2, x, y) -> clickWord(binding.textViewp2)
                isTouchPointInView(binding.textViewo2, x, y) -> clickWord(binding.textViewo2)
                isTouchPointInView(binding.textViewT, x, y) -> clickWord(binding.textViewT)
                isTouchPointInView(binding.textViewf2, x, y) -> clickWord(binding.textViewf2)
                isTouchPointInView(binding.textViewB2, x, y) -> clickWord(binding.textViewB2)

                isTouchPointInView(binding.textViewu2, x, y) -> clickWord(binding.textViewu2)

                isTouchPointInView(binding.textViewP, x, y) -> clickWord(binding.textViewP)
                isTouchPointInView(binding.textViewM, x, y) -> clickWord(binding.textViewM)
                isTouchPointInView(binding.textViewk2, x, y) -> clickWord(binding.textViewk2)

                else -> {
                    // A click in the candidate area picks a candidate with the same deselect,
                    // select and announce steps as a drag. It does not commit the candidate.
                    if (isTouchPointInView(binding.recyclerView, x, y)) {
                        if (vm.wordList.isEmpty() || wordAdapter.data.isEmpty()) return@setClickListener
                        if (isTouchPointInView(binding.recyclerView, x, y)) {
                            for (i in 0 until vm.wordList.size) {
                                if (isTouchPointInView(
                                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue, x, y
                                    )
                                ) {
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
            // A double click commits only while wordList is non-empty and the list is visible.
            if (vm.wordList.isEmpty() || binding.recyclerView.visibility != View.VISIBLE) return@setDoubleClickListener
            // 双击输入当前词
            speakTTs(vm.wordList[vm.selectWordIndex].word.toString())
            // With contentText "ab" and the highlighted word "C", contentText becomes "abC". The
            // pending input, the list and the highlight index are then reset, so the next letter
            // starts a fresh lookup.
            vm.contentText.set(vm.contentText.get() + vm.wordList[vm.selectWordIndex].word)
            vm.inputText.set("")
            binding.recyclerView.removeAllViews()
            binding.recyclerView.visibility = View.GONE
            vm.wordList.clear()
            // -1 means no highlight, which makes the left and right actions return early until a
            // success event sets the index to 0.
            vm.selectWordIndex = -1
        }

        // 左 / 右 动作切换选中的候选词
        binding.particleInputView.setActionListener { tag, x, y ->
            vm.selectKeyIndex = -1
            Logger.e("------    selectKeyIndex   已经被重置")

            // The key reset above runs for every tag, including unknown ones, so the next drag
            // re-announces keys.
            when (tag) {
                "左" -> {
                    // Three guards cancel the step, in this order: no highlight, a point inside
                    // binding.container, or an empty list. The -1 check comes before the list is
                    // indexed.
                    if (vm.selectWordIndex == -1) return@setActionListener
                    if (isTouchPointInView(binding.container, x, y)) return@setActionListener
                    if (vm.wordList.isEmpty()) return@setActionListener
                    vm.wordList[vm.selectWordIndex].isSelect = false
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Steps back with wraparound: with three candidates, index 1 becomes 0 and
                    // index 0 becomes 2.
                    vm.selectWordIndex = if (vm.selectWordIndex == 0) {
                        vm.wordList.size - 1
                    } else {
                        vm.selectWordIndex - 1
                    }
                    // Stepping speaks only the word and its label, unlike the longer drag and
                    // click announcements.
                    speakTTs(vm.wordList[vm.selectWordIndex].word + vm.wordList[vm.selectWordIndex].label)
                    vm.wordList[vm.selectWordIndex].isSelect = true
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Scrolls only when the new index differs from the first visible position, so the list doesn't jump
                    // when nothing needs to move.
                    if (linearLayoutManager.findFirstVisibleItemPosition() != vm.selectWordIndex) {
                        binding.recyclerView.scrollToPosition(vm.selectWordIndex)
                    }
                }
                "右" -> {
                    if (vm.selectWordIndex == -1) return@setActionListener
                    if (isTouchPointInView(binding.container, x, y)) return@setActionListener
                    if (vm.wordList.isEmpty()) return@setActionListener
                    vm.wordList[vm.selectWordIndex].isSelect = false
                    wordAdapter.notifyItemChanged(vm.selectWordIndex)
                    // Steps forward with wraparound: with three candidates, index 1 becomes 2 and
                    // index 2 becomes 0.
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
                        binding.recyclerView.scrollToPosition(vm.selectWordIndex)
                    }
                }
                else -> return@setActionListener
            }
            // Reached only after a step by one of the two known tags. The guards and the else
            // branch return before the sound.
            playSound("common/sshdhcmyx.m4a")
        }
    }
}
