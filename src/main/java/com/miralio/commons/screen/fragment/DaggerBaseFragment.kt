/*
 * Adds injection to BaseFragment: after super.onAttach it calls a_2.O(this), and androidInjector
 * returns the injected childFragmentInjector.
 */
package com.miralio.commons.screen.fragment

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.annotation.LayoutRes
import app.injector.DelegateHolder
import injector.AndroidInjector
import injector.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerBaseFragment : BaseFragment, HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DelegateHolder

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Reading childFragmentInjector before it has been set throws
     * UninitializedPropertyAccessException.
     */
    final override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * Not final here, so a subclass override that skips super also skips the a_2.O(this) call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        a_2.O(this)
    }
}
