/*
 * Declares the plain keyed getters, one per boxed type plus Object and enum. Boxed returns let a
 * getter answer null, which CombinedKeyedReader relies on when it forwards each call with a null
 * default.
 */
package values;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface KeyedReader<K> {
    Integer getInteger(K attribute);

    Float getFloat(K attribute);

    Double getDouble(K element);

    BigInteger getBigInteger(K attribute);

    Boolean getBoolean(K tag);

    Short getShort(K elementName);

    String getString(K key);

    Character getCharacter(K propertyName);

    Date getDate(K name);

    <E extends Enum<E>> E getEnum(Class<E> enumClass, K name);

    Long getLong(K attributeName);

    Object getObject(K name);

    Byte getByte(K propertyName);

    BigDecimal getBigDecimal(K propertyName);
}
