package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.CashLogData
import com.zm.cj.databinding.ItemLayoutCashLogBinding

class CashLogAdapter(layoutResId: Int, cashLogData: MutableList<CashLogData>) : BaseQuickAdapter<CashLogData, CashLogAdapter.ViewHolder>(layoutResId,cashLogData){
    public override fun convert(holder: ViewHolder, item: CashLogData) {
        // 6 is the generated variable id for this layout, not a position. It must change if the
        // layout's variable is renamed.
        holder.getItemLayoutCashLogBinding().setVariable(6, item)
        holder.getItemLayoutCashLogBinding().executePendingBindings()
    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding : ItemLayoutCashLogBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId,parent, false)

        if(binding == null){
            return super.getItemView(layoutResId, parent)
        }else{

            val view = binding.root
            // ViewHolder reads the binding back under this same key, so both must change together.
            view.setTag(R.id.item_binding_cash_log,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutCashLogBinding(): ItemLayoutCashLogBinding {
            return itemView.getTag(R.id.item_binding_cash_log) as ItemLayoutCashLogBinding
        }
    }

}
