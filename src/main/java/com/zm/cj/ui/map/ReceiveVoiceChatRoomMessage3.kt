/*
 * A stateless function object whose every call hands its string argument to
 * App.instance.playSoundWithVolume.
 */
package com.zm.cj.ui.map

import com.zm.cj.App

object ReceiveVoiceChatRoomMessage3 : (String) -> Unit {
    override fun invoke(it: String) {
        App.instance.playSoundWithVolume(it)
    }
}
