/*
 * Lists DealPropData items in RecyclerView rows via a generated DealGoodBinding, and implements
 * the library's LoadMoreModule interface. With that interface, BaseQuickAdapter gives the adapter
 * a load-more module for paging further items. Each row's binding is stored as a tag on its root
 * view when the row is created, then read back through ViewHolder in convert.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.DealPropData
import app.databinding.DealGoodBinding

class DealGoodAdapter(layoutResId: Int, dealPropData: MutableList<DealPropData>) : BaseQuickAdapter<DealPropData, DealGoodAdapter.ViewHolder>(layoutResId,dealPropData), LoadMoreModule{
    public override fun convert(holder: ViewHolder, item: DealPropData) {
        holder.getItemLayoutDealGoodBinding().setVariable(BR.dealPropData, item)
        // Flushes the bound values into the views at once, so appended or reused rows show the
        // current item.
        holder.getItemLayoutDealGoodBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        val binding : DealGoodBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            // Because the binding lives on the view itself, the holder needs no field of its own
            // to keep it.
            view.setTag(R.id.item_binding_deal_good,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutDealGoodBinding(): DealGoodBinding {
            return itemView.getTag(R.id.item_binding_deal_good) as DealGoodBinding
        }
    }

}
