/*
 * Declares parsers from one string to arrays of boxed numbers, characters, booleans or strings,
 * with no default argument. splitStrings and parseStrings share a signature, and what sets them
 * apart is left to implementations.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;

public interface StringArrayParser {
    BigInteger[] parseBigIntegers(String value);

    String[] parseStrings(String value);

    Character[] parseCharacters(String value);

    Short[] parseShorts(String value);

    Long[] parseLongs(String value);

    Byte[] parseBytes(String value);

    BigDecimal[] parseBigDecimals(String value);

    String[] splitStrings(String value);

    Boolean[] parseBooleans(String value);

    Integer[] parseIntegers(String value);

    Double[] parseDoubles(String value);
}
