package com.zm.cj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KtvMenuItemBinding
import com.zm.cj.model.KtvMenuData

/**
 * A row per KtvMenuData, bound through the item layout's binding; the caller passes the layout
 * and notifies the adapter when the list changes.
 */
class KtvMenuAdapter(private val layoutResId: Int, val data: MutableList<KtvMenuData>) :
    RecyclerView.Adapter<KtvMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: KtvMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setKtvMenuData(data[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}
