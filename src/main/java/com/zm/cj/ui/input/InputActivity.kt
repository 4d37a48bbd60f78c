package com.zm.cj.ui.input

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zm.cj.adapter.WordAdapter
import com.zm.cj.base.AppBaseActivity
import app.databinding.InputActivityBinding
import logging.Logger

class InputActivity : AppBaseActivity() {
    private lateinit var binding: InputActivityBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var vm: InputViewModel
    private lateinit var wordAdapter: WordAdapter

    private fun clickWord(it: AppCompatTextView) {
        Logger.log("--- 点击输入  ${it.text}  ---可见？  ${it.visibility == View.VISIBLE} --可点？  ${it.isClickable}")

        playSound("common/sshdhcmyx.m4a")
        var toString = ""
        when (it.id) {
            binding.btnCase.id -> {
                if (vm.isChineseMode.o()) {
                    toString = "中文模式不可切换大小写"
                } else {
                    if (vm.isBigMode.o()) {
                        vm.isBigMode.p(false)
                        vm.bigMode.p("小写")
                        toString = "切换小写"
                    } else {
                        vm.isBigMode.p(true)
                        vm.bigMode.p("大写")
                        toString = "切换大写"
                    }
                }
            }
            binding.btnDelete.id -> {
                // While composing pinyin, delete from the pending input first
                if (!vm.inputText.o().isNullOrEmpty()) {
                    // Drops the last pending pinyin letter, e.g. "zho" becomes "zh" and candidates
                    // are looked up again for "zh".
                    vm.inputText.p(vm.inputText.o()!!.substring(0, vm.inputText.o()!!.length - 1))
                    // Once the pinyin is empty, hide and clear the candidate row and return, so no
                    // lookup runs on an empty string.
                    if (vm.inputText.o().isNullOrEmpty()) {
                        binding.wordContainer.visibility = View.GONE
                        binding.wordContainer.removeAllViews()
                        vm.wordList.clear()
                        return
                    }
                    vm.getInputWord(vm.inputText.o().toString())
                    return
                }
                binding.wordContainer.visibility = View.GONE
                if (!vm.contentText.o().isNullOrEmpty()) {
                    // Speaks the character being deleted before removing it, e.g. content "ab"
                    // speaks it for "b" and leaves "a".
                    speakTTs("删除${vm.contentText.o()?.get(vm.contentText.o()!!.lastIndex)}")
                    vm.contentText.p(vm.contentText.o()!!.substring(0, vm.contentText.o()!!.length - 1))
                    return
                }
                toString = "已经全部清除"
            }
            binding.btnDone.id -> {
                toString = "执行完成操作"
            }
            binding.btnLanguage.id -> {
                if (vm.isChineseMode.o()) {
                    vm.isChineseMode.p(false)
                    vm.chineseMode.p("英")
                    vm.keyComma.p(",")
                    vm.keyPeriod.p(".")
                    speakTTs("切换英文")
                    // Switching to English drops any half-typed pinyin and its candidates.
                    vm.inputText.p("")
                    binding.wordContainer.visibility = View.GONE
                    binding.wordContainer.removeAllViews()
                    vm.wordList.clear()
                    return
                }
                vm.isChineseMode.p(true)
                vm.chineseMode.p("中")
                // Switching to Chinese forces lower case, and the case key refuses to toggle in
                // Chinese mode, so letters reach the pinyin branch instead of the upper-case
                // append.
                vm.isBigMode.p(false)
                vm.bigMode.p("小写")
                vm.keyComma.p("，")
                vm.keyPeriod.p("。")
                toString = "切换中文"
            }
            binding.btnComma.id -> {
                speakTTs(if (vm.isChineseMode.o()) "中文逗号" else "英文逗号")
                // Appends the key's current label, which the language switch sets to full-width or
                // ASCII punctuation.
                vm.contentText.p("${vm.contentText.o()}${it.text}")
                return
            }
            binding.btnSpace.id -> {
                speakTTs(it.text.toString())
                vm.contentText.p("${vm.contentText.o()} ")
                return
            }
            binding.btnPeriod.id -> {
                speakTTs(if (vm.isChineseMode.o()) "中文句号" else "点")
                vm.contentText.p("${vm.contentText.o()}${it.text}")
                return
            }
            binding.btnOne.id,
            binding.btnTwo.id,
            binding.btnThree.id,
            binding.btnFour.id,
            binding.btnFive.id,
            binding.btnSix.id,
            binding.btnSeven.id,
            binding.btnEight.id,
            binding.btnNine.id,
            binding.btnZero.id -> {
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
                if (vm.isBigMode.o()) {
                    vm.contentText.p("${vm.contentText.o()}${it.text}")
                    return
                }
                if (!vm.isChineseMode.o()) {
                    vm.contentText.p("${vm.contentText.o()}${it.text}")
                    return
                }
                // Chinese mode: collect the pinyin and look up candidate words
                vm.inputText.p("${vm.inputText.o()}${it.text}")
                vm.getInputWord(vm.inputText.o().toString())
                return
            }
        }

        // Only the case, done and switch-to-Chinese branches, and delete with nothing left, reach
        // this line; every other branch speaks its own text and returns early.
        speakTTs(toString)
    }
}
