/*
 * Drives a two-level friend list: each IMGroupData in friendGroup is a collapsible group row, and
 * each entry of its list is a child row with nickname, level and portrait. Holders come from view
 * bindings. Expanding or collapsing a group animates its avatarImage between 0 and -90 degrees,
 * and clicks on child rows reach the listeners set through the two setters, with both indices.
 */
package com.zm.cj.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zm.cj.R
import com.zm.cj.model.IMFriendData
import com.zm.cj.model.IMGroupData
import app.databinding.FriendChildItemBinding
import app.databinding.FriendsParentItemBinding
import com.bumptech.glide.Glide

class FriendsAdapter(
        private val content: Context,
        private var friendGroup: List<IMGroupData>) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    override fun getGroupCount(): Int {
        return friendGroup.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return friendGroup[groupPosition].list.size
    }

    override fun onBindGroupViewHolder(
            holder: ViewHolder,
            groupPosition: Int,
            groupItemExpandState: Boolean,
            payloads: List<Any>
    ) {


        // A non-empty payload rebinds nothing, so partial updates leave the row unchanged.
        if (payloads.isEmpty()) {
            val groupHolder = holder as? ParentVH ?: return
            val itemBinding = groupHolder.binding
            itemBinding.titleText.text = friendGroup[groupPosition].name
            // These angles match the animation's end values in onGroupViewHolderExpandChange: 0
            // when expanded, -90 when collapsed.
            itemBinding.avatarImage.rotation = if (groupItemExpandState) 0f else -90f
        }
    }

    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {

        if (payloads.isEmpty()) {
            val itemHolder = holder as? ChildVH ?: return
            // Each element of the group's list is cast to IMFriendData, and any other type throws
            // ClassCastException.
            itemHolder.binding.detailView.text = (friendGroup[groupPosition].list[childPosition] as IMFriendData).nickName
            itemHolder.binding.nameView.text = StringBuilder().append("亲密度：")
                    .append((friendGroup[groupPosition].list[childPosition] as IMFriendData).level).toString()
            // Glide shows head_icon until the portrait loads and requests the image at 100 by 100
            // pixels.
            Glide.with(content).load((friendGroup[groupPosition].list[childPosition] as IMFriendData).portrait).placeholder(R.drawable.head_icon).override(100, 100).into(itemHolder.binding.avatarView)
            // Listeners are replaced on each bind and capture that bind's positions. The listener
            // fields are read at click time, so with none set a click does nothing.
            holder.itemView.setOnClickListener { view->
                mOnItemChildClickListener?.onItemChildClick(view, groupPosition, childPosition)
            }
            holder.itemView.setOnLongClickListener { view->
                mOnItemChildLongClickListener?.onItemChildLongClick(view, groupPosition, childPosition)
                 // The long click is consumed even when no listener is set, and the listener's
                 // result is ignored.
                 true
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FriendsParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentVH(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FriendChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildVH(binding)
    }

    override fun onGroupViewHolderExpandChange(
            holder: ViewHolder, groupPosition: Int, animDuration: Long, toExpand: Boolean
    ) {
        val itemHolder = holder as ParentVH
        val binding = itemHolder.binding
        val imageView=binding.avatarImage


        // With a single value the animator starts from the image's current rotation, so a change
        // made mid-animation continues from the angle already reached.
        val animator=if(toExpand){
            ObjectAnimator.ofFloat(imageView,View.ROTATION,0f)
        }else{
            ObjectAnimator.ofFloat(imageView,View.ROTATION,-90f)
        }

        animator.duration=animDuration
        animator.start()
    }

    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mOnItemChildClickListener = listener
    }

    private var mOnItemChildLongClickListener: OnItemChildLongClickListener? = null
    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener) {
        mOnItemChildLongClickListener = listener
    }

    interface OnItemChildClickListener {
        /**
         * position is the group index and position2 the child index, as passed from
         * onBindChildViewHolder; the returned Boolean is not used there.
         */
        fun onItemChildClick(view: View?, position: Int, position2: Int): Boolean
    }

    interface OnItemChildLongClickListener {
        fun onItemChildLongClick(view: View?, position: Int, position2: Int): Boolean
    }

}
