package com.zm.cj.adapter

import com.zm.cj.BR
import com.zm.cj.model.RankData

/** The rank list: each entry is bound as the row variable rank. */
class RankAdapter(layoutResId: Int, data: MutableList<RankData>) : LoadMoreAdapter<RankData>(layoutResId, data, BR.rank)
