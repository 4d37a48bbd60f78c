package com.zm.cj.ui.message.confirm

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.IMConfirmMessageAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.model.IMConfirmData
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ConfirmMessageActivityBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.core2.Event
import app.core2.EventBus
import logging.Logger

class ConfirmMessageActivity: AppBaseActivity() {
    private lateinit var binding: ConfirmMessageActivityBinding

    private lateinit var imConfirmMessageAdapter: IMConfirmMessageAdapter
    private lateinit var confirmMessageViewModel: ConfirmMessageViewModel
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<IMConfirmData>>? = null

    // Event code 124 asks for the confirm list to be rebuilt
    private val reloadCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 124) {
                initConfirmViews()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmMessageActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // The view model is set here because initViews and bindEvents both read it.
        confirmMessageViewModel = provider.get(ConfirmMessageViewModel::class.java)
        binding.confirmMessageViewModel = confirmMessageViewModel
        // initViews must run before bindEvents: the "noData" handler uses the adapter, which
        // initConfirmViews creates.
        initViews()
        bindEvents()
    }

    /**
     * Runs at startup and again on every event 124. Each run builds a new adapter, replaces the
     * list callback and reloads the list.
     */
    private fun initConfirmViews() {
        listChangedCallback?.let { confirmMessageViewModel.list.removeOnListChangedCallback(it) }
        imConfirmMessageAdapter = IMConfirmMessageAdapter(R.layout.item_layout_confirm_message, confirmMessageViewModel.list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = imConfirmMessageAdapter
        binding.recyclerView.itemAnimator = null
        imConfirmMessageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_confirm_no -> {
                    // The click position indexes the adapter's data, which is the view model's
                    // list. The id is sent as a string.
                    confirmMessageViewModel.refuseConfirm(imConfirmMessageAdapter.data[position].id.toString())
                }
                R.id.tv_confirm_yes -> {
                    confirmMessageViewModel.agreeConfirm(imConfirmMessageAdapter.data[position].id.toString())
                }
            }
        }
        imConfirmMessageAdapter.setOnItemClickListener { _, _, position ->
            showFriendInfo(imConfirmMessageAdapter.data[position])
        }
        confirmMessageViewModel.list.addOnListChangedCallback(object: ObservableList.OnListChangedCallback<ObservableList<IMConfirmData>>() {
            override fun onChanged(sender: ObservableList<IMConfirmData>?) {
                imConfirmMessageAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<IMConfirmData>?, positionStart: Int, itemCount: Int) {
                imConfirmMessageAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<IMConfirmData>?, positionStart: Int, itemCount: Int) {
                imConfirmMessageAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<IMConfirmData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // RecyclerView can only announce a single-item move, so a move of more than one
                // item falls back to a full refresh.
                if (itemCount == 1) {
                    imConfirmMessageAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    imConfirmMessageAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableList<IMConfirmData>?, positionStart: Int, itemCount: Int) {
                imConfirmMessageAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        confirmMessageViewModel.getConfirmList()
    }

    private fun showFriendInfo(data: IMConfirmData) {
        val portraitView = CircleImageView(this)
        Glide.with(this)
                .load(data.portrait)
                .override(250, 250)
                .into(portraitView)
        val nickNameView = AppCompatTextView(this, null)
        nickNameView.text = nickNameView.context.getString(R.string.user_nickName) + data.nickName
        val userIDView = AppCompatTextView(this, null)
        userIDView.text = userIDView.context.getString(R.string.user_id) + data.ownerId
        val psView = AppCompatTextView(this, null)
        psView.text = psView.context.getString(R.string.user_ps) + data.ps
        // The three text views are centred horizontally. The portrait gets the layout's default
        // params.
        val lp1 = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val lp2 = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val lp3 = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val mLLayout = LinearLayoutCompat(this).apply {
            orientation = LinearLayoutCompat.VERTICAL
            addView(portraitView)
            addView(nickNameView, lp1)
            addView(userIDView, lp2)
            addView(psView, lp3)
        }
        showDialog(
                mLLayout,
                R.string.btn_agree,
                R.string.btn_cancel,
                R.string.btn_refuse,
                R.string.dialog_im_confirm_title
        ) {
            // The dialog passes the string id of the pressed button. Agree and refuse call the
            // view model, and cancel does nothing.
            if (it == R.string.btn_agree) {
                confirmMessageViewModel.agreeConfirm(data.id.toString())
            }
            if (it == R.string.btn_refuse) {
                confirmMessageViewModel.refuseConfirm(data.id.toString())
            }
        }
    }

    override fun bindEvents() {
        // AutoDispose ends the subscription when the lifecycle from bindLifecycle ends.
        confirmMessageViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe({
                    when (it.first) {
                        "showLoading" -> {
                            showLoading()
                        }
                        "dismissLoading" -> {
                            dismissLoading()
                        }
                        "noData" -> {
                            // The view is inflated against the RecyclerView without attaching it,
                            // so it gets the RecyclerView's layout params and the adapter can add
                            // it itself.
                            val emptyView = layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
                            imConfirmMessageAdapter.setEmptyView(emptyView)
                        }
                        "toLogin" -> {
                            Navigator.goto<LoginActivity>(this)
                        }
                    }
                }) {
                    // After an error the stream terminates, so later events are not handled.
                    Logger.e(it)
                }
    }

    override fun initViews() {
        // Without a "title" extra, the view model's title is left as it was.
        if (intent.hasExtra("title")) {
            confirmMessageViewModel.title.set(intent.getStringExtra("title"))
        }
        initConfirmViews()
        EventBus.instance.subscribe(reloadCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus holds reloadCallback, which refers to this activity. Unsubscribing stops a later
        // event 124 from rebuilding views on a destroyed activity.
        EventBus.instance.unsubscribe(reloadCallback)
        listChangedCallback?.let { confirmMessageViewModel.list.removeOnListChangedCallback(it) }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
