/*
 * Combines ViewBindingFragment's binding lifetime with the attach-time pp4.b call, and returns
 * childFragmentInjector from r().
 */
package com.miralio.android.pa.presentation.base.di

import android.content.Context

import com.miralio.android.pa.presentation.base.ViewBindingFragment

import javax.inject.Inject

import unnamed.lp4
import unnamed.mp4
import unnamed.op4
import unnamed.pp4
import unnamed.wo

abstract class DaggerViewBindingFragment<T : wo> : ViewBindingFragment<T>(), op4 {
    @Inject
    lateinit var childFragmentInjector: mp4<Any>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onCreateView in the fragment lifecycle, so this call happens
        // before createBinding runs.
        pp4.b(this)
    }

    override fun r(): lp4<Any> {
        return childFragmentInjector
    }
}
