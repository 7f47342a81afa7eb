/*
 * Fragment base injected on attach through Dagger-Android that also acts as the injector for its
 * child fragments. Both constructors pass straight through to BaseFragment, the second with a
 * layout resource.
 */
package com.miralio.core.presentation.di

import android.content.Context
import androidx.annotation.LayoutRes
import com.miralio.core.presentation.BaseFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerBaseFragment : BaseFragment, HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because onAttach precedes onCreate, subclasses can use injected fields from onCreate
        // onward.
        AndroidSupportInjection.inject(this)
    }
}
