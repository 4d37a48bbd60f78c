/*
 * Reads typed values from a store that yields raw objects. Each defaulted getter fetches the
 * object through getObject and converts it with Hutool's Convert, passing the default to the
 * converter too. The chain runs from getXOrDefault to getObject to getObjectOrDefault with a null
 * default, so an implementor needs to supply only getObjectOrDefault.
 */
package values;

import cn.hutool.core.convert.Convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

// Converts the stored object; the default is returned when no object is stored for the key.
public interface MapKeyedReader<K> extends CombinedKeyedReader<K> {
    @Override
    default Float getFloatOrDefault(K elementName, Float fallback) {
        // A missing key and a stored null look the same here. Both return the default without
        // calling the converter, so Convert only ever sees non-null values.
        Object val = this.getObject(elementName);
        return val == null ? fallback : Convert.toFloat(val, fallback);
    }

    @Override
    default Double getDoubleOrDefault(K s, Double defaultValue) {
        Object val = this.getObject(s);
        return val == null ? defaultValue : Convert.toDouble(val, defaultValue);
    }

    @Override
    default BigInteger getBigIntegerOrDefault(K s, BigInteger defaultF) {
        Object val = this.getObject(s);
        return val == null ? defaultF : Convert.toBigInteger(val, defaultF);
    }

    /**
     * Whether a stored string parses as a date is up to Convert; an unparseable value returns f.
     */
    @Override
    default Date getDateOrDefault(K name, Date f) {
        Object val = this.getObject(name);
        return val == null ? f : Convert.toDate(val, f);
    }

    @Override
    default Boolean getBooleanOrDefault(K key, Boolean fallback) {
        Object val = this.getObject(key);
        return val == null ? fallback : Convert.toBool(val, fallback);
    }

    @Override
    default Long getLongOrDefault(K name, Long defaultValue) {
        Object val = this.getObject(name);
        return val == null ? defaultValue : Convert.toLong(val, defaultValue);
    }

    @Override
    default Byte getByteOrDefault(K key, Byte defaultF) {
        Object val = this.getObject(key);
        return val == null ? defaultF : Convert.toByte(val, defaultF);
    }

    /**
     * Convert matches the stored object against enumClass, and an unmatched value yields
     * defaultValue.
     */
    @Override
    default <E extends Enum<E>> E getEnumOrDefault(Class<E> enumClass, K key, E defaultValue) {
        Object val = this.getObject(key);
        return val == null ? defaultValue : Convert.toEnum(enumClass, val, defaultValue);
    }

    @Override
    default BigDecimal getBigDecimalOrDefault(K key, BigDecimal defaultValue) {
        Object val = this.getObject(key);
        return val == null ? defaultValue : Convert.toBigDecimal(val, defaultValue);
    }

    @Override
    default Character getCharacterOrDefault(K name, Character fallback) {
        Object val = this.getObject(name);
        return val == null ? fallback : Convert.toChar(val, fallback);
    }

    /**
     * Example: a stored String "42" gives 42, while a stored "abc" makes Convert fall back, so
     * getIntegerOrDefault(k, 7) returns 7.
     */
    @Override
    default Integer getIntegerOrDefault(K name, Integer defaultValue) {
        Object val = this.getObject(name);
        return val == null ? defaultValue : Convert.toInt(val, defaultValue);
    }

    @Override
    default Short getShortOrDefault(K name, Short fallback) {
        Object val = this.getObject(name);
        return val == null ? fallback : Convert.toShort(val, fallback);
    }

    /**
     * A non-null stored object is turned into its string form by Convert.toStr, so a stored
     * Integer 5 reads as "5".
     */
    @Override
    default String getStringOrDefault(K key, String fallback) {
        Object val = this.getObject(key);
        return val == null ? fallback : Convert.toStr(val, fallback);
    }
}
