/*
 * Holds the observable page title that H5Activity fills from its intent and binds to its layout.
 */
package com.zm.cj.ui.h5

import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class H5ViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()

}
