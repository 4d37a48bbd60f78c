/*
 * Binds ShopCategoryGoods items to RecyclerView rows built from the ShopRecommendBinding layout.
 * Each row's binding object is stored on its root view under its own tag id. Implementing
 * LoadMoreModule lets the BaseQuickAdapter base provide its load-more support for this list.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ShopRecommendBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.ShopCategoryGoods

class ShopRecommendAdapter(layoutResId: Int, shopCategoryGoods: MutableList<ShopCategoryGoods>) :
    BaseQuickAdapter<ShopCategoryGoods, ShopRecommendAdapter.ViewHolder>(layoutResId, shopCategoryGoods), LoadMoreModule {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutShopRecommendBinding(): ShopRecommendBinding {
            // Reads back the binding stored by getItemView, and the cast relies on the view having
            // been built there.
            return itemView.getTag(R.id.item_binding_shop_recommend) as ShopRecommendBinding
        }

    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ShopRecommendBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_shop_recommend, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: ShopCategoryGoods) {
        val itemLayoutShopRecommendBinding: ViewDataBinding =
            holder.getItemLayoutShopRecommendBinding()
        // shop is the variable name declared in the layout, and executePendingBindings applies the
        // value right away.
        itemLayoutShopRecommendBinding.setVariable(BR.shop, item)
        itemLayoutShopRecommendBinding.executePendingBindings()
    }
}
