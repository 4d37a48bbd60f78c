/*
 * Turns each Menu in data into a row: onCreateViewHolder inflates the given layout through data
 * binding, and onBindViewHolder hands the Menu at that position to the row's binding.
 */
package com.zm.cj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLayoutMenuBinding
import com.zm.cj.model.Menu

/**
 * Menu icons of a screen (item_layout_menu). The screens change data in place and call the
 * notify methods themselves.
 */
class MenuAdapter(private val layoutResId: Int, val data: MutableList<Menu>) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLayoutMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setMenu(data[position])
        /**
         * Runs the binding now instead of on the next frame, so a recycled row does not briefly
         * show its earlier menu.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}
