package com.zm.cj.ui.map

/**
 * Told when the kitchen sound (map message code 24) has played to its end, with its url.
 */
interface KitchenPlayerOverCallBack {
    fun overKitchenPlayer(url: String)
}
