/*
 * Shows the user's equipment in a three-column grid backed by EquipmentViewModel.list and reacts
 * to view model events. onCreate binds the layout and calls initViews, which copies an optional
 * type extra into the view model, builds the adapter, registers a list callback and starts
 * getUserEquipment. Only after that does bindEvents subscribe to events. The callback turns each
 * change to the observable list into the matching RecyclerView notification. onDestroy removes
 * that callback so the view model's list no longer refers to this activity.
 */
package com.zm.cj.ui.equipment

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.EquipmentBinding
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.EquipmentAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.model.EquipmentData
import com.zm.cj.ui.login.LoginActivity
import org.jetbrains.anko.internals.AnkoInternals

class EquipmentActivity : AppBaseActivity() {

    private lateinit var binding: EquipmentBinding

    private lateinit var viewModel: EquipmentViewModel

    private lateinit var equipmentAdapter: EquipmentAdapter

    /**
     * Kept so onDestroy can unregister the same callback instance that initUserEquipment added.
     */
    private var listObserver: ObservableList.OnListChangedCallback<ObservableArrayList<EquipmentData>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = provider[EquipmentViewModel::class.java]
        binding.viewModel = viewModel

        // initViews must run before bindEvents, because the EVENT_NO_DATA branch uses
        // equipmentAdapter, which is lateinit and is set only in initUserEquipment.
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        listObserver?.let { viewModel.list.removeOnListChangedCallback(it) }
        listObserver = null
        super.onDestroy()
    }


    private fun initUserEquipment(){
        val data  = viewModel.list
        // The adapter receives the view model's list itself, so it reads the same rows that the
        // callback below reports on.
        equipmentAdapter = EquipmentAdapter(R.layout.item_layout_user_equipment,data)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@EquipmentActivity,3)
            adapter = equipmentAdapter
            // With a null itemAnimator, the range notifications take effect at once without
            // animation.
            itemAnimator = null
        }
        val observer = object  : ObservableList.OnListChangedCallback<ObservableArrayList<EquipmentData>>(){
            override fun onChanged(sender: ObservableArrayList<EquipmentData>?) {
                equipmentAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<EquipmentData>?, positionStart: Int, itemCount: Int) {
                equipmentAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<EquipmentData>?, positionStart: Int, itemCount: Int) {
                equipmentAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<EquipmentData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved moves a single item, so a move of several items falls back to a
                // full refresh.
                if (itemCount == 1) {
                    equipmentAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    equipmentAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<EquipmentData>?, positionStart: Int, itemCount: Int) {
                equipmentAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        data.addOnListChangedCallback(observer)
        listObserver = observer
        // Loading starts only after the callback is attached, so rows added by the reply reach the
        // adapter.
        viewModel.getUserEquipment()

    }

    override fun bindEvents() {
        // The subscription is disposed through AutoDispose, bound to this activity's lifecycle.
        viewModel.events
            .`as`(AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle(this)))
            .subscribe { event->
                when(event.first) {
                    "speak" -> {
                        speakTTs(event.second)
                    }
                    "toLogin" -> {
                        val intent = AnkoInternals.createIntent(this, LoginActivity::class.java, arrayOf())
                        // Clears all intent flags, so the login screen opens with default launch
                        // behaviour.
                        intent.flags = 0
                        startActivity(intent)
                    }
                    "EVENT_NO_DATA" -> {
                        // attachToRoot is false, so the empty view is handed to the adapter
                        // instead of being added to the RecyclerView.
                        val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                        equipmentAdapter.setEmptyView(emptyView)
                    }
                }

            }
    }

    override fun initViews() {
        // Without a type extra, the view model's type keeps whatever value it already holds.
        if (intent.hasExtra("type")){
            viewModel.type.set(
                intent.getIntExtra("type",0)
            )
        }
        initUserEquipment()
    }
}
