package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.DealPropData
import com.zm.cj.databinding.ItemLayoutDealGoodBinding

class DealGoodAdapter(layoutResId: Int, dealPropData: MutableList<DealPropData>) : BaseQuickAdapter<DealPropData, DealGoodAdapter.ViewHolder>(layoutResId,dealPropData){
    public override fun convert(holder: ViewHolder, item: DealPropData) {
        holder.getItemLayoutDealGoodBinding().setVariable(9, item)
        // Applies the binding now instead of on the next frame, so a reused row does not briefly
        // show the previous item.
        holder.getItemLayoutDealGoodBinding().executePendingBindings()
    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding : ItemLayoutDealGoodBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId,parent, false)

        if(binding == null){
            return super.getItemView(layoutResId, parent)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_deal_good,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        /**
         * Precondition: the view came from the binding branch of getItemView. Otherwise the tag is
         * null and the cast throws.
         */
        fun getItemLayoutDealGoodBinding(): ItemLayoutDealGoodBinding {
            return itemView.getTag(R.id.item_binding_deal_good) as ItemLayoutDealGoodBinding
        }
    }

}
