package com.zm.cj.ui.input

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zm.cj.adapter.WordAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ext.isTouchPointInView
import app.databinding.InputActivityBinding
import helper.RecyclerViewHelper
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
                    if (vm.isChineseMode.o()) {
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
                        binding.particleInputView.setSelectTextArea(true)
                        // Both lists must be non-empty before any index is used. An empty list
                        // ends the move with no selection change.
                        if (vm.wordList.isEmpty() || wordAdapter.data.isEmpty()) return@setMoveListener
                        if (isTouchPointInView(binding.rvWord, x, y)) {
                            for (i in 0 until vm.wordList.size) {
                                if (isTouchPointInView(
                                        RecyclerViewHelper.findViewItem(binding.rvWord, i), x, y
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
                                        RecyclerViewHelper.findViewItem(binding.rvWord, i), x, y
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
            vm.contentText.p(vm.contentText.o() + vm.wordList[vm.selectWordIndex].word)
            // After a commit the pending input is emptied and the candidate list is hidden and
            // cleared. This returns to the state where left/right and double tap do nothing.
            vm.inputText.p("")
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
                    // Scrolls only when the new index differs from r2(), so the list doesn't jump
                    // when nothing needs to move.
                    if (linearLayoutManager.r2() != vm.selectWordIndex) {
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
                    // Scrolls only when the new index differs from x2().
                    if (linearLayoutManager.x2() != vm.selectWordIndex) {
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
