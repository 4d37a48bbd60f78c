package com.zm.cj.adapter

import com.zm.cj.BR
import com.zm.cj.model.OrderListData

/** The order list: each order is bound as the row variable orderList. */
class OrderListAdapter(layoutResId: Int, data: MutableList<OrderListData>) : LoadMoreAdapter<OrderListData>(layoutResId, data, BR.orderList)
