/*
 * enumEntries defers the provider call until first use. enumEntriesOf wraps a ready array and
 * reads size so it is cached at once.
 */
package enums

@PublishedApi
@ExperimentalStdlibApi
@SinceKotlin("1.8")
internal fun <E : Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumEntries<E> =
    EnumEntriesList(entriesProvider)

@PublishedApi
@ExperimentalStdlibApi
@SinceKotlin("1.8")
internal fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> {
    val list = EnumEntriesList { entries }
    // Loads the entries right away
    list.size
    return list
}
