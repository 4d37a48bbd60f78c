/*
 * Suits sources that hold only text. Every typed getter goes through getString, which
 * CombinedKeyedReader routes to getStringOrDefault with a null default, so getStringOrDefault is
 * the one method an implementor must add. A missing key reaches Convert as null and comes back as
 * the fallback.
 */
package values;

import cn.hutool.core.convert.Convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

// Every value is read as a string first and then converted, falling back to the default.
public interface PropertyKeyedReader<K> extends CombinedKeyedReader<K> {
    /**
     * Even getObject yields a String here, and a non-null default is handed down in its string
     * form. For example, getObjectOrDefault(k, 5) passes "5" as the fallback rather than the
     * Integer 5.
     */
    @Override
    default Object getObjectOrDefault(K key, Object name) {
        return this.getStringOrDefault(key, name == null ? null : name.toString());
    }

    @Override
    default Float getFloatOrDefault(K elementName, Float fallback) {
        return Convert.toFloat(this.getString(elementName), fallback);
    }

    @Override
    default Double getDoubleOrDefault(K s, Double defaultValue) {
        return Convert.toDouble(this.getString(s), defaultValue);
    }

    @Override
    default BigInteger getBigIntegerOrDefault(K s, BigInteger defaultF) {
        return Convert.toBigInteger(this.getString(s), defaultF);
    }

    @Override
    default Date getDateOrDefault(K name, Date f) {
        return Convert.toDate(this.getString(name), f);
    }

    /**
     * Example: a stored "true" reads as Boolean.TRUE, and a missing key gives fallback.
     */
    @Override
    default Boolean getBooleanOrDefault(K key, Boolean fallback) {
        return Convert.toBool(this.getString(key), fallback);
    }

    @Override
    default Long getLongOrDefault(K name, Long defaultValue) {
        return Convert.toLong(this.getString(name), defaultValue);
    }

    @Override
    default Byte getByteOrDefault(K key, Byte defaultF) {
        return Convert.toByte(this.getString(key), defaultF);
    }

    @Override
    default <E extends Enum<E>> E getEnumOrDefault(Class<E> enumClass, K key, E defaultValue) {
        return Convert.toEnum(enumClass, this.getString(key), defaultValue);
    }

    @Override
    default BigDecimal getBigDecimalOrDefault(K key, BigDecimal defaultValue) {
        return Convert.toBigDecimal(this.getString(key), defaultValue);
    }

    @Override
    default Character getCharacterOrDefault(K name, Character fallback) {
        return Convert.toChar(this.getString(name), fallback);
    }

    @Override
    default Integer getIntegerOrDefault(K name, Integer defaultValue) {
        return Convert.toInt(this.getString(name), defaultValue);
    }

    @Override
    default Short getShortOrDefault(K name, Short fallback) {
        return Convert.toShort(this.getString(name), fallback);
    }
}
