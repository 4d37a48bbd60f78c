/*
 * Displays ExchangeData records in RecyclerView rows through a generated ExchangeLogItemBinding.
 * The adapter also implements LoadMoreModule, so BaseQuickAdapter gives it a load-more module for
 * fetching further pages of the log. Rows are created by getItemView, which tags each root view
 * with its binding. convert reads the binding back through ViewHolder and sets the record as the
 * layout variable.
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
import com.zm.cj.model.ExchangeData
import app.databinding.ExchangeLogItemBinding

class ExchangeLogAdapter(layoutResId: Int, exchangeData: MutableList<ExchangeData>) : BaseQuickAdapter<ExchangeData, ExchangeLogAdapter.ViewHolder>(layoutResId,exchangeData), LoadMoreModule{
    public override fun convert(holder: ViewHolder, item: ExchangeData) {
        holder.getItemLayoutWalletExchangeLogBinding().setVariable(BR.exchangeData, item)
        // Forces the binding to run now, so rows reused while paging never show a previous record.
        holder.getItemLayoutWalletExchangeLogBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        val binding : ExchangeLogItemBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_exchange_log,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutWalletExchangeLogBinding(): ExchangeLogItemBinding {
            // The cast relies on getItemView having stored an ExchangeLogItemBinding under this
            // same key.
            return itemView.getTag(R.id.item_binding_exchange_log) as ExchangeLogItemBinding
        }
    }

}
