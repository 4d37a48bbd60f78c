package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zm.cj.R
import com.zm.cj.model.EquipmentData
import com.zm.cj.databinding.ItemLayoutUserEquipmentBinding

class EquipmentAdapter(layoutResId: Int, equipmentData: MutableList<EquipmentData>) : BaseQuickAdapter<EquipmentData, EquipmentAdapter.ViewHolder>(layoutResId,equipmentData){
    public override fun convert(holder: ViewHolder, item: EquipmentData) {
        // 10 is the generated variable id for this layout. It must stay in step with the variable
        // declared in item_layout_user_equipment.
        holder.getItemLayoutUserEquipmentBinding().setVariable(10, item)
        holder.getItemLayoutUserEquipmentBinding().executePendingBindings()
    }

    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding : ItemLayoutUserEquipmentBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId,parent, false)

        if(binding == null){
            return super.getItemView(layoutResId, parent)
        }else{

            val view = binding.root
            // Caching the binding on the view lets each rebind reuse it. The key must match the
            // one read in ViewHolder.
            view.setTag(R.id.item_binding_user_equipment_list,binding)
            return view
        }
    }

    class ViewHolder(view : View) : BaseViewHolder(view){
        fun getItemLayoutUserEquipmentBinding(): ItemLayoutUserEquipmentBinding {
            return itemView.getTag(R.id.item_binding_user_equipment_list) as ItemLayoutUserEquipmentBinding
        }
    }

}
