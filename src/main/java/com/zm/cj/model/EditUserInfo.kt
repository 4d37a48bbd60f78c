package com.zm.cj.model

/**
 * The server's reply to a profile edit; the app reads only its code.
 */
class EditUserInfo
