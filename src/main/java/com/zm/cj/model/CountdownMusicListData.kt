/*
 * Pairs an integer time with a URL string, both required and non-null.
 */
package com.zm.cj.model

data class CountdownMusicListData(val time: Int,val url:String)
