package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import databinding.ItemLayoutVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.VipData

class VipAdapter(layoutResId: Int, data: MutableList<VipData>) :
    BaseQuickAdapter<VipData, VipAdapter.ViewHolder>(layoutResId, data) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutVipBinding(): ItemLayoutVipBinding {
            return itemView.getTag(R.id.item_binding_vip) as ItemLayoutVipBinding
        }
    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemLayoutVipBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        view.setTag(R.id.item_binding_vip, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: VipData) {
        holder.getItemLayoutVipBinding().setVariable(30, item)
        holder.getItemLayoutVipBinding().executePendingBindings()
        holder.addOnClickListener(R.id.vip_open)
    }
}
