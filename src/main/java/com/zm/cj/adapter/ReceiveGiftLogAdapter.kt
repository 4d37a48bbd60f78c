package com.zm.cj.adapter

import com.zm.cj.BR

/** The received-gift log: each line is bound as the row variable receive. */
class ReceiveGiftLogAdapter(layoutResId: Int, data: MutableList<String>) : LoadMoreAdapter<String>(layoutResId, data, BR.receive)
