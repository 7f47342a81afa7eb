/*
 * Adds injection to the dialog base by calling FragmentInjection.inject in onAttach after the
 * superclass attach, and serves childFragmentInjector through the InjectorHolder contract.
 */
package com.miralio.commons.ui.viewbinding

import android.content.Context
import android.support.v4.media.session.FragmentInjection
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.Binding
import dispatching.DispatchingInjector
import dagger.android.AndroidInjector
import injection.InjectorHolder

abstract class DaggerViewBindingDialogFragment<T : Binding>(
    factory: (LayoutInflater, ViewGroup?) -> T,
) : ViewBindingDialogFragment<T>(factory), InjectorHolder {
    /**
     * injector() returns this lateinit property directly, so any read before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childFragmentInjector: DispatchingInjector

    final override fun injector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * Final here, unlike the bottom-sheet and plain variants, so subclasses cannot change attach
     * handling.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        FragmentInjection.inject(this)
    }
}
