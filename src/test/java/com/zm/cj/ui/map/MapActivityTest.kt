/*
 * Drives MapActivity under Robolectric against the one server that ServerRule shares across the
 * class. Each test signs a user in with signInOnMap, starts screens through the MapSession rule,
 * then checks three things: what the app speaks through the shadowed TextToSpeech, which activity
 * it starts next, and what it leaves in UserSettings2 and the "config" preferences. Gestures reach
 * the robot either through the ParticleEffectView listener, read by reflection, or through
 * sendGestureMessage with a gesture index. The robot's replies come back as speech. MapSession
 * must run its before step ahead of each test so its tts field is set, and after each test it
 * destroys every activity started through it.
 */
package com.zm.cj.ui.map

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import app.core2.Event
import app.core2.EventBus
import cn.wildfirechat.remote.ChatManager
import com.zm.cj.ServerRule
import com.zm.cj.exitRefused
import com.zm.cj.idleUntil
import com.zm.cj.ui.deal.DealActivity
import com.zm.cj.ui.equipment.EquipmentActivity
import com.zm.cj.ui.game.GameActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.rank.RankActivity
import com.zm.cj.ui.sell.SellActivity
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.splash.SplashActivity
import com.zm.cj.widget.ParticleEffectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import standin.StandInServer
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    /**
     * A class rule, so one server lives for all tests in this class and keeps its state between
     * them.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
        /**
         * The account that signedIn signs in; the server is expected to know this id.
         */
        const val USER = 10050
    }

    @get:Rule
    val session = MapSession()

    /**
     * Signs USER in and marks MapActivity as the top task, which every test except the
     * lapsed-session one needs before starting a screen.
     */
    private fun signedIn() = signInOnMap(rule.server, USER)

    /**
     * Goes through the session so that the activity is destroyed after the test.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T = session.start(type, intent)

    /** The map once the robot's welcome (map code 6) has put the user on the island. */
    private fun entered(): MapActivity = start(MapActivity::class.java).apply { idleUntil { vm.chatRoomId.get() != null } }

    /**
     * Waits until the text appears anywhere in the spoken list. It checks neither order nor count,
     * so an earlier utterance of the same text also satisfies it.
     */
    private fun said(text: String) = idleUntil { text in shadowOf(session.tts).spokenTextList }

    /**
     * Peeks first so that waiting does not consume the intent, then pops it, so successive calls
     * return successive started activities.
     */
    private fun next(activity: Activity): Intent {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Only for explicit intents: an intent without a component throws here.
     */
    private fun Intent.screen() = component!!.className

    /**
     * Invokes ParticleEffectView's private actionListener directly with the given name and zero
     * coordinates, standing in for the view's own touch handling.
     */
    @Suppress("UNCHECKED_CAST")
    private fun gesture(map: MapActivity, name: String) =
        (ParticleEffectView::class.java.getDeclaredField("actionListener").apply { isAccessible = true }
            .get(map.binding.particleEffect) as (String, Float, Float) -> Unit)(name, 0f, 0f)

    @Test
    fun theSplashOpensTheMapWhichSpeaksTheNoticesAndEntersTheIsland() {
        signedIn()
        rule.server.setCurrentVersion("1.1.6")
        val splash = start(SplashActivity::class.java)
        // The splash's started intent is handed to the map, so the map sees whatever extras the
        // splash put in it.
        val map = start(MapActivity::class.java, next(splash))
        said("欢迎登船，新手岛码头每天都有免费鱼饵可以领取。")
        said("你来到了新手岛的码头。")
        assertEquals("1", map.vm.mapNumber.get())
        assertEquals("room_1", map.vm.chatRoomId.get())
        // The IM token issued in signInOnMap must have been copied into the "config" preferences
        // under "token".
        assertEquals(UserSettings2.userImToken, map.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", null))
    }

    @Test
    fun aGestureGoesToTheRobotAndItsReplyIsSpoken() {
        signedIn()
        val map = entered()
        // An empty gesture name, sent through the view's listener, gets the robot's reply about
        // the dock being the end of the way.
        gesture(map, "")
        said("前面没有路了，码头就在这里。")
        // Index 3 through sendGestureMessage is answered with the wealth ranking title.
        map.sendGestureMessage(map.vm, 3)
        said("财富排行榜")
    }

    @Test
    fun aClosedMapNoLongerTakesMessages() {
        signedIn()
        // Built outside the session so that the test can destroy this first map itself before a
        // second one opens.
        val closed = Robolectric.buildActivity(MapActivity::class.java).setup()
        closed.get().apply { idleUntil { vm.chatRoomId.get() != null } }
        closed.pause().stop().destroy()
        // The IM connection is dropped, so the second map has to connect again on its own.
        ChatManager.Instance().disconnect(false, false)
        val map = entered()
        // Counts the speech so far; drop(spoken) below then looks only at what the gesture
        // produces.
        val spoken = shadowOf(session.tts).spokenTextList.size
        map.sendGestureMessage(map.vm, 3)
        idleUntil { "财富排行榜" in shadowOf(session.tts).spokenTextList.drop(spoken) }
        // Runs every remaining main-looper task, so a second reply from the destroyed map would
        // already be in the list before the count.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one reply proves that only the live map handled the robot's message.
        assertEquals(1, shadowOf(session.tts).spokenTextList.drop(spoken).count { it == "财富排行榜" })
    }

    @Test
    fun theRobotOpensThePageOfThePlaceActedAt() {
        signedIn()
        val map = entered()
        // Appends gesture 0 to the steps; for example, open(3, 3) sends 3, 3, 0. The map keeps its
        // place between calls, so each call starts where the previous one left off, and the calls
        // below depend on their order.
        fun open(vararg steps: Int): Intent {
            (steps.toList() + 0).forEach { map.sendGestureMessage(map.vm, it) }
            return next(map)
        }
        val rank = open(4)
        assertEquals(RankActivity::class.java.name, rank.screen())
        assertEquals("等级排行榜", rank.getStringExtra("title"))
        assertEquals(1, rank.getIntExtra("type", 0))
        assertEquals(SellActivity::class.java.name, open(2).screen())
        assertEquals(DealActivity::class.java.name, open(3, 3).screen())
        assertEquals(GameActivity::class.java.name, open(2).screen())
        val groups = open(4)
        assertEquals(SearchGroupActivity::class.java.name, groups.screen())
        assertEquals("搜索船帮", groups.getStringExtra("title"))
        val equipment = open(4)
        assertEquals(EquipmentActivity::class.java.name, equipment.screen())
        assertEquals(1, equipment.getIntExtra("type", 0))
    }

    @Test
    fun backTwiceLeavesAndALoggedOutMapSendsToLogin() {
        signedIn()
        val map = start(MapActivity::class.java)
        // The first back press only speaks the exit prompt, and the map stays open.
        map.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        said("再按一次退出船讲世界")
        assertFalse(map.isFinishing)
        // The second press within two seconds leaves the app.
        exitRefused { map.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertTrue(map.isFinishing)
        // With loginStatus false, a newly started map sends the user to LoginActivity instead of
        // staying.
        UserSettings2.loginStatus = false
        val loggedOut = start(MapActivity::class.java)
        assertEquals(LoginActivity::class.java.name, next(loggedOut).screen())
    }

    @Test
    fun aLapsedSignInOrEvent127LeadsBackToLogin() {
        // A signed-in flag with an authorization the server does not accept still sends the user
        // to login.
        UserSettings2.loginStatus = true
        UserSettings2.loginAuthorization = "lapsed"
        UserSettings2.userId = "10059"
        assertEquals(LoginActivity::class.java.name, next(start(MapActivity::class.java)).screen())
        // An empty user id also sends the user to login.
        UserSettings2.userId = ""
        assertEquals(LoginActivity::class.java.name, next(start(MapActivity::class.java)).screen())
        signedIn()
        val map = entered()
        // Event 127 on the bus ends the session. It clears loginStatus, userId and the stored IM
        // token, and it opens LoginActivity.
        EventBus.instance.post(Event(127))
        assertEquals(LoginActivity::class.java.name, next(map).screen())
        assertFalse(UserSettings2.loginStatus)
        assertEquals("", UserSettings2.userId)
        assertNull(map.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", null))
    }

    @Test
    fun theGuidesEvent101ReloadsTheSettings() {
        signedIn()
        entered()
        // The volume written directly into settings is replaced by 0.5 after event 101, so the
        // event makes the app read its settings again.
        UserSettings2.soundVolume = 0.9f
        EventBus.instance.post(Event(101))
        idleUntil { UserSettings2.soundVolume == 0.5f }
    }
}

/**
 * A map test's screens and speech: the activities it starts are torn down after it, with the IM
 * session. The app's speech: Robolectric never ends a later engine's init, so App keeps the one it
 * made at start.
 */
class MapSession : ExternalResource() {
    /**
     * Every controller started through this rule, in start order, so that after destroys each one.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    /**
     * Set in before; reading it earlier throws.
     */
    lateinit var tts: TextToSpeech

    override fun before() {
        // Every media source reports a 100 ms duration with no preparation delay, so gift sounds
        // finish quickly under an idled looper.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Takes the latest TextToSpeech instance that Robolectric has seen created.
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
    }

    override fun after() {
        started.forEach { it.pause().stop().destroy() }
        // Ends the IM session, so the next test's sign-in starts from a fresh connection.
        ChatManager.Instance().disconnect(false, true)
    }

    /**
     * The controller is added to started before setup, so it is still destroyed in after if setup
     * throws.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()
}

/** Signs a user in as LoginViewModel stores it, with an IM token and the microphone; the map is the task's top screen. */
fun signInOnMap(server: StandInServer, user: Int) {
    signIn(server, user)
    // The server issues an IM token for this user, and the token is stored where the map reads it
    // when it connects.
    UserSettings2.userImToken = server.im().issueImToken(user)
    val app = RuntimeEnvironment.getApplication()
    // The map's voice recording needs RECORD_AUDIO, so the permission is granted up front.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
        topActivity = ComponentName(app, MapActivity::class.java)
    }))
}
