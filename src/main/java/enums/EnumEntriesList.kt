/*
 * Read-only list over an enum's constants that fetches the array once and indexes it by ordinal,
 * so lookups need no scan. It serializes as the array's enum class rather than as this list.
 */
package enums

import java.io.Serializable

@ExperimentalStdlibApi
@SinceKotlin("1.8")
internal class EnumEntriesList<T : Enum<T>>(private val entriesProvider: () -> Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {

    @Volatile
    private var entries: Array<T>? = null

    private fun getEntries() = entries ?: entriesProvider().also { entries = it }

    override val size: Int
        get() = getEntries().size

    /**
     * Checking the slot at the element's ordinal rejects foreign constants. For example, ordinal 5
     * in a 3-entry list gives null, so the result is false.
     */
    override fun contains(element: T): Boolean = getEntries().getOrNull(element.ordinal) == element

    override fun get(index: Int): T = getEntries().let { entries ->
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        entries[index]
    }

    /**
     * Each constant sits at its ordinal, so at most one index can match. That is also why
     * lastIndexOf reuses this method.
     */
    override fun indexOf(element: T): Int = element.ordinal.takeIf { getEntries().getOrNull(it) == element }
        ?: -1

    override fun lastIndexOf(element: T): Int = indexOf(element)

    @Suppress("unused")
    private fun writeReplace(): Any = SerializedEnumEntries(getEntries())
}
