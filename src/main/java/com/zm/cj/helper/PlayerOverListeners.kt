package com.zm.cj.helper

/** Told when the media player utils finish a file. */
interface OverListener {
    fun over()
}

interface AIPlayerOverListener {
    fun over()
}

interface NpcPlayerOverListener {
    fun over()
}

fun interface GamePlayerOverListener {
    fun over()
}
