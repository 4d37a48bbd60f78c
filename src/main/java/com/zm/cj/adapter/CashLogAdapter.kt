/*
 * Renders CashLogData records in RecyclerView rows using a generated ItemCashLogBinding. When the
 * adapter creates a holder, getItemView inflates the row and stores the binding as a tag on its
 * root view. ViewHolder casts that tag back, and convert sets each record as the layout variable,
 * so the key written at creation and the key read later must stay the same.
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
import com.zm.cj.model.CashLogData
import app.databinding.ItemCashLogBinding

class CashLogAdapter(layoutResId: Int, cashLogData: MutableList<CashLogData>) : BaseQuickAdapter<CashLogData, CashLogAdapter.ViewHolder>(layoutResId,cashLogData){
    public override fun convert(holder: ViewHolder, item: CashLogData) {
        holder.getItemLayoutCashLogBinding().setVariable(BR.cashLogData, item)
        // Runs the binding synchronously so a recycled row never briefly shows an older log entry.
        holder.getItemLayoutCashLogBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        // The inflated row is not attached here; RecyclerView adds it to the parent when it lays
        // out the row.
        val binding : ItemCashLogBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_cash_log,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutCashLogBinding(): ItemCashLogBinding {
            return itemView.getTag(R.id.item_binding_cash_log) as ItemCashLogBinding
        }
    }

}
