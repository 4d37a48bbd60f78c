package app.core2

import android.annotation.SuppressLint
import android.os.Build

/**
 * Tells which system build the phone runs, for StatusBarUtil's icon colour: 1 MIUI, 2 Flyme
 * (Meizu), 3 any other Android 6.0 or later, 0 otherwise.
 */
object RomChecker {
    @SuppressLint("PrivateApi")
    private fun property(name: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, name, "") as String
    } catch (e: Exception) {
        ""
    }

    fun romType(): Int = when {
        property("ro.miui.ui.version.name").isNotEmpty() -> 1
        Build.DISPLAY.orEmpty().contains("Flyme", ignoreCase = true) -> 2
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> 3
        else -> 0
    }

    /** MIUI version name "V<n>" with n above 6. */
    fun isMiuiAbove6(): Boolean =
        (property("ro.miui.ui.version.name").removePrefix("V").toIntOrNull() ?: 0) > 6
}
