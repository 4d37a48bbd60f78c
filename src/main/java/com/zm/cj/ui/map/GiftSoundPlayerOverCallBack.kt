package com.zm.cj.ui.map

/**
 * Told when a gift sound of the voice chat room has played to its end, with its url.
 */
interface GiftSoundPlayerOverCallBack {
    fun overGiftSoundPlayer(url: String)
}
