package app.core2

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object StatusBarUtil {
    /**
     * -1 is 0xFFFFFFFF, opaque white, so that exact color can never be applied through
     * setStatusBarColor.
     */
    const val NO_COLOR = -1

    /**
     * Alpha 0x20 over black, about 12% opacity (32 / 255).
     */
    val SHADOW_COLOR = Color.parseColor("#20000000")

    /**
     * Calls [setStatusBarColor] with [NO_COLOR], which leaves the color unchanged
     */
    fun setTransparentStatusBar(activity: Activity) {
        setStatusBarColor(activity, NO_COLOR)
    }

    /**
     * Set status bar's color
     *
     * @param activity  the activity
     * @param color     the status bar's color, [NO_COLOR] leaves it unchanged
     */
    @TargetApi(21)
    fun setStatusBarColor(activity: Activity, color: Int) {
        if (color == NO_COLOR)
            return

        val window = activity.window
        window.statusBarColor = color
    }

    //Get status bar height
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android")

        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Set status bar's font color through the system UI visibility flags
     *
     * @param activity  the activity
     * @param dark      light font or dark font
     */
    fun setDarkIconsFlag(activity: Activity, dark: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        if (dark) {
            // Dark status bar icons
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Light status bar icons
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Let the content be drawn under the status bar and set the status bar's color
     *
     *@param activity  the activity
     *@param fullScreen if true, the first child of the content view fits the system windows
     *@param color     the color of status bar
     */
    fun setTranslucentStatusBar(activity: Activity, fullScreen: Boolean, color: Int) {
        if (fullScreen) {
            val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
            // Only the first child gets fitsSystemWindows, so its content is padded below the
            // status bar while the window draws under it.
            if (viewGroup.getChildAt(0) != null) {
                viewGroup.getChildAt(0)?.fitsSystemWindows = true
            }

        }
        val window = activity.window
        // statusBarColor has no effect while the translucent flag is set, and the bar background
        // is only painted with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        val df = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = df
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setStatusBarColor(activity, color)
    }

    /**
     * Same as [setTranslucentStatusBar] with the color given as a string
     *
     * @param activity the activity
     * @param fullScreen if true, the first child of the content view fits the system windows
     * @param color      the color of status bar, for example #77ff0000, "#" is necessary
     */
    fun setTranslucentStatusBarHex(activity: Activity, fullScreen: Boolean, color: String?) {
        // Color.parseColor throws on a string it cannot parse, and this method does not catch it.
        val tintColor = Color.parseColor(color)
        StatusBarUtil.setTranslucentStatusBar(activity, fullScreen, tintColor)
    }

    /**
     * Set MEIZU status bar font color
     *
     * @param activity the activity
     * @param dark     light font or dark font, true will chang to dark
     * @return         whether the mobile ROM configuration succeeds
     */
    fun setMeizuDarkIcons(activity: Activity?, dark: Boolean): Boolean {
        var result = false
        if (activity != null) {
            try {
                val lp = activity.window.attributes
                // These vendor fields exist only on some builds; elsewhere getDeclaredField throws
                // and the method returns false.
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The flag is a static field, so no instance is passed.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (dark) {
                    value = value or bit
                } else {
                    // Clears only the dark-icon bit and keeps the other vendor flags.
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning attributes is what applies the changed params to the window.
                activity.window.attributes = lp
                result = true
            } catch (e: Exception) {
            }

        }
        return result
    }

    //字体改变颜色
    fun setDarkStatusBar(activity: Activity, dark: Boolean) {
        val romType = RomChecker.romType()
        // Any other romType leaves the icon color unchanged.
        when (romType) {
            1 -> setMiuiDarkIcons(activity, dark)

            2 -> setMeizuDarkIcons(activity, dark)

            3 -> StatusBarUtil.setDarkIconsFlag(activity, dark)
        }
    }

    fun setMiuiDarkIcons(activity: Activity, dark: Boolean): Boolean {
        var result = false
        val window = activity.window
        if (window != null) {
            val clazz = activity.window.javaClass
            try {
                var darkModeFlag = 0
                val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                // The second argument is the dark-mode bit both times, and the first is that bit
                // or 0, so only that bit is turned on or off.
                val extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                }
                // Set before the systemUiVisibility step, so a failure there still returns true.
                result = true

                // On these versions the standard light-status-bar flag is set as well, with the
                // same flags as setDarkIconsFlag.
                if (RomChecker.isMiuiAbove6()) {
                    if (dark) {
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
            } catch (e: Exception) {

            }

        }

        return result
    }

}
