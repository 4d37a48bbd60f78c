package storage

import android.content.Context
import com.tencent.mmkv.MMKV

// Initializes MMKV in its default root dir;
// another root dir can be set with the 'initialize(rootDir)' method
fun Context.initialize() {
    // This must run before any decode or encode call, because MMKV.mmkvWithID fails until MMKV is
    // initialized.
    MMKV.initialize(this)
}

/**
 * @param mmkvId use for different mmkv instance by different id
 * @param key the custom key
 * @param defaultValue the value default
 */
fun <U> decode(mmkvId: String,
               key: String,
               defaultValue: U): U {
    val mmkv = MMKV.mmkvWithID(mmkvId)
    // The runtime type of defaultValue picks the decoder, so a null default throws; the cast holds
    // because each decoder returns its default's type.
    @Suppress("UNCHECKED_CAST")
    return when(defaultValue) {
        is Int -> mmkv.decodeInt(key, defaultValue)
        is Long -> mmkv.decodeLong(key, defaultValue)
        is Float -> mmkv.decodeFloat(key, defaultValue)
        is Double -> mmkv.decodeDouble(key, defaultValue)
        is Boolean -> mmkv.decodeBool(key, defaultValue)
        is String -> mmkv.decodeString(key, defaultValue)
        is ByteArray -> mmkv.decodeBytes(key, defaultValue)
        else -> throw IllegalArgumentException("This type can not be exist mmkv")
    } as U
}

fun <U> encode(mmkvId: String,
               key: String,
               value: U): Boolean {
    val mmkv = MMKV.mmkvWithID(mmkvId)
    // The returned Boolean is MMKV's encode result; a null or unsupported value throws instead.
    return when(value) {
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is String -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        else -> throw IllegalArgumentException("This type can not be saved into mmkv")
    }
}
