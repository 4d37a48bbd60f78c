/*
 * Fills RecyclerView rows with BagMenu items through a generated BagCategoryItemBinding.
 * getItemView inflates each row's layout and keeps its binding as a tag on the root view.
 * ViewHolder recovers that binding by the same resource key, and convert uses it to set the item
 * as the bound variable for each position.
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
import com.zm.cj.model.BagMenu
import app.databinding.BagCategoryItemBinding

class BagCategoryAdapter(layoutResId: Int, bagMenu: MutableList<BagMenu>) : BaseQuickAdapter<BagMenu, BagCategoryAdapter.ViewHolder>(layoutResId,bagMenu){
    public override fun convert(holder: ViewHolder, item: BagMenu) {
        holder.getItemLayoutBagCategoryBinding().setVariable(BR.bagMenu, item)
        // Binds immediately instead of on the next frame, so recycled rows show the current menu
        // entry at once.
        holder.getItemLayoutBagCategoryBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        // If inflation yields no binding, the else branch is skipped and the library's getItemView
        // extension inflates the layout without one.
        val binding : BagCategoryItemBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_bag_category,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutBagCategoryBinding(): BagCategoryItemBinding {
            return itemView.getTag(R.id.item_binding_bag_category) as BagCategoryItemBinding
        }
    }

}
