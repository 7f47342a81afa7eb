/*
 * Dialog-fragment base that builds its view from a view-binding factory, is injected on attach,
 * and then supplies child fragments from childFragmentInjector.
 */
package com.miralio.core.presentation.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.ViewBindingDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerViewBindingDialogFragment<T : ViewBinding>(factory: (LayoutInflater, ViewGroup?) -> T) : ViewBindingDialogFragment<T>(factory),
    HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Child fragments injected with AndroidSupportInjection find this fragment as their nearest
     * host and use this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }
}
