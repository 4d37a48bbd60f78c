/*
 * Robolectric tests of the beacon utilities: a fixed-capacity int ring buffer, reading a beacon
 * from raw advertisement bytes and writing beacons as JSON, distance between coordinates, number
 * and stack-trace formatting, log calls reaching LogSettings.logListener, and wake-lock acquire
 * and release. Robolectric supplies the Bluetooth adapter, application and power-manager shadow
 * these need; the static log listener is the only state one test changes for others.
 */
package app.beacon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.os.PowerManager;

import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class BeaconUtilsTest {

    @Test
    public void ringBufferKeepsTheLastValuesInOrderAndTheirSum() {
        IntRingBuffer ring = new IntRingBuffer(4);
        // Six values into a capacity of four: 1 and 2 are pushed out, leaving 3, 4, 5, 6 from
        // oldest (index 0) to newest (index 3) and a running sum of 18.
        for (int v = 1; v <= 6; v++) {
            ring.add(v);
        }
        assertEquals(4, ring.size());
        assertEquals(3, ring.get(0));
        assertEquals(6, ring.get(3));
        assertEquals(3 + 4 + 5 + 6, ring.sum);
        try {
            // Index 4 equals the size, so reading it must throw ArrayIndexOutOfBoundsException.
            ring.get(4);
            throw new AssertionError("index past the size was read");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void readsAnIBeaconAdvertisementAndWritesItAsJson() throws Exception {
        byte[] raw = new byte[30];
        // Bytes 4 and 5 must hold these values for the bytes to be read as a beacon; the all-zero
        // array below gives null.
        raw[4] = 0x02;
        raw[5] = 0x15;
        // Major is read big-endian from bytes 22 and 23, 1 * 256 + 2 = 258; minor from bytes 24
        // and 25, 0 * 256 + 7 = 7.
        raw[22] = 0x01;
        raw[23] = 0x02;
        raw[25] = 0x07;
        BeaconInfo beacon = BeaconInfo.parseFromAdvertisement(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC"), -60, raw);
        assertEquals(258, beacon.getMajor());
        assertEquals(7, beacon.getMinor());
        assertNull(BeaconInfo.parseFromAdvertisement(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC"), -60, new byte[30]));

        JSONArray json = new JSONArray(BeaconInfo.toJsonArray(Collections.singletonList(beacon)));
        assertEquals("00:11:22:AA:BB:CC", json.getJSONObject(0).getString("mac"));
        assertEquals(-60, json.getJSONObject(0).getInt("rssi"));
        assertEquals("[]", BeaconInfo.toJsonArray(null));
    }

    @Test
    public void distanceFormattingAndTraces() {
        // One degree of latitude on this sphere is about 111.32 km.
        assertEquals(111319.49, GeoUtils.distanceMeters(0, 0, 1, 0), 0.01);
        assertEquals("[1.50,2.00]", ByteArrayUtils.doubleArrayToString(new double[] {1.5, 2}, 2, true));
        // A trace caused by UnknownHostException comes back as the fixed text "no crash"; other
        // traces come back on one line.
        assertEquals("no crash", LogUtils.stackTraceToString(new RuntimeException(new UnknownHostException("x"))));
        assertFalse(LogUtils.stackTraceToString(new IllegalStateException("boom")).contains("\n"));
    }

    @Test
    public void warningsReachTheLogListenerWithTheirCode() {
        List<String> heard = new ArrayList<>();
        LogSettings.logListener = (code, tag, msg) -> heard.add(code + " " + tag + " " + msg);
        LogUtils.logWarning("scan", "weak");
        LogUtils.logInfo("scan", "found");
        // The listener is cleared before the checks, so a failed assertion cannot leave it set for
        // later tests.
        LogSettings.logListener = null;
        assertEquals("1004 scan weak", heard.get(0));
        assertEquals("1006 scan found", heard.get(1));
    }

    @Test
    public void wakeLockIsHeldUntilReleased() throws Exception {
        WakeLockHelper.acquireWakeLock(RuntimeEnvironment.getApplication());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        WakeLockHelper.releaseWakeLock();
        assertFalse(lock.isHeld());
    }
}
