/*
 * Lists HxGroup items through data binding. getItemView inflates each row as an ImGroupItemBinding
 * and tags the row's root with it, the ViewHolder reads that tag back, and convert hands the item
 * to the layout.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.HxGroup
import app.databinding.ImGroupItemBinding

class GroupAdapter(layoutResId: Int, hxGroup: MutableList<HxGroup>) :
        BaseQuickAdapter<HxGroup, GroupAdapter.ViewHolder>(layoutResId, hxGroup) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Only the data-binding branch of getItemView sets this tag, so a row inflated any other
         * way fails this cast.
         */
        val itemLayoutImGroupBinding: ImGroupItemBinding
            get() = itemView.getTag(R.id.item_binding_im_group_list) as ImGroupItemBinding
    }

    override fun convert(holder: ViewHolder, item: HxGroup) {
        holder.itemLayoutImGroupBinding.run {
            // 13 is the binding's variable id for the item
            setVariable(BR.hxGroup, item)
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous group.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ImGroupItemBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                it.root.apply {
                    setTag(R.id.item_binding_im_group_list, it)
                }
            } ?: parent.getItemView(layoutResId)

}
