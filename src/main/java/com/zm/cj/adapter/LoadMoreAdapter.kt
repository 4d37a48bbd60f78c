package com.zm.cj.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for the paged lists: each row is the data-binding layout layoutResId with its item set
 * as the variable variableId. data is the screen's own list, so the screen sends the notify calls.
 * At the end of a non-empty list a load-more row asks the listener for the next page when it is
 * shown; an empty list shows the empty view, once one is set.
 */
open class LoadMoreAdapter<T>(
    private val layoutResId: Int,
    val data: MutableList<T>,
    private val variableId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ((adapter: LoadMoreAdapter<T>, view: View, position: Int) -> Unit)? = null
    private var loadMoreListener: (() -> Unit)? = null
    private var recyclerView: RecyclerView? = null
    private var loadMoreEnabled = true
    private var loadMoreStatus = STATUS_DEFAULT
    private var emptyView: View? = null

    fun setOnItemClickListener(listener: (adapter: LoadMoreAdapter<T>, view: View, position: Int) -> Unit) {
        itemClickListener = listener
    }

    /** The listener runs posted to recyclerView, so it may call the load-more methods itself. */
    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        loadMoreListener = listener
        this.recyclerView = recyclerView
    }

    /**
     * Turning load-more back on after it was off (as after a refresh) makes it ready for the next
     * page again, even after loadMoreEnd; while it stays on, the status is kept.
     */
    fun setEnableLoadMore(enable: Boolean) {
        if (enable && !loadMoreEnabled) loadMoreStatus = STATUS_DEFAULT
        loadMoreEnabled = enable
        notifyDataSetChanged()
    }

    /** The page arrived: the next time the last row shows, the next page is asked for. */
    fun loadMoreComplete() = setLoadMoreStatus(STATUS_DEFAULT)

    /** The page failed: the load-more row offers a retry when it is clicked. */
    fun loadMoreFail() = setLoadMoreStatus(STATUS_FAIL)

    /** No more pages: the load-more row says so and asks for nothing. */
    fun loadMoreEnd() = setLoadMoreStatus(STATUS_END)

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    private fun setLoadMoreStatus(status: Int) {
        loadMoreStatus = status
        if (hasLoadMoreRow()) notifyItemChanged(data.size)
    }

    private fun hasLoadMoreRow() = loadMoreEnabled && loadMoreListener != null && data.isNotEmpty()

    override fun getItemCount(): Int = when {
        data.isEmpty() -> if (emptyView != null) 1 else 0
        hasLoadMoreRow() -> data.size + 1
        else -> data.size
    }

    override fun getItemViewType(position: Int): Int = when {
        data.isEmpty() -> TYPE_EMPTY
        position == data.size -> TYPE_LOAD_MORE
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_EMPTY -> object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}
        TYPE_LOAD_MORE -> object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }) {}
        else -> {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutResId, parent, false
            )
            ItemHolder(binding).also { holder ->
                holder.itemView.setOnClickListener { view ->
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) itemClickListener?.invoke(this, view, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHolder -> {
                holder.binding.setVariable(variableId, data[position])
                holder.binding.executePendingBindings()
            }
            else -> if (getItemViewType(position) == TYPE_EMPTY) {
                val container = holder.itemView as FrameLayout
                val view = emptyView ?: return
                container.removeAllViews()
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
            } else {
                bindLoadMoreRow(holder.itemView as TextView)
            }
        }
    }

    private fun bindLoadMoreRow(row: TextView) {
        row.setOnClickListener(null)
        when (loadMoreStatus) {
            STATUS_END -> row.text = "没有更多数据了"
            STATUS_FAIL -> {
                row.text = "加载失败，点击重试"
                row.setOnClickListener { setLoadMoreStatus(STATUS_DEFAULT) }
            }
            else -> {
                row.text = "正在加载…"
                if (loadMoreStatus == STATUS_DEFAULT) {
                    loadMoreStatus = STATUS_LOADING
                    val listener = loadMoreListener ?: return
                    recyclerView?.post { listener() }
                }
            }
        }
    }

    class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_LOAD_MORE = 1
        private const val TYPE_EMPTY = 2

        private const val STATUS_DEFAULT = 0
        private const val STATUS_LOADING = 1
        private const val STATUS_FAIL = 2
        private const val STATUS_END = 3
    }
}
