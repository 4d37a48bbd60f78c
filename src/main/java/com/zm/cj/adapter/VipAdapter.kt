/*
 * Lists VipData items with the VipItemBinding layout, keeping each row's binding as a tag on its
 * root view for convert to reuse. The init block registers the vip_open view, so taps on it inside
 * a row are reported to whatever child-click listener is set on this adapter.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.VipItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.VipData

class VipAdapter(layoutResId: Int, data: MutableList<VipData>) :
    BaseQuickAdapter<VipData, VipAdapter.ViewHolder>(layoutResId, data) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutVipBinding(): VipItemBinding {
            return itemView.getTag(R.id.item_binding_vip) as VipItemBinding
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<VipItemBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_vip, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: VipData) {
        // vipData is the layout's variable, and executePendingBindings then applies it right away.
        holder.getItemLayoutVipBinding().setVariable(BR.vipData, item)
        holder.getItemLayoutVipBinding().executePendingBindings()
    }

    init {
        // Registering in init makes the id known before the first row is bound.
        addChildClickViewIds(R.id.vip_open)
    }
}
