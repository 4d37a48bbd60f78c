package json

import com.google.gson.Gson

/**
 * The one Gson that reads the server's replies.
 */
object GsonProvider {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
