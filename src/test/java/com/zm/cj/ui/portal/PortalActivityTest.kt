/*
 * Checks the portal for user 10002. Swiping and a double tap choose an island, which becomes the
 * user's map on the server and closes the portal. The party hall is reached by wrapping left and
 * refuses with an announcement. A session lapsed after opening leads to login, both for the open
 * portal and for a new one.
 */
package com.zm.cj.ui.portal

import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.model.DataService
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class PortalActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10002)

    /**
     * Asks the server for the user's current number with an empty JSON body, blocking for the
     * first result.
     */
    private fun island() = DataService.queryNumber(RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst().data!!.number

    @Test
    fun theChosenIslandBecomesTheUsersMapAndThePortalCloses() {
        val portal = open<PortalActivity>("传送门", 1)
        spoken("打开传送门新手岛")
        portal.swipe("右")
        spoken("贝壳湾")
        portal.doubleTap()
        idleUntil { portal.isFinishing }
        // The island one swipe to the right of the first is stored as "2".
        assertEquals("2", island())
    }

    @Test
    fun thePartyHallIsClosedAndLeftWrapsToIt() {
        val portal = open<PortalActivity>("传送门", 1)
        spoken("打开传送门新手岛")
        portal.swipe("左")
        spoken("派对大厅")
        portal.doubleTap()
        spoken("派对大厅正在升级中，暂不可用，敬请期待")
        // The refusal must keep the portal open.
        assertFalse(portal.isFinishing)
        portal.swipe("右")
        // A swipe right from the party hall wraps back to the first island.
        spoken("新手岛")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        val portal = open<PortalActivity>("传送门", 1)
        spoken("打开传送门新手岛")
        // Cleared after the portal has announced itself, so the failure comes from the choice
        // request and not from opening.
        UserSettings2.loginAuthorization = ""
        portal.swipe("右")
        portal.doubleTap()
        portal.leadsToLogin()
        val again = open<PortalActivity>("传送门", 1)
        again.leadsToLogin()
    }
}
