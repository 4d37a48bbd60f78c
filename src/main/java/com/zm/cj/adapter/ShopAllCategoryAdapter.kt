/*
 * Feeds ShopAllCategory items into a RecyclerView through BaseQuickAdapter, with a data-binding
 * layout rendering each row. getItemView inflates the layout and keeps its binding as a tag on the
 * row's root view. The ViewHolder reads that tag back, so convert reuses one binding per row view
 * instead of inflating again.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemShopAllCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.ShopAllCategory

class ShopAllCategoryAdapter(layoutResId: Int, shopAllCategory: MutableList<ShopAllCategory>) :
    BaseQuickAdapter<ShopAllCategory, ShopAllCategoryAdapter.ViewHolder>(layoutResId, shopAllCategory) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutShopAllCategoryBinding(): ItemShopAllCategoryBinding {
            return itemView.getTag(R.id.item_binding_shop_all_category) as ItemShopAllCategoryBinding
        }

    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        // DataBindingUtil returns null for a layout without a data-binding root, and then the
        // library inflates a plain view with no tag stored.
        val binding = DataBindingUtil.inflate<ItemShopAllCategoryBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_shop_all_category, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: ShopAllCategory) {
        val itemLayoutShopAllCategoryBinding: ViewDataBinding =
            holder.getItemLayoutShopAllCategoryBinding()
        // executePendingBindings applies the new item at once, so a recycled row does not draw the
        // previous item's values until the next frame.
        itemLayoutShopAllCategoryBinding.setVariable(BR.allCategory, item)
        itemLayoutShopAllCategoryBinding.executePendingBindings()
    }
}
