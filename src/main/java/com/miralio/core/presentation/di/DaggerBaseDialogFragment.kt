/*
 * Dialog-fragment base that is injected on attach by its parent fragment, activity or application
 * injector, and in turn injects its own child fragments through childFragmentInjector.
 */
package com.miralio.core.presentation.di

import android.content.Context
import com.miralio.core.presentation.BaseDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerBaseDialogFragment : BaseDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields are set here, before onCreate runs.
        AndroidSupportInjection.inject(this)
    }
}
