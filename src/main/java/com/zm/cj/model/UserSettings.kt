/*
 * Wraps exactly one UserSettingsInfo value under the userSetting property.
 */
package com.zm.cj.model

data class UserSettings(
    val userSetting: UserSettingsInfo
) {

}
