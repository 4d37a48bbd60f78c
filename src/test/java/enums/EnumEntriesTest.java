/*
 * Checks EnumEntries lists made by EnumEntriesFunctionsKt. The list from enumEntries takes a
 * supplier of the constants array, must not call it before first use, and then calls it once for
 * size, get, indexOf and contains together. The list from enumEntriesOf wraps an array and must
 * come back from Java serialization equal, element by element, to TimeUnit.values().
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class EnumEntriesTest {

    @Test
    public void listsTheConstantsLazilyByOrdinal() {
        AtomicInteger reads = new AtomicInteger();
        EnumEntries<TimeUnit> entries = EnumEntriesFunctionsKt.enumEntries(() -> {
            reads.incrementAndGet();
            return TimeUnit.values();
        });
        assertEquals(0, reads.get());
        assertEquals(TimeUnit.values().length, entries.size());
        assertEquals(TimeUnit.SECONDS, entries.get(TimeUnit.SECONDS.ordinal()));
        assertEquals(TimeUnit.DAYS.ordinal(), entries.indexOf(TimeUnit.DAYS));
        assertTrue(entries.contains(TimeUnit.HOURS));
        // The single read shows that the array fetched on first use is kept for the later calls.
        assertEquals(1, reads.get());
        // get(-1) must throw IndexOutOfBoundsException. The AssertionError is reached only if
        // get(-1) returns normally.
        try {
            entries.get(-1);
            throw new AssertionError("a negative index was read");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void serializesAsTheEnumClass() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(EnumEntriesFunctionsKt.enumEntriesOf(TimeUnit.values()));
        }
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The expected value is a plain List, so the deserialized object must compare as a list by
        // element and order.
        assertEquals(java.util.Arrays.asList(TimeUnit.values()), back);
        assertFalse(((EnumEntries<?>) back).isEmpty());
    }
}
