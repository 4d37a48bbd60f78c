package com.zm.cj.adapter

import com.zm.cj.BR
import com.zm.cj.model.BagGoodData

/** The goods in a bag category: each good is bound as the row variable badGoods. */
class PackGoodAdapter(layoutResId: Int, data: MutableList<BagGoodData>) : LoadMoreAdapter<BagGoodData>(layoutResId, data, BR.badGoods)
