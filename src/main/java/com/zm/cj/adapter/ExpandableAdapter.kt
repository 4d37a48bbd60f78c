/*
 * Flattens groups and their children into one row list for RecyclerView. The subclass supplies the
 * counts, holders and binding. This class keeps the set of expanded group indices and translates
 * every row position to a group and child through locate, which getItemViewType and
 * onBindViewHolder both use. Group taps go through toggle, which updates the set and sends the
 * range notification before the subclass animates the row.
 */
package com.zm.cj.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Two-level list: every group row is followed by its child rows while the group is expanded.
 * Groups start collapsed; a tap on a group row expands or collapses it, and a long press goes to
 * the OnItemLongClickListener with the group's position.
 */
abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemLongClickListener {
        fun onItemLongClick(v: View?, groupPosition: Int): Boolean
    }

    /**
     * Keyed by group index, so inserting or removing groups in the data leaves the state on
     * whatever group now holds that index.
     */
    private val expandedGroups = HashSet<Int>()
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        onItemLongClickListener = listener
    }

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, groupItemExpandState: Boolean, payloads: List<Any>)

    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    /** Called after a tap changed the group's state, so the group row can animate to it. */
    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, toExpand: Boolean)

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    /**
     * Each group is one row plus its children when expanded. For example, two groups with 3
     * children each, only the first expanded, give 1+3+1 = 5 rows.
     */
    override fun getItemCount(): Int =
        (0 until getGroupCount()).sumOf { 1 + if (isExpand(it)) getChildCount(it) else 0 }

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second == GROUP_ROW) TYPE_GROUP else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == TYPE_CHILD) return onCreateChildViewHolder(parent, viewType)
        val holder = onCreateGroupViewHolder(parent, viewType)
        // Only group rows get these listeners. bindingAdapterPosition is read at tap time, so
        // earlier inserts and removals are counted.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) toggle(holder, locate(position).first)
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            // Without a listener, or for a stale holder, this returns false and the long press is
            // not consumed.
            position != RecyclerView.NO_POSITION &&
                onItemLongClickListener?.onItemLongClick(v, locate(position).first) == true
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child == GROUP_ROW) onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        else onBindChildViewHolder(holder, group, child, payloads)
    }

    private fun toggle(holder: VH, groupPosition: Int) {
        val toExpand = !isExpand(groupPosition)
        // rowOfGroup counts only earlier groups, so this row does not depend on this group's own
        // state.
        val firstChild = rowOfGroup(groupPosition) + 1
        if (toExpand) {
            expandedGroups.add(groupPosition)
            // The set changes before the notify call, so getItemCount already includes or excludes
            // the children when RecyclerView asks.
            notifyItemRangeInserted(firstChild, getChildCount(groupPosition))
        } else {
            expandedGroups.remove(groupPosition)
            notifyItemRangeRemoved(firstChild, getChildCount(groupPosition))
        }
        onGroupViewHolderExpandChange(holder, groupPosition, ANIM_DURATION, toExpand)
    }

    private fun rowOfGroup(groupPosition: Int): Int =
        (0 until groupPosition).sumOf { 1 + if (isExpand(it)) getChildCount(it) else 0 }

    /** Maps a row to (group, child); child is GROUP_ROW for the group's own row. */
    private fun locate(position: Int): Pair<Int, Int> {
        // Example: group 0 is expanded with 2 children and group 1 is collapsed. For row 2, rest
        // starts at 2, drops to 1 past the group row, and 1 < 2 gives (0, 1). Row 3 gives (1,
        // GROUP_ROW).
        var rest = position
        for (group in 0 until getGroupCount()) {
            if (rest == 0) return group to GROUP_ROW
            rest--
            if (isExpand(group)) {
                val children = getChildCount(group)
                if (rest < children) return group to rest
                rest -= children
            }
        }
        throw IndexOutOfBoundsException("no row $position")
    }

    companion object {
        private const val GROUP_ROW = -1
        private const val TYPE_GROUP = 1
        private const val TYPE_CHILD = 2
        private const val ANIM_DURATION = 300L
    }
}
