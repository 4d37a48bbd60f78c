/*
 * Turns each PortalData in data into a row: onCreateViewHolder inflates the given layout through
 * data binding, and onBindViewHolder sets the entry at that position on the row's binding.
 */
package com.zm.cj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLayoutPortalBinding
import com.zm.cj.model.PortalData

/**
 * Entries of the portal screen (item_layout_portal). The screen changes data in place and calls
 * the notify methods itself.
 */
class PortalAdapter(private val layoutResId: Int, val data: MutableList<PortalData>) :
    RecyclerView.Adapter<PortalAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLayoutPortalBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * layoutResId must name a layout whose generated binding is ItemLayoutPortalBinding, since the
     * inflated result goes straight into ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setPortalData(data[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}
