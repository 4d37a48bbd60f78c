/*
 * Displays CashAccount entries in RecyclerView rows through a generated ItemCashBinding. Row
 * creation inflates the layout and tags the root view with its binding under
 * R.id.item_binding_cash. convert then reads the binding through ViewHolder and sets the account
 * as the layout variable.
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
import com.zm.cj.model.CashAccount
import app.databinding.ItemCashBinding

class CashAdapter(layoutResId: Int, cashAccount: MutableList<CashAccount>) : BaseQuickAdapter<CashAccount, CashAdapter.ViewHolder>(layoutResId,cashAccount){
    public override fun convert(holder: ViewHolder, item: CashAccount) {
        holder.getItemLayoutCashBinding().setVariable(BR.cashAccount, item)
        // Pushes the pending variable change into the views now, before the row is laid out or
        // reused.
        holder.getItemLayoutCashBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        val binding : ItemCashBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            // setTag with a key needs an application resource id as the key, which is why a
            // declared R.id value is used here.
            view.setTag(R.id.item_binding_cash,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutCashBinding(): ItemCashBinding {
            return itemView.getTag(R.id.item_binding_cash) as ItemCashBinding
        }
    }

}
