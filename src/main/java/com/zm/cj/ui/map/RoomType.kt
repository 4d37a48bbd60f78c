package com.zm.cj.ui.map

/**
 * Where the map screen's voice goes: the map itself, a voice chat room, or the AI chat.
 */
enum class RoomType {
    MAP, CHATROOM, AI
}
