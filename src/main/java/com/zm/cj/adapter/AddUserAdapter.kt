/*
 * Shows a list of AllFriends items in RecyclerView rows through a generated GroupAddUserBinding.
 * createBaseViewHolder builds each row with getItemView, which stores the binding on the row's
 * root view as a keyed tag. convert later reads that tag back through ViewHolder and sets the item
 * as the layout variable, so the tag must exist before convert runs.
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
import com.zm.cj.model.AllFriends
import app.databinding.GroupAddUserBinding

class AddUserAdapter(layoutResId: Int, allFriends: MutableList<AllFriends>) : BaseQuickAdapter<AllFriends, AddUserAdapter.ViewHolder>(layoutResId,allFriends){
    public override fun convert(holder: ViewHolder, item: AllFriends) {
        holder.getItemLayoutGroupAddUserBinding().setVariable(BR.allFriends, item)
        // Applies the new values right away, so a recycled row does not keep showing the previous
        // friend's data until the next frame.
        holder.getItemLayoutGroupAddUserBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        // attachToParent is false because RecyclerView attaches the row itself.
        val binding : GroupAddUserBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_im_group_add_user_list,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutGroupAddUserBinding(): GroupAddUserBinding {
            return itemView.getTag(R.id.item_binding_im_group_add_user_list) as GroupAddUserBinding
        }
    }

}
