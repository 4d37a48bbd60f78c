/*
 * Mutable ball data: color, radius, position, and alpha defaulting to 0xFF.
 */
package com.zm.cj.widget

import android.graphics.Point

data class Ball(
    var color: Int,
    var radius: Int,
    var alpha: Int = 0XFF,
    var point: Point
)
