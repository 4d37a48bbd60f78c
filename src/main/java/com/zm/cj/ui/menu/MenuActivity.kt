/*
 * Runs the main menu screen, driven by gestures on a particle view rather than taps on the grid.
 * Right and left step the selection through a four-column grid with wraparound, a tap or drag
 * selects the item under the finger, a double tap opens the selected item, and up or down close
 * the screen. Each selection change clears the old item's isSelect flag, sets the new one,
 * refreshes both adapter rows and speaks the item's name. An ObservableList callback mirrors
 * changes in the view model's list into MenuAdapter. pendingConfirm is set by EventBus codes,
 * answered by the next right or left gesture and spoken again in onRestart.
 */
package com.zm.cj.ui.menu

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import cn.wildfire.chat.kit.ChatManagerHolder
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.MenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.isTouchPointInView
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.helper.MediaPlayerUtil
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.CabinActivity
import com.zm.cj.ui.game.GameActivity
import com.zm.cj.ui.group.GroupActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.map.MapActivity
import com.zm.cj.ui.menu.friends.FriendsActivity
import com.zm.cj.ui.menu.user.UserActivity
import com.zm.cj.ui.menu.user.edit.EditActivity
import com.zm.cj.ui.message.MessageActivity
import com.zm.cj.ui.portal.PortalActivity
import com.zm.cj.ui.rank.RankActivity
import com.zm.cj.ui.settings.SettingsActivity
import com.zm.cj.ui.shop.ShopActivity
import app.databinding.MenuActivityBinding
import app.core2.Event
import app.core2.EventBus
import logging.Logger
import vibrator.VibratorManager
import org.jetbrains.anko.internals.AnkoInternals
import java.util.Objects

/**
 * 主菜单界面
 */
class MenuActivity : AppBaseActivity() {
    private lateinit var binding: MenuActivityBinding
    private lateinit var menuViewModel: MenuViewModel
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Prompt state shared by the EventBus callback, the left/right gestures and onRestart: 0 means
     * plain navigation, 1 an exit prompt awaiting an answer and 2 an account-cancellation prompt.
     * Only a left or right gesture on a non-empty list puts it back to 0.
     */
    private var pendingConfirm = 0
    /**
     * Kept in a field so that onDestroy can detach the same instance that initMenuViews attached
     * to the view model's list.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Menu?>?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色
        setFitSystemForTheme(false, R.color.transparent)
        binding = MenuActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews, which reads its list and selectIndex, and
        // before bindEvents, which subscribes to its events.
        menuViewModel = provider.get(
            MenuViewModel::class.java
        )
        binding.menuViewModel = menuViewModel
        initViews()
        bindEvents()
    }

    private fun initMap() {
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentLocationManager.getInstance(this).requestSingleFreshLocation(
            null,
            object : TencentLocationListener {
                override fun onLocationChanged(
                    p0: TencentLocation?,
                    p1: Int,
                    p2: String?
                ) {
                    Logger.e("onLocationChanged   p0 - $p0   p1 - $p1  p2 - $p2")
                    if (p0 != null) {
                        menuViewModel.address.set(p0.address)
                    }
                }

                override fun onStatusUpdate(
                    p0: String?,
                    p1: Int,
                    p2: String?
                ) {
                    Logger.e("onStatusUpdate p0 - $p0   p1 - $p1  p2 - $p2")

                }

            },
            Looper.getMainLooper()
        )
    }

    /**
     * Maps EventBus codes to actions, testing each code in turn, so an event runs only the branch
     * that matches its code. Codes 102 and 107 only arm a prompt; the action itself waits for a
     * right gesture.
     */
    private val reloadCallback: EventBus.EventCallback = object :
        EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 105) {
                //退出
                menuViewModel.userExit()
            }
            if (event.code == 102) {
                pendingConfirm = 1
            }
            if (event.code == 107) {
                pendingConfirm = 2
            }
            // Code 126 closes the menu, and onDestroy then unsubscribes this callback.
            if (event.code == 126) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The shared vibrator is stopped before being released.
        VibratorManager.getInstance(this).cancel()
        VibratorManager.instance = null
        super.onDestroy()
        // Unsubscribing and detaching the list callback stop the bus and the view model's list
        // from calling into this activity after it is destroyed.
        EventBus.instance.unsubscribe(reloadCallback)
        menuViewModel.list.removeOnListChangedCallback(listChangedCallback)
    }

    override fun initViews() {
        // Subscribed here and removed in onDestroy, so each created menu holds one subscription
        // for its lifetime.
        EventBus.instance.subscribe(reloadCallback)
        initMenuViews()
    }

    /**
     * Builds the grid over the view model's list and installs the particle-view listeners. Every
     * listener returns early on an empty list, because each one indexes that list with
     * selectIndex.
     */
    private fun initMenuViews() {
        val list = menuViewModel.list
        menuAdapter =
            MenuAdapter(R.layout.item_layout_menu, list)
        // The grid has four columns per row. Left and right still walk the list in index order, so
        // they move along a row and wrap onto the next one.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = menuAdapter
        // With no item animator, the two notifyItemChanged calls made on each selection change
        // redraw at once instead of animating.
        binding.recyclerView.itemAnimator = null
        // Gesture actions arrive as strings from the particle view, and an action that matches
        // none of the four branches is ignored.
        binding.particleView.setActionListener { action ->
            when (action) {
                "右" -> {
                    if (menuViewModel.list.isEmpty()) return@setActionListener
                    // Right confirms a pending prompt: mode 1 calls userExit, mode 2 posts the
                    // cancellation request. Then pendingConfirm falls through to be reset to 0.
                    when (pendingConfirm) {
                        1 -> {
                            //退出
                            menuViewModel.userExit()
                        }

                        2 -> {
                            //注销
                            menuViewModel.postUserCancellation()
                        }

                        else -> {
                            menuViewModel.list[menuViewModel.selectIndex].isSelect = false
                            menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                            // Wraps past the end: with 8 items, a selectIndex of 7 becomes 0.
                            if (menuViewModel.selectIndex == menuViewModel.list.size - 1) {
                                menuViewModel.selectIndex = 0
                            } else {
                                menuViewModel.selectIndex++
                            }
                            speakTTs(menuViewModel.list[menuViewModel.selectIndex].name)
                            menuViewModel.list[menuViewModel.selectIndex].isSelect = true
                            menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                            playSound("common/sshdhcmyx.m4a")
                            // Returning here skips the pendingConfirm reset, which is already 0 in this
                            // branch.
                            return@setActionListener
                        }
                    }
                    pendingConfirm = 0
                }

                "左" -> {
                    if (menuViewModel.list.isEmpty()) return@setActionListener
                    // Left dismisses a pending prompt by speaking the cancel message. The action
                    // is not run, and pendingConfirm is reset below.
                    when (pendingConfirm) {
                        1 -> {
                            speakTTs("取消退出")
                        }

                        2 -> {
                            speakTTs("取消注销账号")
                        }

                        else -> {
                            menuViewModel.list[menuViewModel.selectIndex].isSelect = false
                            menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                            // Wraps before the start: with 8 items, a selectIndex of 0 becomes 7.
                            menuViewModel.selectIndex = if (menuViewModel.selectIndex == 0) {
                                menuViewModel.list.size - 1
                            } else {
                                menuViewModel.selectIndex - 1
                            }
                            speakTTs(menuViewModel.list[menuViewModel.selectIndex].name)
                            menuViewModel.list[menuViewModel.selectIndex].isSelect = true
                            menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                            playSound("common/sshdhcmyx.m4a")
                            return@setActionListener
                        }
                    }
                    pendingConfirm = 0
                }

                "下" -> {
                    // Down speaks a closing message before finishing, while up finishes silently.
                    speakTTs("关闭菜单")
                    finish()
                }

                "上" -> {
                    finish()
                }
            }
        }
        binding.particleView.setClickListener { x, y ->
            if (menuViewModel.list.isEmpty()) return@setClickListener
            // Item i's view is found by its position; items without a laid-out view are skipped.
            for (i in menuViewModel.list.indices) {
                if (isTouchPointInView(
                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue,
                        x, y
                    )
                ) {
                    // Unlike the move listener, this does not skip a tap on the item that is
                    // already selected. That item is cleared, set again and its name is spoken
                    // once more.
                    menuViewModel.list[menuViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                    speakTTs(menuViewModel.list[i].name)
                    menuViewModel.list[i].isSelect = true
                    menuAdapter.notifyItemChanged(i)
                    menuViewModel.selectIndex = i
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }
        // A double tap opens the item at selectIndex, not the item under the finger.
        binding.particleView.setDoubleClickListener {
            if (menuViewModel.list.isEmpty()) return@setDoubleClickListener
            playSound("common/sjpmyx.m4a")
            navigateToPage()
        }
        binding.particleView.setMoveListener { x, y ->
            if (menuViewModel.list.isEmpty()) return@setMoveListener
            if (menuAdapter.data.isEmpty()) return@setMoveListener
            for (i in menuViewModel.list.indices) {
                if (isTouchPointInView(
                        binding.recyclerView.layoutManager?.findViewByPosition(i) ?: continue,
                        x, y
                    )
                ) {
                    // Dragging within the selected item does nothing, so a drag speaks and plays
                    // its sound only when it crosses onto a new item.
                    if (i == menuViewModel.selectIndex) {
                        return@setMoveListener
                    }
                    menuViewModel.list[menuViewModel.selectIndex].isSelect = false
                    menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                    menuViewModel.selectIndex = i
                    menuViewModel.list[menuViewModel.selectIndex].isSelect = true
                    menuAdapter.notifyItemChanged(menuViewModel.selectIndex)
                    speakTTs(menuViewModel.list[i].name)
                    // This listener is the one place in this activity that sets the particle
                    // view's isMoveSelect flag, and it does so only after a drag has changed the
                    // selection.
                    binding.particleView.isMoveSelect = true
                    playSound("common/sshdhcmyx.m4a")
                    break
                }
            }
        }
        // Forwards each change to the view model's list to the matching adapter notification, so
        // additions and removals update the grid without extra calls.
        menuViewModel.list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<Menu?>?>() {
            override fun onChanged(menuItems: ObservableArrayList<Menu?>?) {
                menuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                menuItems: ObservableArrayList<Menu?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                menuItems: ObservableArrayList<Menu?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                menuItems: ObservableArrayList<Menu?>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Only a single-item move maps onto notifyItemMoved. A move of a block of items
                // redraws the whole grid with notifyDataSetChanged.
                if (itemCount == 1) {
                    menuAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                menuItems: ObservableArrayList<Menu?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                menuAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { listChangedCallback = it })
        // Called after the callback is attached, so any change it makes to the list reaches the
        // adapter.
        menuViewModel.getMenu()
    }

    /**
     * Builds an intent that carries the selected item's name as title and its id, then picks the
     * target screen by id. Most branches copy those extras onto an intent for the target activity
     * and clear its flags with setFlags(0). Ids 5 and 58 start their screens without the extras,
     * and 2001 hands the item's url to the system viewer. An id with no branch only plays the
     * sound, which plays for every id on top of the double-tap sound.
     */
    private fun navigateToPage() {
        val intent = Intent()
        intent.putExtra("title", menuViewModel.list[menuViewModel.selectIndex].name)
        intent.putExtra("id", menuViewModel.list[menuViewModel.selectIndex].id)
        playSound("common/xjmtcyy.m4a")
        when (menuViewModel.list[menuViewModel.selectIndex].id) {
            // Tears the app down in order: chat is disconnected, shared media and MapActivity's
            // sounds are released, MapActivity and this screen are finished, touch exploration is
            // started and the process exits.
            1000 -> {
                ChatManagerHolder.gChatManager.disconnect(false, false)
                MediaPlayerUtil.release()
                MapActivity.instance.releaseAllSound()
                MapActivity.instance.finish()
                startTouchExploration()
                finish()
                System.exit(0)
                return
            }

            1 -> {
                // Registers this screen with ActivityHelper before opening PortalActivity. Id 5
                // does the same through addFixPhoneActs before opening UserActivity.
                ActivityHelper.addMapActs(this@MenuActivity)
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, PortalActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            PortalActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            2 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, MessageActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            MessageActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            3 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, FriendsActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            FriendsActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            4 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, GroupActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            GroupActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            5 -> {
                ActivityHelper.addFixPhoneActs(this@MenuActivity)
                startActivity(
                    AnkoInternals.createIntent(
                        this@MenuActivity,
                        UserActivity::class.java,
                        arrayOf()
                    ).setFlags(0)
                )
            }

            6 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, CabinActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            CabinActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            7 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, ShopActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            ShopActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            8 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, SettingsActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            SettingsActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            2001 -> {
                // The item's url is opened with ACTION_VIEW, so whichever installed app handles
                // its scheme shows it.
                val uri: Uri = Uri.parse(menuViewModel.list[menuViewModel.selectIndex].url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            59 -> {
                if (Objects.nonNull(intent.extras)) {
                    val intent1 = Intent(this@MenuActivity, RankActivity::class.java)
                        .apply { putExtras(intent.extras!!) }
                    startActivity(intent1.setFlags(0))
                } else {
                    startActivity(
                        AnkoInternals.createIntent(
                            this@MenuActivity,
                            RankActivity::class.java,
                            arrayOf()
                        ).setFlags(0)
                    )
                }
            }

            58 -> {
                startActivity(
                    AnkoInternals.createIntent(
                        this@MenuActivity,
                        GameActivity::class.java,
                        arrayOf()
                    ).setFlags(0)
                )
            }
        }
    }

    /**
     * Consumes the view model's events as type/value pairs. AutoDispose ties the subscription to
     * this activity's lifecycle, so it ends without manual disposal. Event types that match no
     * branch are ignored.
     */
    override fun bindEvents() {
        menuViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe { event: Pair<String, String> ->
                when (event.first) {
                    "speak" -> speakTTs(event.second)
                    "selectPage" -> {
                        val intent: Intent
                        // Only toUser and toEdit are handled, and any other value returns before
                        // an intent is started. Like menu id 5, toUser registers this screen with
                        // addFixPhoneActs first.
                        when (event.second) {
                            "toUser" -> {
                                ActivityHelper.addFixPhoneActs(this@MenuActivity)
                                intent = AnkoInternals.createIntent(
                                    this@MenuActivity,
                                    UserActivity::class.java,
                                    arrayOf()
                                )
                            }

                            "toEdit" -> {
                                intent = AnkoInternals.createIntent(
                                    this@MenuActivity,
                                    EditActivity::class.java,
                                    arrayOf()
                                )
                            }

                            else -> return@subscribe
                        }
                        // Flags are cleared here, as in navigateToPage.
                        intent.flags = 0
                        startActivity(intent)
                    }

                    "loginExit" -> {
                        // Logout disconnects chat and clears every entry in the private config
                        // preferences. apply updates them in memory at once and writes to disk in
                        // the background, and then the menu finishes.
                        ChatManagerHolder.gChatManager.disconnect(false, false)
                        val p: SharedPreferences =
                            getSharedPreferences("config", MODE_PRIVATE)
                        p.edit().clear().apply()
                        finish()
                    }

                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Touch exploration is started when the menu leaves the foreground and stopped in
        // onResume, so these two calls bracket the time this screen is in front.
        startTouchExploration()
    }

    /**
     * Speaks again on return from another activity. It says the selected item's name when no
     * prompt is pending, or the exit or cancellation question with its left/right choices when one
     * is. In mode 0 it stays silent if the list is empty.
     */
    override fun onRestart() {
        super.onRestart()
        var voice = ""
        when (pendingConfirm) {
            0 -> {
                if (menuViewModel.list.isEmpty()) return
                voice =
                    menuViewModel.list[menuViewModel.selectIndex].name.toString()
            }

            1 -> {
                voice = "确定要退出当前账号吗？左滑取消，右滑退出"

            }

            2 -> {
                voice = "确定要注销账号吗？左滑取消，右滑确定"
            }

            else -> {
                // Any other pendingConfirm value stays silent.
                return
            }
        }
        speakTTs(voice)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both gaining and losing focus, so the system UI is hidden again whenever another
        // window hands focus back.
        hideSystemUI()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }
}
