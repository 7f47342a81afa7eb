/*
 * Fragment base with the same attach-time pp4.b call and r() accessor as the dialog variant. Its
 * two constructors forward to BaseFragment, one of them with a layout resource id.
 */
package com.miralio.android.pa.presentation.base.di

import android.content.Context

import com.miralio.android.pa.presentation.base.BaseFragment

import javax.inject.Inject

import unnamed.lp4
import unnamed.mp4
import unnamed.op4
import unnamed.pp4

abstract class DaggerBaseFragment : BaseFragment, op4 {
    @Inject
    lateinit var childFragmentInjector: mp4<Any>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pp4.b(this)
    }

    constructor() : super()

    constructor(layoutResId: Int) : super(layoutResId)

    override fun r(): lp4<Any> {
        return childFragmentInjector
    }

}
