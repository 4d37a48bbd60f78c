// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2; its registry build is not served
// here): asks for runtime permissions through the activity's result registry and reports the
// answer as an Observable, as the app calls it.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Emits true once every permission is granted, false if any is refused; permissions already
     * held are answered at once without asking.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { isGranted(it) }) return@defer Observable.just(true)
        val answer = SingleSubject.create<Boolean>()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "rxpermissions#" + requests.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            answer.onSuccess(permissions.all { result[it] == true || isGranted(it) })
        }
        launcher.launch(arrayOf(*permissions))
        answer.toObservable()
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
