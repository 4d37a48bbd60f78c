/*
 * Declares conversions that take two strings and return one boxed value of the named type. Nothing
 * in these signatures fixes what the second string means, so callers must rely on the implementing
 * class for that.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;

public interface StringPairConverter {
    Boolean convertBoolean(String string, String string2);

    String convertString(String first, String second);

    Character convertCharacter(String string, String string2);

    Double convertDouble(String string, String string2);

    Long convertLong(String string, String string2);

    BigDecimal convertBigDecimal(String string, String string2);

    BigInteger convertBigInteger(String string, String string2);

    Byte convertByte(String string, String string2);

    Short convertShort(String string, String string2);

    Integer convertInteger(String a, String b);
}
