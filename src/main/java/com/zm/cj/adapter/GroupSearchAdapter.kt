/*
 * Shows IMGroupSearchData search results through data binding. Each row is inflated as an
 * ItemGroupSearchBinding tagged onto its root view, and convert retrieves it through the
 * ViewHolder to set the item and run the binding at once.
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
import com.zm.cj.model.IMGroupSearchData
import app.databinding.ItemGroupSearchBinding

class GroupSearchAdapter(layoutResId: Int, imGroupSearchData: MutableList<IMGroupSearchData>) :
        BaseQuickAdapter<IMGroupSearchData, GroupSearchAdapter.ViewHolder>(layoutResId, imGroupSearchData) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemLayoutGroupSearchBinding: ItemGroupSearchBinding
            get() = itemView.getTag(R.id.item_binding_im_group_search_list) as ItemGroupSearchBinding
    }

    override fun convert(holder: ViewHolder, item: IMGroupSearchData) {
        holder.itemLayoutGroupSearchBinding.run {
            // 17 is the binding's variable id for the item
            setVariable(BR.imGroupSearchData, item)
            // Forces the layout expressions to run before the row is drawn, rather than on the
            // next frame.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ItemGroupSearchBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                it.root.apply {
                    // Storing the binding on the view lets a recycled row reuse it without
                    // inflating again. The fallback branch sets no tag, so ViewHolder's cast would
                    // fail there.
                    setTag(R.id.item_binding_im_group_search_list, it)
                }
            } ?: parent.getItemView(layoutResId)

}
