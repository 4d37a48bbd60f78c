/*
 * Creates the system or Tencent engine by case-insensitive name and passes it to callback once
 * initialized; other names do nothing.
 */
package com.zm.cj.helper.tts

fun getTtsInstance(engine: String, callback: (ITtsEngine) -> Unit) {
    var tts: ITtsEngine? = null
    tts = when (engine.lowercase()) {
        "system" -> SystemTtsEngine {
            tts?.let(callback)
        }
        "tencent" -> TencentCloudTtsEngine {
            tts?.let(callback)
        }
        else -> return
    }
}
