/*
 * Lets the user search IM users and send friend requests. onCreate inflates the binding, gets the
 * SearchViewModel and then calls initViews and bindEvents. initViews points the result list's
 * adapter at the view model's observable list and relays every list change to that adapter through
 * a callback, which onDestroy removes again. bindEvents handles the view model's event stream,
 * picking an action from the string key of each pair. Tapping a result builds the add-friend
 * dialog in code, and confirming it calls addImFriend with the user's id and the typed message.
 */
package com.zm.cj.ui.menu.friends.search

import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableList
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.zm.cj.R
import com.zm.cj.adapter.IMSearchFriendsAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.showDialog
import com.zm.cj.model.IMSearchData
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose
import app.databinding.ActivitySearchBinding
import com.bumptech.glide.Glide

class SearchActivity : AppBaseActivity() {

    private lateinit var binding: ActivitySearchBinding

    private lateinit var searchViewModel: SearchViewModel

    private lateinit var imSearchFriendsAdapter: IMSearchFriendsAdapter

    /**
     * Kept as a field so that onDestroy can unregister this same instance from the view model's
     * list; otherwise the list would keep a reference to this adapter after the activity is gone.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<IMSearchData>>

    //绑定界面事件
    override fun bindEvents() {
        // The subscription is disposed with the lifecycle from bindLifecycle. Each event is a
        // pair: the first value picks the branch, and only "speak" reads the second value. Keys
        // that match no branch are ignored.
        searchViewModel.events.`as`(AutoDispose.autoDisposable(this.bindLifecycle())).subscribe {
            when (it.first) {

                "speak" -> {
                    toastTTs(it.second)
                }

                "showLoading" -> {
                    showLoading()
                }

                "dismissLoading" -> {
                    dismissLoading()
                }

                "searchImSex" -> {
                    searchImSex()
                }

                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }

                "noData" -> {
                    // The empty view is inflated against resultList for its layout params but is
                    // not attached to it, because the adapter adds it itself.
                    imSearchFriendsAdapter.setEmptyView(
                        layoutInflater
                            .inflate(R.layout.view_empty, binding.resultList, false)
                    )
                }
            }
        }
    }

    //初始化控件
    override fun initViews() {
        initSearchViews()

        // Returns true only for the keyboard's search action, so that action is consumed; other
        // actions get default handling.
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_SEARCH) {
                searchViewModel.searchImUser()
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initSearchViews() {

        // The adapter reads the view model's list directly, so the callback below only has to
        // report what changed, never copy data.
        imSearchFriendsAdapter = IMSearchFriendsAdapter(R.layout.item_layout_im_search_friends, searchViewModel.list)

        binding.resultList.apply {

            layoutManager =
                LinearLayoutManager(this@SearchActivity)

            adapter = imSearchFriendsAdapter

            // With no item animator, the range notifications from the callback update rows without
            // change animations.
            itemAnimator = null


        }

        // The position indexes adapter data, which is the view model's list, so it matches the row
        // that was tapped.
        imSearchFriendsAdapter.setOnItemClickListener { _, _, position ->

            this@SearchActivity.showAddFriends(imSearchFriendsAdapter.data[position])

        }

        listCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<IMSearchData>>() {
            override fun onChanged(sender: ObservableArrayList<IMSearchData>) {
                imSearchFriendsAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<IMSearchData>,
                positionStart: Int,
                itemCount: Int
            ) {
                imSearchFriendsAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<IMSearchData>,
                positionStart: Int,
                itemCount: Int
            ) {

                imSearchFriendsAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<IMSearchData>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {

                // RecyclerView can only move a single item, so a move of two or more items falls
                // back to a full refresh.
                if (itemCount == 1) {
                    imSearchFriendsAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    imSearchFriendsAdapter.notifyDataSetChanged()
                }

            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<IMSearchData>,
                positionStart: Int,
                itemCount: Int
            ) {
                imSearchFriendsAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        searchViewModel.list.addOnListChangedCallback(listCallback)
    }



    private fun searchImSex(){
        val items = resources.getStringArray(R.array.btn_im_sex_search_items)
        // Clears the text key before filtering by sex. Positions 0, 1 and 2 map to the three sex
        // values; for example, picking position 1 searches with "女". Any other position returns
        // without searching.
        selectDialog("请选择性别筛选条件", items) { position ->

            searchViewModel.key.set("")

            val sex = when (position) {
                0 -> "男"
                1 -> "女"
                2 -> "保密"
                else -> return@selectDialog
            }

            searchViewModel.searchImUserSex(sex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initViews and bindEvents, because both read the lateinit view model.
        searchViewModel = provider.get(SearchViewModel::class.java)
        binding.viewModel = searchViewModel

        initViews()
        // Runs after initViews because the "noData" branch uses the adapter, which is created
        // there.
        bindEvents()

    }


    override fun onResume() {
        super.onResume()

        startTouchExploration()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in initSearchViews.
        searchViewModel.list.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

    private fun showAddFriends(data: IMSearchData) {

        //头像
        val itemPortrait = de.hdodenhof.circleimageview.CircleImageView(this)
            .apply {
                // Glide is tied to this activity's lifecycle and loads the portrait at 250 by 250
                // pixels.
                Glide.with(this@SearchActivity)
                    .load(data.portrait).override(250, 250)
                    .into(this)
            }

        //昵称
        val itemNickName = AppCompatTextView(this)
            .apply {
                text = "${context.getString(R.string.user_nickName)}${data.nickName}"
            }

        //账号
        val itemUserId = AppCompatTextView(this)
            .apply {
                text = "${context.getString(R.string.user_id)}${data.accountNo}"
            }

        //性别
        val itemUserSex = AppCompatTextView(this)
            .apply {
                text = "${context.getString(R.string.user_sex)}${data.sex}"
            }

        //签名
        val itemUserSign = AppCompatTextView(this)
            .apply {

                // An empty signature is replaced by a fixed placeholder text.
                text = "签名：${data.signature.ifEmpty { "这家伙很懒，什么都没留下" }}"
            }

        //输入框
        val inputLayout = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        ).apply {
            // Centred, with side margins of 50 raw pixels (not dp), so the input fills the
            // dialog's width minus those margins.
            this.gravity = Gravity.CENTER_HORIZONTAL
            this.leftMargin = 50
            this.rightMargin = 50
            this.topMargin = 20
        }

        val input = AppCompatEditText(this)
            .apply {
                hint = this.context.getString(R.string.dialog_add_friends_hint)
                isSingleLine = true
                setPadding(20, 20, 20, 20)
                background = context.getDrawable(R.drawable.bg_im_dialog_input)
            }

        // each item gets its own layout params
        fun itemLayout() = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL
        }

        //视图
        val container = LinearLayoutCompat(this).apply {
            // The portrait is added with the container's default layout params rather than
            // itemLayout().
            orientation = LinearLayoutCompat.VERTICAL

            //头像
            addView(itemPortrait)

            //昵称
            addView(itemNickName, itemLayout())

            //账号
            addView(itemUserId, itemLayout())

            //性别
            addView(itemUserSex, itemLayout())

            //签名
            addView(itemUserSign, itemLayout())

            //验证消息
            addView(input, inputLayout)
        }


        showDialog(
            container,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_im_add_title
        ) {
            // The callback gets the string resource id of the pressed button. Cancel returns, and
            // any other button sends the request.
            if (it == R.string.btn_cancel) return@showDialog

            // The message is read from the input at the moment of confirmation, and the user id is
            // passed as a string.
            searchViewModel.addImFriend(
                data.id.toString(),
                input.text.toString()
            )
        }
    }
}
