package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.ExchangeData
import com.zm.cj.databinding.ItemLayoutWalletExchangeLogBinding

class ExchangeLogAdapter(layoutResId: Int, exchangeData: MutableList<ExchangeData>) : BaseQuickAdapter<ExchangeData, ExchangeLogAdapter.ViewHolder>(layoutResId,exchangeData){
    public override fun convert(holder: ViewHolder, item: ExchangeData) {
        // 11 is the generated variable id for item_layout_wallet_exchange_log. A wrong id binds
        // nothing.
        holder.getItemLayoutWalletExchangeLogBinding().setVariable(11, item)
        holder.getItemLayoutWalletExchangeLogBinding().executePendingBindings()
    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding : ItemLayoutWalletExchangeLogBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId,parent, false)

        // A layout without a data binding root gives a null binding. The fallback view carries no
        // tag, and the getter used by convert then throws.
        if(binding == null){
            return super.getItemView(layoutResId, parent)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_exchange_log,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutWalletExchangeLogBinding(): ItemLayoutWalletExchangeLogBinding {
            return itemView.getTag(R.id.item_binding_exchange_log) as ItemLayoutWalletExchangeLogBinding
        }
    }

}
