/*
 * Bottom-sheet base built on a view-binding factory and injected on attach through Dagger-Android,
 * acting as the injector for its child fragments. The primary constructor takes a two-argument
 * factory, and the secondary one adapts a binding's own inflate method to it.
 */
package com.miralio.core.presentation.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerViewBindingBottomSheetFragment<T : ViewBinding>(factory: (LayoutInflater, ViewGroup?) -> T) :
    ViewBindingBottomSheetDialogFragment<T>(factory), HasAndroidInjector {
    /**
     * Filled in by the injection in onAttach, so reading it earlier throws.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Takes a binding's three-argument inflate; the view is inflated with attachToParent false.
     */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : this({ inflater, parent -> inflate(inflater, parent, false) })

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Comes after super.onAttach so the host chain is available for the lookup.
        AndroidSupportInjection.inject(this)
    }
}
