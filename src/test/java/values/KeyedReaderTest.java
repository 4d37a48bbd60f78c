/*
 * Tests the default methods of MapKeyedReader and PropertyKeyedReader through lambdas that supply
 * only a lookup with a default, so every typed getter here comes from the interfaces. The map
 * reader converts stored objects: "42" becomes an Integer, 1 becomes true, and 2.5 becomes
 * BigDecimal 2.5. The property reader parses strings and gives the caller's default for text it
 * cannot parse.
 */
package values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class KeyedReaderTest {

    @Test
    public void mapReaderConvertsStoredObjectsAndFallsBackOnMissingKeys() {
        Map<String, Object> map = new HashMap<>();
        map.put("count", "42");
        map.put("on", 1);
        map.put("unit", "SECONDS");
        map.put("price", 2.5);
        MapKeyedReader<String> reader = (key, def) -> map.getOrDefault(key, def);

        assertEquals(Integer.valueOf(42), reader.getInteger("count"));
        assertEquals(Boolean.TRUE, reader.getBoolean("on"));
        assertEquals(TimeUnit.SECONDS, reader.getEnum(TimeUnit.class, "unit"));
        assertEquals(new BigDecimal("2.5"), reader.getBigDecimal("price"));
        // getString turns the same stored "42" back into text.
        assertEquals("42", reader.getString("count"));
        // A missing key gives null from getLong, but gives the default from getLongOrDefault.
        assertNull(reader.getLong("missing"));
        assertEquals(Long.valueOf(7), reader.getLongOrDefault("missing", 7L));
    }

    @Test
    public void propertyReaderParsesStringsAndGivesTheDefaultForUnparsableText() {
        Map<String, String> props = new HashMap<>();
        props.put("port", "8080");
        props.put("ratio", "0.75");
        props.put("bad", "x");
        PropertyKeyedReader<String> reader = (key, def) -> props.getOrDefault(key, def);

        assertEquals(Integer.valueOf(8080), reader.getInteger("port"));
        assertEquals(Double.valueOf(0.75), reader.getDouble("ratio"));
        // "x" does not parse as an integer, so getIntegerOrDefault returns the default 3.
        assertEquals(Integer.valueOf(3), reader.getIntegerOrDefault("bad", 3));
        assertEquals("fallback", reader.getObjectOrDefault("missing", "fallback"));
    }
}
