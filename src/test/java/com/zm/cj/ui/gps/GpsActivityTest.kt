/*
 * Feeds pressure readings to GpsActivity through the shadow SensorManager and checks the texts in
 * its generated binding fields. These are the live height for each reading, the first reading's
 * height kept as the start, and a floor count typed into mboundView1 turned into metres and added
 * to that start. The second test adds no sensor and expects the no-barometer text.
 */
package com.zm.cj.ui.gps

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import app.databinding.GpsBindingImpl
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class GpsActivityTest {
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!

    private fun read(sensor: Sensor, hPa: Float) {
        // Sends one event carrying a single hPa value, then idles so the text update is done
        // before any assertion.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(hPa)).build())
        idle()
    }

    /** Nothing in the app opens this screen; it is started as it stands. */
    @Test
    fun showsTheBarometerHeightAndAddsThreeMetresAFloorToTheFirstReading() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
        shadowOf(sensors).addSensor(sensor)
        val activity = Robolectric.buildActivity(GpsActivity::class.java).setup().get()
        val b: GpsBindingImpl = activity.binding()
        read(sensor, 1000f)
        assertEquals("气压实时高度： 111.04", b.mboundView2.text.toString())
        read(sensor, 990f)
        assertEquals("气压实时高度： 195.82", b.mboundView2.text.toString())
        assertEquals("初始高度： 111.04", b.mboundView4.text.toString())
        // Worked numbers: 1000 hPa shows 111.04 and 990 shows 195.82, while the start stays
        // 111.04. Floor 4 gives 4 × 3 = 12.0, and 111.04 + 12.0 = 123.04.
        b.mboundView1.setText("4")
        idle()
        assertEquals("计算楼层高度: 12.0", b.mboundView3.text.toString())
        assertEquals("计算结果高度：123.04", b.mboundView5.text.toString())
    }

    @Test
    fun aPhoneWithoutABarometerSaysSo() {
        // No pressure sensor is added in this test, so the screen finds none.
        val activity = Robolectric.buildActivity(GpsActivity::class.java).setup().get()
        idle()
        assertEquals("手机没有气压传感器", activity.binding<GpsBindingImpl>().mboundView2.text.toString())
    }
}
