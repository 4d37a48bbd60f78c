/*
 * Launches activity T from this activity through Navigator.goto, with pair or bundle extras and no
 * flags.
 */
package com.zm.cj.ext

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

inline fun <reified T : FragmentActivity> FragmentActivity.navigateTo(vararg params: Pair<String, Any?>, bundle: Bundle? = null) = Navigator.goto<T>(this, *params, bundle = bundle)
