/*
 * Holds the observable text fields the Gps layout binds to. GpsActivity writes the live and first
 * heights into them and derives the geo and last lines from floor. isFirst records that the
 * baseline height has been captured.
 */
package com.zm.cj.ui.gps

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

class GpsViewModel : BaseViewModel() {
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val gps = ObservableField<String>()
    val geo = ObservableField<String>()
    val first = ObservableField<String>()
    val firstNumber = ObservableField<String>()
    val last = ObservableField<String>()
    val floor = ObservableField<String>()
    val isFirst = ObservableBoolean(false)
}
