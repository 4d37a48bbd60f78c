package com.zm.cj.ui.input

import androidx.appcompat.widget.AppCompatTextView
import com.zm.cj.base.AppBaseActivity
import app.databinding.InputActivityBinding

class InputActivity : AppBaseActivity() {

    private lateinit var binding: InputActivityBinding
    private lateinit var vm: InputViewModel

    // Handles a tap on a key view: records the selected key and speaks its label.
    private fun selectView(view: AppCompatTextView) {
        // Tapping the already selected key returns early, so its sound and speech are not
        // repeated.
        if (view.id == vm.selectKeyIndex) return
        binding.particleInputView.setCanMoveArea(true)
        // The selection is stored as the view id, not a position.
        vm.selectKeyIndex = view.id
        playSound("common/sshdhcmyx.m4a")
        speakTTs(
            if (view.id == binding.textViewCase.id) {
                // In Chinese mode the case key only announces that case cannot be switched.
                if (vm.isChineseMode.get()) "中文模式不可切换大小写"
                else if (vm.isBigMode.get()) "切换小写" else "切换大写"
            }
            else if (view.id == binding.textViewLanguage.id) {
                if (vm.isChineseMode.get()) "切换英文" else "切换中文"
            }
            else if (view.id == binding.textViewComma.id) {
                if (vm.isChineseMode.get()) "中文逗号" else "英文逗号"
            }
            else if (view.id == binding.textViewPeriod.id) {
                if (vm.isChineseMode.get()) "中文句号" else "点"
            }
            else view.text.toString()
        )
    }
}
