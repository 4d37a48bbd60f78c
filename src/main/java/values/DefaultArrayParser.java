/*
 * Declares parsers that turn one string into an array of a boxed element type, and each also takes
 * an array of the result's type. No method here has a body, so parsing rules, separators and when
 * the second array is used are left to implementations.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;

public interface DefaultArrayParser {
    Double[] parseDoubleArrayOrDefault(String stringVal, Double[] defaultVal);

    /**
     * Unlike the others, this variant accepts and returns Object[], so its element type is not
     * fixed by the signature.
     */
    Object[] parseObjectArrayOrDefault(String stringVal, Object[] objects);

    Boolean[] parseBooleanArrayOrDefault(String stringValue, Boolean[] defaultValue);

    Character[] parseCharacterArrayOrDefault(String originalValue, Character[] fallback);

    BigDecimal[] parseBigDecimalArrayOrDefault(String source, BigDecimal[] fallback);

    Short[] parseShortArrayOrDefault(String s, Short[] fallback);

    Byte[] parseByteArrayOrDefault(String stringValue, Byte[] defaultF);

    BigInteger[] parseBigIntegerArrayOrDefault(String stringValue, BigInteger[] fallback);

    Long[] parseLongArrayOrDefault(String text, Long[] defaultFallback);

    Integer[] parseIntegerArrayOrDefault(String stringValue, Integer[] defaultArray);

    String[] parseStringArrayOrDefault(String text, String[] fallback);
}
