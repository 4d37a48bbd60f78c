package com.zm.cj.ui.message.conversation

import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel

/**
 * The conversation list screen's title; the list itself lives in ConversationListFragment.
 */
class ConversationViewModel : BaseViewModel() {

    val title = ObservableField<String>()
}
