package values;

import g5.d_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

// Converts the stored object; the default is returned when no object is stored for the key.
public interface MapKeyedReader<K> extends CombinedKeyedReader<K> {
    /**
     * getObject comes from CombinedKeyedReader and calls getObjectOrDefault(key, null), which
     * stays abstract here. An implementation must read storage there directly, because calling any
     * getter from it would recurse.
     */
    @Override
    default Float getFloatOrDefault(K elementName, Float fallback) {
        // A missing key and a stored null look the same here. Both return the default without
        // calling the converter, so d_2 only ever sees non-null values.
        Object val = this.getObject(elementName);
        return val == null ? fallback : d_2.a0(val, fallback);
    }

    @Override
    default Double getDoubleOrDefault(K s, Double defaultValue) {
        Object val = this.getObject(s);
        return val == null ? defaultValue : d_2.V(val, defaultValue);
    }

    @Override
    default BigInteger getBigIntegerOrDefault(K s, BigInteger defaultF) {
        Object val = this.getObject(s);
        return val == null ? defaultF : d_2.F(val, defaultF);
    }

    @Override
    default Date getDateOrDefault(K name, Date f) {
        Object val = this.getObject(name);
        return val == null ? f : d_2.T(val, f);
    }

    @Override
    default Boolean getBooleanOrDefault(K key, Boolean fallback) {
        Object val = this.getObject(key);
        return val == null ? fallback : d_2.H(val, fallback);
    }

    @Override
    default Long getLongOrDefault(K name, Long defaultValue) {
        Object val = this.getObject(name);
        return val == null ? defaultValue : d_2.n0(val, defaultValue);
    }

    @Override
    default Byte getByteOrDefault(K key, Byte defaultF) {
        Object val = this.getObject(key);
        return val == null ? defaultF : d_2.K(val, defaultF);
    }

    @Override
    default <E extends Enum<E>> E getEnumOrDefault(Class<E> enumClass, K key, E defaultValue) {
        Object val = this.getObject(key);
        return val == null ? defaultValue : d_2.Y(enumClass, val, defaultValue);
    }

    @Override
    default BigDecimal getBigDecimalOrDefault(K key, BigDecimal defaultValue) {
        Object val = this.getObject(key);
        return val == null ? defaultValue : d_2.D(val, defaultValue);
    }

    @Override
    default Character getCharacterOrDefault(K name, Character fallback) {
        Object val = this.getObject(name);
        return val == null ? fallback : d_2.N(val, fallback);
    }

    @Override
    default Integer getIntegerOrDefault(K name, Integer defaultValue) {
        Object val = this.getObject(name);
        return val == null ? defaultValue : d_2.g0(val, defaultValue);
    }

    @Override
    default Short getShortOrDefault(K name, Short fallback) {
        Object val = this.getObject(name);
        return val == null ? fallback : d_2.z0(val, fallback);
    }

    @Override
    default String getStringOrDefault(K key, String fallback) {
        // A stored value that is not a String still goes through the converter rather than being
        // cast.
        Object val = this.getObject(key);
        return val == null ? fallback : d_2.C0(val, fallback);
    }
}
