/*
 * Binds ImCommonData rows with data binding. createBaseViewHolder goes through getItemView, which
 * inflates an ItemImGroupCommonBinding and stores it as a tag on the row's root. convert later
 * fetches it through the ViewHolder to set the item and bind at once.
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
import com.zm.cj.model.ImCommonData
import app.databinding.ItemImGroupCommonBinding

class GroupCommonAdapter(layoutResId: Int, imCommonData: MutableList<ImCommonData>) :
        BaseQuickAdapter<ImCommonData, GroupCommonAdapter.ViewHolder>(layoutResId, imCommonData) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemLayoutImGroupCommonBinding: ItemImGroupCommonBinding
            get() = itemView.getTag(R.id.item_binding_im_group_user_common_list) as ItemImGroupCommonBinding
    }

    override fun convert(holder: ViewHolder, item: ImCommonData) {
        holder.itemLayoutImGroupCommonBinding.run {
            // 14 is the binding's variable id for the item
            setVariable(BR.imCommonData, item)
            // Evaluates the binding immediately so the row matches this item before it is drawn.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    /**
     * If no binding is produced, the library's plain inflation is used and no tag is set, so the
     * layout must be a data-binding layout.
     */
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ItemImGroupCommonBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                it.root.apply {
                    setTag(R.id.item_binding_im_group_user_common_list, it)
                }
            } ?: parent.getItemView(layoutResId)

}
