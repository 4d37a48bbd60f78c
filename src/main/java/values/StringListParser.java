/*
 * Declares the List-returning counterparts of the array parsers, each taking one string and
 * returning a typed list with no default argument. parseObjectList is the only one whose element
 * type is left open.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public interface StringListParser {
    List<Double> parseDoubleList(String str);

    List<Long> parseLongList(String value);

    List<Short> parseShortList(String value);

    List<BigInteger> parseBigIntegerList(String value);

    List<Character> parseCharacterList(String value);

    List<Object> parseObjectList(String value);

    List<String> parseStringList(String value);

    List<Integer> parseIntegerList(String value);

    List<BigDecimal> parseBigDecimalList(String value);

    List<Boolean> parseBooleanList(String value);

    List<Byte> parseByteList(String text);
}
