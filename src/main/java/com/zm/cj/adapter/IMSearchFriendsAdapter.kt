/*
 * Shows IMSearchData rows bound through the given layout, or one borrowed empty view. getItemCount
 * and getItemViewType read the same condition, so the empty row and the data rows never mix. Taps
 * on data rows reach the listener with the current position.
 */
package com.zm.cj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImSearchFriendItemBinding
import com.zm.cj.model.IMSearchData

/**
 * Friend search results (item_layout_im_search_friends). While data is empty and an empty view
 * was set, that view is the only row.
 */
class IMSearchFriendsAdapter(private val layoutResId: Int, val data: MutableList<IMSearchData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var emptyView: View? = null
    private var onItemClick: ((IMSearchFriendsAdapter, View, Int) -> Unit)? = null

    class ViewHolder(val binding: ImSearchFriendItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    /** The listener gets this adapter, the row view and the row's position in data. */
    fun setOnItemClickListener(listener: (IMSearchFriendsAdapter, View, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Rechecked on each call, so the screen has to notify after changing data for the empty row to
     * appear or go.
     */
    private fun showsEmptyView() = data.isEmpty() && emptyView != null

    override fun getItemCount(): Int = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showsEmptyView()) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_VIEW) {
            // EMPTY_VIEW is returned only while emptyView is set, so this is not null here.
            val view = emptyView!!
            (view.parent as? ViewGroup)?.removeView(view)
            return EmptyViewHolder(view)
        }
        val binding = DataBindingUtil.inflate<ImSearchFriendItemBinding>(
            LayoutInflater.from(parent.context), layoutResId, parent, false)
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row has nothing to bind.
        if (holder !is ViewHolder) return
        // data[position] matches the row because no header row precedes the data.
        holder.binding.setViewModel(data[position])
        holder.binding.executePendingBindings()
    }

    companion object {
        private const val EMPTY_VIEW = 1
    }
}
