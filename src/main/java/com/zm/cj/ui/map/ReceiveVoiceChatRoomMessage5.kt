package com.zm.cj.ui.map

import com.zm.cj.App

object ReceiveVoiceChatRoomMessage5 : (String) -> Unit {
    override fun invoke(it: String) {
        // App.instance is looked up on every call, never cached in this object.
        App.instance.playSoundWithVolume(it)
    }
}
