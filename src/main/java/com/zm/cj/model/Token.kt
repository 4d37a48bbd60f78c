/*
 * Immutable holder bundling a token string, a UserInfo and an imToken string.
 */
package com.zm.cj.model

data class Token (val token: String,
                  val user: UserInfo,
                  val imToken:String)
