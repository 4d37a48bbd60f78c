package com.zm.cj.model

/**
 * 菜单实体类
 *
 * @property id 菜单id
 * @property name 菜单名称
 * @property type 类型
 * @property typeCode 类型code
 */
data class BagMenu(val id: Int, val name: String, val type: Int, val typeCode: String)
