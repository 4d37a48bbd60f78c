package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ItemLayoutShopRecommendBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.ShopCategoryGoods

class ShopRecommendAdapter(layoutResId: Int, shopCategoryGoods: MutableList<ShopCategoryGoods>) :
    BaseQuickAdapter<ShopCategoryGoods, ShopRecommendAdapter.ViewHolder>(layoutResId, shopCategoryGoods) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutShopRecommendBinding(): ItemLayoutShopRecommendBinding {
            return itemView.getTag(R.id.item_binding_shop_recommend) as ItemLayoutShopRecommendBinding
        }

    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemLayoutShopRecommendBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        view.setTag(R.id.item_binding_shop_recommend, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: ShopCategoryGoods) {
        val itemLayoutShopRecommendBinding: ViewDataBinding =
            holder.getItemLayoutShopRecommendBinding()
        itemLayoutShopRecommendBinding.setVariable(28, item)
        itemLayoutShopRecommendBinding.executePendingBindings()
    }
}
