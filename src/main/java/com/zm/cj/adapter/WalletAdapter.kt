/*
 * Shows WalletData entries in a RecyclerView with the ItemLayoutWalletTypeBinding layout.
 * getItemView creates the binding when a row view is first made and hangs it on that view as a
 * tag. The ViewHolder's getter retrieves the binding, and convert sets the walletData variable and
 * applies it.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemLayoutWalletTypeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.WalletData

class WalletAdapter(layoutResId: Int, walletData: MutableList<WalletData>) :
    BaseQuickAdapter<WalletData, WalletAdapter.ViewHolder>(layoutResId, walletData) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutWalletTypeBinding(): ItemLayoutWalletTypeBinding {
            // Returns the same binding instance for the life of the row view, because the tag is
            // set once when the view is created.
            return itemView.getTag(R.id.item_binding_wallet_all) as ItemLayoutWalletTypeBinding
        }

    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemLayoutWalletTypeBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_wallet_all, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: WalletData) {
        val itemLayoutWalletTypeBinding: ViewDataBinding =
            holder.getItemLayoutWalletTypeBinding()
        itemLayoutWalletTypeBinding.setVariable(BR.walletData, item)
        itemLayoutWalletTypeBinding.executePendingBindings()
    }
}
