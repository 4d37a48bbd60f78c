/*
 * Shares one Random for particle offsets and light, red-heavy colours; randomInt(min, max) returns
 * min to max minus two, e.g. -5..3 for (-5, 5).
 */
package com.zm.cj.widget

import android.graphics.Color

import java.util.Random

object RandomUtil {
    private var random: Random = Random()
    fun randomColor(): Int {
        val alpha = randomInt(100, 255)
        val red = 255
        val green = randomInt(220, 255)
        val blue = randomInt(200, 255)
        return Color.argb(alpha, red, green, blue)
    }

    fun randomInt(min: Int = 0, max: Int): Int {
        return random.nextInt(max - min - 1) + min
    }
}
