/*
 * Adds injection to the dialog base: after super.onAttach it calls a_2.O(this), and
 * androidInjector returns the injected childFragmentInjector.
 */
package com.miralio.commons.screen.dialog.fragment

import android.content.Context
import android.support.v4.media.session.a_2
import app.injector.DelegateHolder
import injector.AndroidInjector
import injector.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerBaseDialogFragment : BaseDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DelegateHolder

    /**
     * Reading childFragmentInjector before it has been set throws
     * UninitializedPropertyAccessException.
     */
    final override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        a_2.O(this)
    }
}
