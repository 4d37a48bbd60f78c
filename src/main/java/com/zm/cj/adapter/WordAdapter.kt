/*
 * Adapts a list of InputMenu items to RecyclerView rows built from the WordItemBinding layout
 * through BaseQuickAdapter. Each row's binding is created once at inflation and attached as a view
 * tag. Later binds fetch it from the tag instead of looking up views, then set the inputMenu
 * variable.
 */
package com.zm.cj.adapter

import com.zm.cj.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.WordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.zm.cj.R
import com.zm.cj.model.InputMenu

class WordAdapter(layoutResId: Int, menu: MutableList<InputMenu>) :
    BaseQuickAdapter<InputMenu, WordAdapter.ViewHolder>(layoutResId, menu) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        fun getItemLayoutWordBinding(): WordItemBinding {
            return itemView.getTag(R.id.item_binding_word_list) as WordItemBinding
        }

    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView adds the row itself, and parent is passed
        // only so the layout params come from it.
        val binding = DataBindingUtil.inflate<WordItemBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
            ?: return parent.getItemView(layoutResId)
        val view = binding.root
        view.setTag(R.id.item_binding_word_list, binding)
        return view
    }

    public override fun convert(holder: ViewHolder, item: InputMenu) {
        val itemLayoutWordBinding: ViewDataBinding =
            holder.getItemLayoutWordBinding()
        itemLayoutWordBinding.setVariable(BR.inputMenu, item)
        // Applying the value at once keeps a recycled row from drawing the previous InputMenu.
        itemLayoutWordBinding.executePendingBindings()
    }
}
