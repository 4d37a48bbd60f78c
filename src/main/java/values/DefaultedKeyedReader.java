/*
 * Declares keyed getters that each take a value to fall back on. Boxed types let null be passed as
 * that value, and passing null is how CombinedKeyedReader derives each plain getter.
 * MapKeyedReader and PropertyKeyedReader supply most of the bodies.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface DefaultedKeyedReader<K> {
    Object getObjectOrDefault(K key, Object name);

    Float getFloatOrDefault(K elementName, Float fallback);

    Double getDoubleOrDefault(K s, Double defaultValue);

    BigInteger getBigIntegerOrDefault(K s, BigInteger defaultF);

    Date getDateOrDefault(K name, Date f);

    Boolean getBooleanOrDefault(K key, Boolean fallback);

    Long getLongOrDefault(K name, Long defaultValue);

    Byte getByteOrDefault(K key, Byte defaultF);

    <E extends Enum<E>> E getEnumOrDefault(Class<E> enumClass, K key, E defaultValue);

    BigDecimal getBigDecimalOrDefault(K key, BigDecimal defaultValue);

    Character getCharacterOrDefault(K name, Character fallback);

    Integer getIntegerOrDefault(K name, Integer defaultValue);

    Short getShortOrDefault(K name, Short fallback);

    String getStringOrDefault(K key, String fallback);
}
