/*
 * Shows the VIP offer list and lets the user buy one. The view model owns an observable list. The
 * activity wraps it in an adapter, registers a callback that maps each list change to the matching
 * adapter notification, then asks the view model to load, so loaded items reach the screen.
 * Tapping an item's open button asks for confirmation before vm.buyVip, and a "vipDes" event opens
 * the description page in H5Activity. The callback is kept so onDestroy can unregister it.
 */
package com.zm.cj.ui.vip

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.VipActivityBinding

import com.zm.cj.R
import com.zm.cj.adapter.VipAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.showDialog
import com.zm.cj.model.VipData
import com.zm.cj.ui.h5.H5Activity

import logging.Logger

import com.uber.autodispose.AutoDispose

import org.jetbrains.anko.internals.AnkoInternals

class VipActivity : AppBaseActivity() {
    private lateinit var binding: VipActivityBinding
    private lateinit var vipAdapter: VipAdapter
    private lateinit var vm: VipViewModel
    /**
     * Kept only to unregister from vm.list in onDestroy.
     */
    private var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<VipData>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(VipViewModel::class.java)
        binding.viewModel = vm
        initViews()
        bindEvents()
    }

    override fun initViews() {
        initVipViews()
    }

    /**
     * Builds a padded text view with the item's content2, centred in a vertical container, as the
     * dialog body; the click handler receives the chosen button's string resource, and only the
     * buy button triggers a purchase of data.id.
     */
    private fun buyDialog(data: VipData) {
        val contentText = AppCompatTextView(this, null)
        contentText.text = data.content2
        contentText.setPadding(20, 20, 20, 20)
        val container = LinearLayoutCompat(this)
        container.orientation = LinearLayoutCompat.VERTICAL
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        container.addView(contentText, layoutParams)
        showDialog(
            container, R.string.btn_buy, R.string.btn_cancel,
            messageRes = R.string.dialog_vip_buy_title,
        ) {
            if (it == R.string.btn_buy) {
                vm.buyVip(data.id)
            }
        }
    }

    private fun initVipViews() {
        val list = vm.list
        vipAdapter = VipAdapter(R.layout.item_layout_vip, list)
        binding.rvList.apply {
            this.layoutManager = LinearLayoutManager(this@VipActivity)
            this.adapter = vipAdapter
            // With no item animator, change notifications redraw rows without animation.
            this.itemAnimator = null
        }
        // Only clicks on the vip_open child react, and the position indexes the adapter's data.
        vipAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.vip_open -> buyDialog(vipAdapter.data[position])
            }
        }
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<VipData>>() {
            override fun onChanged(sender: ObservableArrayList<VipData>?) {
                vipAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<VipData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                vipAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<VipData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                vipAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<VipData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves a single item, so a multi-item move falls back to a full
                // refresh.
                if (itemCount == 1) {
                    vipAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    vipAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<VipData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                vipAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        listCallback = callback
        list.addOnListChangedCallback(callback)
        // Loading starts after the callback is registered so no change made by the load goes
        // unnoticed by the adapter.
        vm.loadData()
    }

    override fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe({
                when (it.first) {
                    "vipDes" -> {
                        // Passes the page title and vm.url as extras; the url is read at the
                        // moment the event arrives.
                        val intent = Intent()
                        intent.putExtra("title", "会员说明")
                        intent.putExtra("url", vm.url.get().toString())
                        val extras = intent.extras
                        val target = if (extras != null) {
                            Intent(this@VipActivity, H5Activity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(this@VipActivity, H5Activity::class.java, arrayOf())
                        }
                        // Clearing the flags launches the page with no extra intent flags.
                        target.flags = 0
                        startActivity(target)
                    }
                }
            }, Logger::error)
    }

    override fun onDestroy() {
        // The list belongs to the view model, so without this it would keep a reference to this
        // destroyed activity's adapter.
        listCallback?.let { vm.list.removeOnListChangedCallback(it) }
        listCallback = null
        super.onDestroy()
    }

}
