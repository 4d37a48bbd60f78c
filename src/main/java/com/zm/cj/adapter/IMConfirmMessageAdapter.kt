/*
 * Lists IMConfirmData messages through data binding and reports taps on two confirm views in each
 * row. Rows are inflated as ItemConfirmMessageBinding tagged onto the root view, ViewHolder reads
 * the tag back, and convert sets the item and binds at once.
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
import com.zm.cj.model.IMConfirmData
import app.databinding.ItemConfirmMessageBinding

class IMConfirmMessageAdapter(itemLayoutId: Int, data: MutableList<IMConfirmData>) :
        BaseQuickAdapter<IMConfirmData, IMConfirmMessageAdapter.ViewHolder>(itemLayoutId, data) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemLayoutConfirmMessageBinding: ItemConfirmMessageBinding
            get() = itemView.getTag(R.id.item_binding_confirm_message_list) as ItemConfirmMessageBinding
    }

    override fun convert(holder: ViewHolder, item: IMConfirmData) {
        holder.itemLayoutConfirmMessageBinding.run {
            // 16 is the binding's variable id for the item
            setVariable(BR.imConfirmMessage, item)
            // Immediate binding keeps a recycled row from showing the previous message until the
            // next frame.
            executePendingBindings()
        }
    }

    init {
        // Taps on these two views in any row go to the adapter's item-child click listener, which
        // must tell them apart by view id.
        addChildClickViewIds(R.id.tv_confirm_yes, R.id.tv_confirm_no)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View =
            DataBindingUtil.inflate<ItemConfirmMessageBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.let {
                    it.root.apply {
                        setTag(R.id.item_binding_confirm_message_list, it)
                    }
            } ?: parent.getItemView(layoutResId)


}
