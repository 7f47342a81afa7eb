/*
 * Fragment base that combines a view-binding factory with Dagger-Android injection on attach. It
 * also injects its child fragments, and a secondary constructor adapts a binding's inflate method.
 */
package com.miralio.core.presentation.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.ViewBindingFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerViewBindingFragment<T : ViewBinding>(factory: (LayoutInflater, ViewGroup?) -> T) : ViewBindingFragment<T>(factory), HasAndroidInjector {

    /**
     * Takes a binding's three-argument inflate; the view is inflated with attachToParent false.
     */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : this({ inflater, parent -> inflate(inflater, parent, false) })

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Comes after super.onAttach, so the fragment is attached and injection finishes before
        // onCreate.
        AndroidSupportInjection.inject(this)
    }
}
