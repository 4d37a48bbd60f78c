package app.net

import app.core.ApplicationHolder
import com.zm.cj.R

/**
 * Base URLs of the app's servers by id. The address is the setting R.string.server_base_url;
 * the system property "cj.server" replaces it (tests point it at their own server stand-in).
 */
object ServerUrls {
    fun getBaseUrl(id: Int): String =
        System.getProperty("cj.server") ?: ApplicationHolder.application.getString(R.string.server_base_url)
}
