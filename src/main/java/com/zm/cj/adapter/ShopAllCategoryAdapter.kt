package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ItemLayoutShopAllCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.ShopAllCategory

class ShopAllCategoryAdapter(layoutResId: Int, shopAllCategory: MutableList<ShopAllCategory>) :
    BaseQuickAdapter<ShopAllCategory, ShopAllCategoryAdapter.ViewHolder>(layoutResId, shopAllCategory) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutShopAllCategoryBinding(): ItemLayoutShopAllCategoryBinding {
            return itemView.getTag(R.id.item_binding_shop_all_category) as ItemLayoutShopAllCategoryBinding
        }

    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemLayoutShopAllCategoryBinding>(mLayoutInflater, layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        view.setTag(R.id.item_binding_shop_all_category, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: ShopAllCategory) {
        val itemLayoutShopAllCategoryBinding: ViewDataBinding =
            holder.getItemLayoutShopAllCategoryBinding()
        itemLayoutShopAllCategoryBinding.setVariable(1, item)
        itemLayoutShopAllCategoryBinding.executePendingBindings()
    }
}
