/*
 * Base fragment that creates a ViewModelProvider scoped to itself in onCreate and, in onDestroy,
 * disposes the Rx subscriptions that subclasses add to disposables.
 */
package com.zm.cj.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 基类Fragment
 */
open class BaseFragment : Fragment() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    lateinit var provider: ViewModelProvider

    /**
     * Calling this before onCreate throws, because provider is not yet set.
     */
    inline fun <reified T : ViewModel> getViewModel(): T = provider.get(T::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provider = ViewModelProvider(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

}
