package com.zm.cj.ui.input

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.zm.cj.R
import com.zm.cj.adapter.WordAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.model.InputMenu
import databinding.ActivityInputBinding
import log.Logger

class InputActivity : AppBaseActivity() {

    private lateinit var vm: InputViewModel

    private lateinit var binding: ActivityInputBinding

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var wordAdapter: WordAdapter


    private fun initWordMenuViews() {

        wordAdapter = WordAdapter(
            R.layout.item_layout_word,
            vm.wordList
        )
        linearLayoutManager = LinearLayoutManager(this).apply {
            h3(0)
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = wordAdapter

        binding.recyclerView.itemAnimator = null
        // Each change to vm.wordList is passed on to the adapter as the matching notification, so
        // the candidate list never holds stale rows.
        vm.wordList.r(object : ObservableList.OnListChangedCallback<ObservableArrayList<InputMenu>>() {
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
            binding.textViewDelete.id -> {
                if (vm.inputText.get().isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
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
                        binding.recyclerView.visibility = View.GONE
                        binding.recyclerView.removeAllViews()
                        vm.wordList.clear()
                    } else {
                        vm.getInputWord(vm.inputText.get().toString())
                    }
                }
            }
            binding.textViewDone.id -> {
                speakTTs("执行完成操作")
            }
            binding.textViewComma.id -> {
                speakTTs(if (vm.isChineseMode.o()) "中文逗号" else "英文逗号")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.textViewSpace.id -> {
                speakTTs(view.text.toString())
                // The key's label is spoken, but a plain space is appended regardless of that
                // label.
                vm.contentText.set(vm.contentText.get() + " ")
            }
            binding.textViewPeriod.id -> {
                speakTTs(if (vm.isChineseMode.o()) "中文句号" else "点")
                vm.contentText.set(vm.contentText.get() + view.text)
            }
            binding.textViewFirstNumber.id,
            binding.textViewSecondNumber.id,
            binding.textViewThirdNumber.id,
            binding.textViewFourthNumber.id,
            binding.textViewFifthNumber.id,
            binding.textViewSixthNumber.id,
            binding.textViewSeventhNumber.id,
            binding.textViewEighthNumber.id,
            binding.textViewNinthNumber.id,
            binding.textViewTenthNumber.id -> {
                inputNumber(view)
            }
            else -> {
                // A key with no text adds nothing and says nothing.
                if (view.text.isNullOrEmpty()) return
                // Big mode is checked before Chinese mode, so in big mode letters go straight into
                // the content and never become pending input.
                if (vm.isBigMode.o()) {
                    speakTTs(view.text.toString())
                    vm.contentText.set(vm.contentText.get() + view.text)
                } else if (vm.isChineseMode.o()) {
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

}
