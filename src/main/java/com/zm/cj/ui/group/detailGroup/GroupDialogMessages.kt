package com.zm.cj.ui.group.detailGroup

import com.zm.cj.model.HxGroupList

/**
 * A message about one group member: the builder's text, the member's nick name, then the suffix.
 */
object GroupDialogMessages {
    fun build(item: HxGroupList, sb: StringBuilder, suffix: String): String = sb.append(item.nickName).append(suffix).toString()
}
