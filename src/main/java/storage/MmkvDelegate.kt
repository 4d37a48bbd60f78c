/*
 * Backs a property with MMKV storage: each read calls decode and each write calls encode, using
 * the instance id, key and default value.
 */
package storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvDelegate<T>(
        var mmkvId: String,
        private val key: String,
        private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An unset key yields defaultValue, whose runtime type also picks the decode call.
        return decode(mmkvId, key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        encode(mmkvId, key, value)
    }
}
