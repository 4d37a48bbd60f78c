/*
 * Renders UserDealPropData entries in a RecyclerView through BaseQuickAdapter and the
 * ItemLayoutSellBinding data-binding layout. getItemView inflates each row view once and saves its
 * binding as a tag. convert fetches that binding through the ViewHolder to push in a new item
 * whenever a row is shown or recycled.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemLayoutSellBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.UserDealPropData

class UserSellAdapter(layoutResId: Int, userDealPropData: MutableList<UserDealPropData>) :
    BaseQuickAdapter<UserDealPropData, UserSellAdapter.ViewHolder>(layoutResId, userDealPropData) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutSellBinding(): ItemLayoutSellBinding {
            return itemView.getTag(R.id.item_binding_user_sell_list) as ItemLayoutSellBinding
        }

    }

    /**
     * Overriding this routes the library's holder creation through getItemView, which is where the
     * binding tag gets attached.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemLayoutSellBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_user_sell_list, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: UserDealPropData) {
        val itemLayoutSellBinding: ViewDataBinding =
            holder.getItemLayoutSellBinding()
        itemLayoutSellBinding.setVariable(BR.userDealPropData, item)
        // Forces the binding to update the views now rather than on the next frame.
        itemLayoutSellBinding.executePendingBindings()
    }
}
