/*
 * Shows a grid of menu items, four per row, and lets the user choose one through gestures on
 * particleView instead of the RecyclerView's own touch handling. The view model holds both the
 * menu list and selectIndex. Each selection handler clears isSelect on the old index, updates
 * selectIndex, sets isSelect on the new index and notifies the adapter at both positions, so the
 * highlight follows selectIndex. A list-change callback mirrors view-model list edits into the
 * adapter, and a double tap opens a page chosen by the selected item's id, passing its title and
 * id as extras.
 */
package com.zm.cj.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose.autoDisposable
import app.databinding.ActivityMessageBinding
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.model.Menu
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.message.common.CommonMessageActivity
import com.zm.cj.ui.message.confirm.ConfirmMessageActivity
import com.zm.cj.ui.message.conversation.ConversationListActivity
import events.EventPoster
import org.jetbrains.anko.internals.AnkoInternals
import app.core2.EventBus

/**
 * The lifecycle hooks speak the page title on restart, switch touch exploration around pause and
 * resume, and unregister the list callback on destroy.
 */
class MessageActivity : AppBaseActivity() {


    /**
     * Built over the view model's list itself, so a list index and an adapter position always
     * refer to the same item.
     */
    private lateinit var menuAdapter: MenuAdapter

    private lateinit var messageViewModel: MessageViewModel
    private lateinit var binding: ActivityMessageBinding
    /**
     * Kept as a field so that onDestroy removes the same instance initMessageViews registered; it
     * is assigned only in initMessageViews.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false,R.color.transparent)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model has to exist before initViews, which writes intent extras into it and
        // reads its list.
        messageViewModel = provider.get(MessageViewModel::class.java)
        binding.viewModel = messageViewModel
        // initViews copies the intent's title and id into the view model before initMessageViews
        // asks for the menu data.
        initViews()
        bindEvents()
    }

    /**
     * Builds the grid adapter, attaches the four particleView listeners and registers the
     * list-change callback, then requests the menu data, so items arriving from getMenuMessage
     * reach the adapter.
     */
    private fun initMessageViews() {
        val myList = messageViewModel.list

        // 初始化菜单适配器，传入菜单项布局 R.layout.item_layout_menu 和菜单项数据
        menuAdapter = MenuAdapter(R.layout.item_layout_menu, myList)
        // 创建并设置网格布局管理器，这里设置为每行显示4个项目
        val layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = layoutManager


        binding.recyclerView.adapter = menuAdapter
        binding.recyclerView.itemAnimator = null // 禁用默认动画


        // Directional gestures arrive as strings; any other value matches no branch and is
        // ignored.
        binding.particleView.setActionListener {
            when (it) {
                "上" -> {
                    // "上" only closes the page, without the spoken message or the event that "下"
                    // sends.
                    finish()
                }

                "左" -> {
                    // Moves the selection back one item and wraps around: with five items,
                    // selectIndex 0 becomes 4 and 3 becomes 2. The old item is cleared and
                    // notified before the index changes, because notifyItemChanged needs the old
                    // position.
                    if (messageViewModel.list.isNotEmpty()) {
                        messageViewModel.list[messageViewModel.selectIndex].isSelect = false
                        menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                        if (messageViewModel.selectIndex == 0) {
                            messageViewModel.selectIndex = messageViewModel.list.size - 1
                        } else {
                            messageViewModel.selectIndex = messageViewModel.selectIndex - 1
                        }
                        // The new item's name is spoken, then the item is marked selected and its
                        // position refreshed so the highlight moves.
                        speakTTs(messageViewModel.list[messageViewModel.selectIndex].name)
                        messageViewModel.list[messageViewModel.selectIndex].isSelect = true
                        menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                        playSound("common/sshdhcmyx.m4a")
                    }
                }

                "右" -> {
                    // Mirrors "左": with five items, selectIndex 4 wraps to 0 and any other index
                    // goes up by one.
                    if (messageViewModel.list.isNotEmpty()) {
                        messageViewModel.list[messageViewModel.selectIndex].isSelect = false
                        menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                        if (messageViewModel.selectIndex == messageViewModel.list.size - 1) {
                            messageViewModel.selectIndex = 0
                        } else {
                            messageViewModel.selectIndex = messageViewModel.selectIndex + 1
                        }
                        speakTTs(messageViewModel.list[messageViewModel.selectIndex].name)
                        messageViewModel.list[messageViewModel.selectIndex].isSelect = true
                        menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                        playSound("common/sshdhcmyx.m4a")
                    }
                }

                "下" -> {
                    // Speaks the close message and posts event code 126 on the shared EventBus
                    // instance before finishing.
                    speakTTs("关闭菜单")
                    EventPoster.post(126, EventBus.instance)
                    finish()
                }
            }
        }

        // A single tap selects the first laid-out item under the point; on an empty list nothing
        // happens.
        binding.particleView.setClickListener { x, y ->
            if (messageViewModel.list.isEmpty()) {
                return@setClickListener
            }
            // 遍历列表并检查点击事件
            for (i in messageViewModel.list.indices) {
                // Hit-testing walks the items in order and acts on the first laid-out view
                // containing the point.
                val itemView = binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue

                if (isTouchPointInView(itemView, x, y)) {
                    // No check against the current index is made here, so tapping the item that is
                    // already selected speaks its name again and replays the sound.
                    messageViewModel.list[messageViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                    speakTTs(messageViewModel.list[i].name)
                    messageViewModel.list[i].isSelect = true
                    menuAdapter.notifyItemChanged(i)
                    messageViewModel.selectIndex = i
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }
        // A double tap opens the selected item's page, and the emptiness check keeps
        // navigateToPage from indexing an empty list.
        binding.particleView.setDoubleClickListener {
            if (messageViewModel.list.isNotEmpty()) {
                playSound("common/sjpmyx.m4a")
                navigateToPage()
            }
        }


        // A drag selects whichever laid-out item is under the point; staying on the current item
        // returns before any speech, so the name is not repeated on every move event.
        binding.particleView.setMoveListener { x, y ->
            for (i in messageViewModel.list.indices) {
                val itemView = binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue

                if (isTouchPointInView(itemView, x, y)) {
                    if (i == messageViewModel.selectIndex) {
                        return@setMoveListener
                    }
                    messageViewModel.list[messageViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                    messageViewModel.selectIndex = i
                    messageViewModel.list[messageViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(messageViewModel.selectIndex)
                    speakTTs(messageViewModel.list[i].name)
                    // Tells particleView that the latest selection came from dragging.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    return@setMoveListener
                }
            }
        }


        // Passes each kind of change on the observable list to the matching adapter notification,
        // so the grid shows the view model's edits without the view model touching the adapter.
        listChangedCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Menu>>() {
            override fun onChanged(sender: ObservableArrayList<Menu>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Menu>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // 如果是移动单个项，可以这样处理
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    // 如果移动了多个项目，可能需要刷新整个数据集
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Menu>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Registered before getMenuMessage so the first load is passed on; onDestroy removes it
        // again.
        messageViewModel.list.addOnListChangedCallback(listChangedCallback)

        messageViewModel.getMenuMessage()
    }

    /**
     * Reads the item at selectIndex, so it needs a non-empty list and an index in range; the
     * double-tap handler checks for emptiness before calling it.
     */
    private fun navigateToPage() {
        val navParams = Intent()

        // Title and id are put on a bare Intent only to build a Bundle, which each branch copies
        // into an Intent for its target activity.
        navParams.putExtra("title", messageViewModel.list[messageViewModel.selectIndex].name)
        navParams.putExtra("id", messageViewModel.list[messageViewModel.selectIndex].id)
        playSound("common/xjmtcyy.m4a")
        val extras = navParams.extras
        // Ids 24, 29, 30 and 12 open CommonMessageActivity, 13 opens ConfirmMessageActivity and 14
        // opens ConversationListActivity; any other id still plays the sounds but opens nothing.
        when (messageViewModel.list[messageViewModel.selectIndex].id) {
            24, 29, 30, 12 -> {
                val intent = if (extras != null) {
                    Intent(this, CommonMessageActivity::class.java).apply {
                        putExtras(extras)
                    }
                } else {
                    AnkoInternals.createIntent(this, CommonMessageActivity::class.java, arrayOf())
                }
                // Setting flags to 0 clears every flag on the new Intent before it is started.
                intent.flags = 0
                startActivity(intent)
            }

            13 -> {
                val intent = if (extras != null) {
                    Intent(this, ConfirmMessageActivity::class.java).apply {
                        putExtras(extras)
                    }
                } else {
                    AnkoInternals.createIntent(this, ConfirmMessageActivity::class.java, arrayOf())
                }
                intent.flags = 0
                startActivity(intent)
            }

            14 -> {
                val intent = if (extras != null) {
                    Intent(this, ConversationListActivity::class.java).apply {
                        putExtras(extras)
                    }
                } else {
                    AnkoInternals.createIntent(this, ConversationListActivity::class.java, arrayOf())
                }
                intent.flags = 0
                startActivity(intent)
            }

            else -> {

            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Announces the page on return: title X with selected item Y is spoken as "进入X页Y".
        // getOrNull gives an empty name when the list is empty or selectIndex is out of range.
        speakTTs("进入" + messageViewModel.title.get() + "页" + (messageViewModel.list.getOrNull(messageViewModel.selectIndex)?.name ?: ""))
    }

    override fun onPause() {
        super.onPause()
        // Touch exploration is started while the activity is paused, and the stopTouchExploration
        // call in onResume undoes it.
        startTouchExploration()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the list held by the view model stops notifying
        // this activity's adapter.
        messageViewModel.list.removeOnListChangedCallback(listChangedCallback)
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, whether focus is gained or lost, so the system UI is hidden
        // again each time.
        hideSystemUI()
    }

    override fun bindEvents() {
        // Each event is a (type, content) pair; only "speak" uses content, unknown types are
        // ignored, and autoDisposable ties the subscription to this activity's lifecycle.
        messageViewModel.events
            .`as`(autoDisposable(bindLifecycle(this)))
            .subscribe { (type, content) ->
                when (type) {
                    "speak" -> speakTTs(content)
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }


    }

    override fun initViews() {
        // Both extras are optional: title is set only when it is present, and an id that is
        // present is read with 0 as the default.
        if (intent.hasExtra("title")) {
            messageViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("id")) {
            messageViewModel.id.set(intent.getIntExtra("id", 0))
        }
        // Has to run after the extras are copied, because it ends by calling getMenuMessage.
        initMessageViews()
    }



}
