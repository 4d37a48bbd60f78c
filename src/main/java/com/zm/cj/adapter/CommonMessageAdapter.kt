/*
 * Shows CommonMessageData items in RecyclerView rows through a generated CommonMessageItemBinding.
 * The path starts when createBaseViewHolder calls getItemView, which inflates the row and tags the
 * root view with its binding. Later, for every position, convert gets the binding back through
 * ViewHolder and sets the message as the layout variable.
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
import com.zm.cj.model.CommonMessageData
import app.databinding.CommonMessageItemBinding

class CommonMessageAdapter(layoutResId: Int, data: MutableList<CommonMessageData>) : BaseQuickAdapter<CommonMessageData, CommonMessageAdapter.ViewHolder>(layoutResId,data){
    public override fun convert(holder: ViewHolder, item: CommonMessageData) {
        holder.getItemLayoutCommonMessageBinding().setVariable(BR.commonMessage, item)
        // Executes the binding now rather than waiting for the next frame, so reused rows update
        // in step with scrolling.
        holder.getItemLayoutCommonMessageBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        val binding : CommonMessageItemBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_message_common,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutCommonMessageBinding(): CommonMessageItemBinding {
            // The cast matches the type stored under this key in getItemView, and the tag survives
            // recycling because it stays on the same root view.
            return itemView.getTag(R.id.item_binding_message_common) as CommonMessageItemBinding
        }
    }

}
