/*
 * Fills a list of IMConfirmGroupData rows using data binding. getItemView inflates each row as an
 * ImGroupConfirmUserBinding and keeps it in a tag on the root view. ViewHolder reads the tag back,
 * and convert passes the item to the layout and flushes the binding.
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
import com.zm.cj.model.IMConfirmGroupData
import app.databinding.ImGroupConfirmUserBinding

/**
 * 群聊用户列表适配器
 */
class GroupConfirmUserAdapter(layoutResId: Int, imConfirmGroupData: MutableList<IMConfirmGroupData>) :
        BaseQuickAdapter<IMConfirmGroupData, GroupConfirmUserAdapter.ViewHolder>(layoutResId, imConfirmGroupData) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The tag set in getItemView is the only source of the binding, and a root without it
         * makes this cast throw.
         */
        val itemLayoutImGroupConfirmUserBinding: ImGroupConfirmUserBinding
            get() = itemView.getTag(R.id.item_binding_im_group_user_confirm_list) as ImGroupConfirmUserBinding
    }

    override fun convert(holder: ViewHolder, item: IMConfirmGroupData) {
        holder.itemLayoutImGroupConfirmUserBinding.run {
            // 15 is the binding's variable id for the item
            setVariable(BR.imConfirmGroupData, item)
            // Without this the values would be applied on the next frame, letting a recycled row
            // show the old item in the meantime.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ImGroupConfirmUserBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                it.root.apply {
                    setTag(R.id.item_binding_im_group_user_confirm_list, it)
                }
            } ?: parent.getItemView(layoutResId)

}
