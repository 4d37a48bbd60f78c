package com.zm.cj.adapter

import app.databinding.FriendChildItemBinding
import app.databinding.FriendsParentItemBinding

/** Group row of FriendsAdapter (item_layout_friends_parent). */
class ParentVH(val binding: FriendsParentItemBinding) : ExpandableAdapter.ViewHolder(binding.root)

/** Friend row of FriendsAdapter (item_layout_friends_children). */
class ChildVH(val binding: FriendChildItemBinding) : ExpandableAdapter.ViewHolder(binding.root)
