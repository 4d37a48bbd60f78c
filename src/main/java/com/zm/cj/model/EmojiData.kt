package com.zm.cj.model

/**
 * A text or voice emoji of the shop or of the user; no screen reads one yet.
 */
class EmojiData
