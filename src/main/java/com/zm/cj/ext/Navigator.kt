/*
 * Starts an activity chosen by its reified class. The intent is built from a bundle if one is
 * given, or else from key-value pairs. The new-task flag is added when the context is not an
 * activity.
 */
package com.zm.cj.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zm.cj.App
import org.jetbrains.anko.internals.AnkoInternals

object Navigator {
    inline fun <reified T : FragmentActivity> goto(ctx: Context = App.instance.applicationContext, vararg params: Pair<String, Any?>, flags : Int = 0, bundle: Bundle? = null) {
        val intent = when {
            // A non-null bundle takes precedence, and any params are then ignored.
            bundle != null -> {
                val activityIntent = Intent(ctx, T::class.java)
                activityIntent.putExtras(bundle)
                activityIntent

            }
            else -> AnkoInternals.createIntent(ctx, T::class.java, params)
        }
        // The default application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is added;
        // the caller's flags are kept in both cases.
        intent.flags = if (ctx is Activity) flags else flags or Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    }
}
