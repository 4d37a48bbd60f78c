/*
 * Keeps four separate static lists of activities, one per multi-screen flow, so a flow's screens
 * can be closed together once it ends. Activities are registered with the matching add method; the
 * matching destroy method finishes each one not already finishing and then empties that list. The
 * lists hold strong references until their destroy method runs. A separate check tells whether a
 * given activity's class is at the top of the running task.
 */
package com.zm.cj.helper

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

class ActivityHelper {
    companion object {
        // 修改手机号相关
        private val fixPhoneActs = ArrayList<Activity>()
        fun addFixPhoneActs(activity: Activity) {
            fixPhoneActs.add(activity)
        }

        fun destroyFixPhoneActs() {
            // Skipping activities already finishing avoids a second finish call, and clearing
            // afterwards lets the same flow register again.
            for (act in fixPhoneActs) {
                if (act != null && !act.isFinishing) {
                    act.finish()
                }
            }
            fixPhoneActs.clear()
        }

        // 分组相关
        private val groupActs = ArrayList<Activity>()
        fun addGroupActs(activity: Activity) {
            groupActs.add(activity)
        }

        fun destroyGroupActs() {
            for (act in groupActs) {
                if (act != null && !act.isFinishing) {
                    act.finish()
                }
            }
            groupActs.clear()
        }

        // 删除分组相关
        private val deleteGroupActs = ArrayList<Activity>()
        fun addDeleteGroupActs(activity: Activity) {
            deleteGroupActs.add(activity)
        }

        fun destroyDeleteGroupActs() {
            for (act in deleteGroupActs) {
                if (act != null && !act.isFinishing) {
                    act.finish()
                }
            }
            deleteGroupActs.clear()
        }

        // 地图相关
        private val mapActs = ArrayList<Activity>()
        fun addMapActs(activity: Activity) {
            mapActs.add(activity)
        }

        fun destroyMapActs() {
            for (act in mapActs) {
                if (act != null && !act.isFinishing) {
                    act.finish()
                }
            }
            mapActs.clear()
        }

        // 在前台显示的Activity
        fun isTopActivity(activity: Activity): Boolean {
            // getRunningTasks(1) asks for at most one task, the most recent; matching is by class
            // name, so any instance of the same activity class counts as on top.
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfo = am.getRunningTasks(1)
            val topActivity = runningTaskInfo[0].topActivity
            return topActivity != null && topActivity.className == activity.javaClass.name
        }
    }
}
