/*
 * Usable anywhere a (String) -> Unit is expected; each call delegates directly to
 * playSoundWithVolume.
 */
package com.zm.cj.ui.map

import com.zm.cj.App

object ReceiveVoiceChatRoomMessage7 : (String) -> Unit {
    override fun invoke(it: String) {
        App.instance.playSoundWithVolume(it)
    }
}
