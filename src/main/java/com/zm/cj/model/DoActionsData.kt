/*
 * Holds two non-null music strings, actionMusic and actionTipMusic, as an immutable pair.
 */
package com.zm.cj.model

data class DoActionsData(val actionMusic: String,val actionTipMusic:String)
