/*
 * Binds EquipmentData items to RecyclerView rows using a generated EquipmentItemBinding.
 * getItemView inflates each row and keeps its binding as a tag on the root view under
 * R.id.item_binding_user_equipment_list. The nested ViewHolder exposes that binding, and convert
 * sets the equipment item as the layout variable for every bound position.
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
import com.zm.cj.model.EquipmentData
import app.databinding.EquipmentItemBinding

class EquipmentAdapter(layoutResId: Int, equipmentData: MutableList<EquipmentData>) : BaseQuickAdapter<EquipmentData, EquipmentAdapter.ViewHolder>(layoutResId,equipmentData){
    public override fun convert(holder: ViewHolder, item: EquipmentData) {
        holder.getItemLayoutUserEquipmentBinding().setVariable(BR.equipmentData, item)
        // Evaluates binding expressions immediately, so a recycled row reflects this item before
        // it is drawn.
        holder.getItemLayoutUserEquipmentBinding().executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int) = ViewHolder(getItemView(layoutResId, parent))
    fun getItemView(layoutResId: Int, parent: ViewGroup): View {

        // If inflation yields no binding, the library's getItemView extension inflates the layout
        // plainly and no tag is stored on the view.
        val binding : EquipmentItemBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId,parent, false)

        if(binding == null){
            return parent.getItemView(layoutResId)
        }else{

            val view = binding.root
            view.setTag(R.id.item_binding_user_equipment_list,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutUserEquipmentBinding(): EquipmentItemBinding {
            return itemView.getTag(R.id.item_binding_user_equipment_list) as EquipmentItemBinding
        }
    }

}
