/*
 * Joins the plain and defaulted reader contracts so that an implementor writes only the OrDefault
 * methods. A missing or unconvertible value then comes out of a plain getter as null whenever the
 * defaulted method falls back to its default.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

// Each plain getter delegates to its defaulted variant with a null default.
public interface CombinedKeyedReader<K> extends KeyedReader<K>, DefaultedKeyedReader<K> {
    @Override
    default Integer getInteger(K attribute) {
        return this.getIntegerOrDefault(attribute, null);
    }

    @Override
    default Float getFloat(K attribute) {
        return this.getFloatOrDefault(attribute, null);
    }

    @Override
    default Double getDouble(K element) {
        return this.getDoubleOrDefault(element, null);
    }

    @Override
    default BigInteger getBigInteger(K attribute) {
        return this.getBigIntegerOrDefault(attribute, null);
    }

    @Override
    default Boolean getBoolean(K tag) {
        return this.getBooleanOrDefault(tag, null);
    }

    @Override
    default Short getShort(K elementName) {
        return this.getShortOrDefault(elementName, null);
    }

    @Override
    default String getString(K key) {
        return this.getStringOrDefault(key, null);
    }

    @Override
    default Character getCharacter(K propertyName) {
        return this.getCharacterOrDefault(propertyName, null);
    }

    @Override
    default Date getDate(K name) {
        return this.getDateOrDefault(name, null);
    }

    /**
     * The enum class is forwarded because the erased type E cannot be recovered at run time.
     */
    @Override
    default <E extends Enum<E>> E getEnum(Class<E> enumClass, K name) {
        return this.getEnumOrDefault(enumClass, name, null);
    }

    @Override
    default Long getLong(K attributeName) {
        return this.getLongOrDefault(attributeName, null);
    }

    /**
     * getObject also routes through getObjectOrDefault. An implementor that builds the other
     * defaulted getters on getObject must still supply getObjectOrDefault itself, and
     * MapKeyedReader leaves it to its implementors.
     */
    @Override
    default Object getObject(K name) {
        return this.getObjectOrDefault(name, null);
    }

    @Override
    default Byte getByte(K propertyName) {
        return this.getByteOrDefault(propertyName, null);
    }

    @Override
    default BigDecimal getBigDecimal(K propertyName) {
        return this.getBigDecimalOrDefault(propertyName, null);
    }
}
