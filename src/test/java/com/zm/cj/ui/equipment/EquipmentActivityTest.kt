/*
 * Checks that the profile screen's toEquipment starts EquipmentActivity with type 0. Opened with
 * that intent as user 10001, the screen must list only entries from the two expected outfits, and
 * its RecyclerView adapter must show exactly as many rows.
 */
package com.zm.cj.ui.equipment

import app.databinding.EquipmentBinding
import app.databinding.UserBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.model.EquipmentData
import com.zm.cj.ui.menu.user.UserActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class EquipmentActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun profileOpensOnlyTheOutfitsOwned() {
        signIn(rule.server, 10001)
        UserSettings2.userPhone = "13800000001"
        val profile = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        profile.binding<UserBinding>().viewModel!!.toEquipment()
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(0, intent.getIntExtra("type", -1))
        val a = Robolectric.buildActivity(EquipmentActivity::class.java, intent).setup().get()
        val b = a.binding<EquipmentBinding>()
        val vm = b.viewModel!!
        // vm.list fills asynchronously. containsAll accepts any subset of the two expected entries
        // but nothing else.
        idleUntil { vm.list.isNotEmpty() }
        val dress = setOf(EquipmentData("水手帽", "经典的蓝白水手帽"), EquipmentData("船长外套", "只有老练水手才配得上"))
        assertTrue(vm.list.toString(), dress.containsAll(vm.list))
        // The adapter count must equal the view model list, so every loaded item is bound.
        assertEquals(vm.list.size, b.recyclerView.adapter!!.itemCount)
    }
}
