/*
 * Lists HxGroupList members through data binding. getItemView inflates an ImGroupUserItemBinding
 * and tags the row's root with it, ViewHolder reads the tag back, and convert sets the item as the
 * layout's groupUser variable and binds at once.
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
import com.zm.cj.model.HxGroupList
import app.databinding.ImGroupUserItemBinding

class GroupUserAdapter(layoutResId: Int, user: MutableList<HxGroupList>) :
        BaseQuickAdapter<HxGroupList, GroupUserAdapter.ViewHolder>(layoutResId, user) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemLayoutImGroupUserBinding: ImGroupUserItemBinding
            get() = itemView.getTag(R.id.item_binding_im_group_user_list) as ImGroupUserItemBinding
    }

    override fun convert(holder: ViewHolder, item: HxGroupList) {
        holder.itemLayoutImGroupUserBinding.run {
            // 12 is the binding's variable id for the item
            setVariable(BR.groupUser, item)
            // Runs the binding now so a reused row shows this member, not the previous one, from
            // its first frame.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    /**
     * When DataBindingUtil returns no binding, the row falls back to plain inflation without the
     * tag that ViewHolder expects.
     */
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ImGroupUserItemBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                it.root.apply {
                    setTag(R.id.item_binding_im_group_user_list, it)
                }
            } ?: parent.getItemView(layoutResId)

}
