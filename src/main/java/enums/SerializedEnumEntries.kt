package enums

import java.io.Serializable

@ExperimentalStdlibApi
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
@SinceKotlin("1.8")
internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {

    /**
     * Only the enum class is written. Its constants are re-read on deserialization.
     */
    private val enumClass: Class<E> =
        @Suppress("UNCHECKED_CAST") entries.javaClass.componentType as Class<E>

    // Make an instance of this type match the original array entries instance
    @Suppress("unused")
    private fun readResolve(): Any = enumEntriesOf(enumClass.enumConstants)

    companion object {
        // Fixed at zero so streams written earlier still deserialize.
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0L
    }
}
