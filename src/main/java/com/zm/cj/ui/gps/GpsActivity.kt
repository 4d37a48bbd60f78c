/*
 * Turns pressure-sensor readings into a height shown on screen and adds a floor-based estimate on
 * top of a baseline height. onCreate must create the view model before initViews, which looks up
 * the sensor and watches the floor field. onResume and onPause register and unregister the
 * listener. Each reading updates the live height, and the first reading is also stored as the
 * baseline.
 */
package com.zm.cj.ui.gps

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ext.onChanged
import app.databinding.GpsBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

class GpsActivity : AppBaseActivity(), SensorEventListener {

    private lateinit var vm: GpsViewModel
    private lateinit var binding: GpsBinding
    private lateinit var sensorManager: SensorManager
    private lateinit var mPressure: Sensor

    override fun initViews() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager//获取传感器服务
        try {
            // If the device has no pressure sensor, the null assignment to the non-null field
            // throws, so the error text is shown and mPressure stays uninitialized.
            mPressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)//获取气压传感器
        } catch (e: Exception) {
            vm.gps.set("手机没有气压传感器")
        }
        vm.floor.onChanged {
            // An empty or null floor entry is ignored.
            if (it.get()?.isNotEmpty() != true) return@onChanged
            // Each floor counts as 3 units; for example, floor "2" gives 6.0, and with a baseline
            // of "10.00" the result line shows 16.0.
            vm.geo.set("计算楼层高度: ${vm.floor.get()?.toDouble()?.times(3)}")
            vm.last.set("计算结果高度：${vm.firstNumber.get()?.toDouble()?.plus(vm.floor.get()?.toDouble()?.times(3)!!)}")
        }
    }


    override fun bindEvents() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = GpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(GpsViewModel::class.java)
        binding.viewModel = vm
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers only when a sensor was found in initViews.
        if (::mPressure.isInitialized) {
            sensorManager.registerListener(this, mPressure, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUI()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val value = event!!.values[0]
        val pattern: DecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT)) //控制气压保留小数点后多少位
        pattern.roundingMode
        val press = pattern.format(value)
        val atmosphere = press.toDouble()

        // At 1013.25 the ratio and its power are both 1, so the height is 0.
        val high: Double = 44330000 * (1 - atmosphere.div(1013.25).pow(1 / 5255.0))
        vm.gps.set("气压实时高度： ${pattern.format(high)}")
        // Only the first reading is kept as the baseline; setting isFirst stops later readings
        // from replacing it.
        if (vm.isFirst.get() != true) {
            vm.first.set("初始高度： ${pattern.format(high)}")
            vm.firstNumber.set(pattern.format(high))
            vm.isFirst.set(true)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
