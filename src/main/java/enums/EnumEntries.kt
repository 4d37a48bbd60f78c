/*
 * Sealed List type over an enum's constants, implemented by EnumEntriesList.
 */
package enums

@SinceKotlin("1.8")
@ExperimentalStdlibApi
public sealed interface EnumEntries<E : Enum<E>> : List<E>
