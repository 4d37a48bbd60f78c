/*
 * Helpers for debug-only logging, reading the installed version name, RSA-encrypting a string to
 * Base64 and running work on a shared executor. The version and executor helpers read
 * ApplicationHolder.application, so it must be assigned before either one runs.
 */
package app.core

import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import executor.ExecutorProvider

object AppUtil {
    fun Any.logDebug() {
        // Does nothing unless DebugConfig.isDebug is set. Exceptions print their stack trace, and
        // any other value is logged at debug level, tagged with its class's simple name.
        if (!DebugConfig.isDebug) {
            return
        }
        if (this is Exception) this.printStackTrace() else Log.d(this::class.simpleName, "$this")
    }

    fun getVersionName(): String? {
        val pm: PackageManager = ApplicationHolder.application.packageManager
        val packageInfo = pm.getPackageInfo(ApplicationHolder.application.packageName, 0)
        return packageInfo.versionName
    }

    /**
     * Any exception is printed and returns an empty string. This includes UTF-8 input longer than
     * PKCS#1 v1.5 padding allows, which is the key's modulus length less 11 bytes.
     */
    fun encryptRsa(str: String): String {
        try {
            val key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmVPHYcbWcUQIfVyJqcYoOmw6VOiikwTQMQYvqhftCI/ZwHFOGpTNiZyasAwK+7l7mAEfgtcJTfeLA2pQO7Fzlrd8Cnp2Jn0AqQ2Z9xSFIIZDT+qk7cVGuwgIoZDZRw0H2KSMs0G+J7uVIevKha/uHFuKkgrZAtJWgarhe2SfN44o+O6h29GRddpcYQwo8HeAJ+D4VG+yP22PTucZOCw7vx3WpEcWXljy1XV5a3SbIh/8+Pru28A6/UiKI14Dl+5H6OVv4fzwxsvty0Vn7zf2Ty3XPaIHGBytfSjQWwVV775XsaIijNtxPoGPj6HPNOlXJoE1gpxD0yFTMTkP7E/sewIDAQAB"
            val keyBytes = Base64.decode(key, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = X509EncodedKeySpec(keyBytes)
            val publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val encryptedBytes = cipher.doFinal(str.toByteArray(Charset.forName("UTF-8")))
            // PKCS#1 padding is random, so the same input encrypts differently on each call.
            // NO_WRAP keeps the Base64 on one line.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun runInBackground(callback: () -> Unit) {
        ExecutorProvider.getExecutor(ApplicationHolder.application).execute { callback() }
    }
}
