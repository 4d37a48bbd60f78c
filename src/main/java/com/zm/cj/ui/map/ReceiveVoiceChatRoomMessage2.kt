/*
 * Passes each string it is invoked with unchanged to App.instance.playSoundWithVolume, returning
 * nothing.
 */
package com.zm.cj.ui.map

import com.zm.cj.App

object ReceiveVoiceChatRoomMessage2 : (String) -> Unit {
    override fun invoke(it: String) {
        App.instance.playSoundWithVolume(it)
    }
}
