/*
 * Dialog fragment base that passes itself to pp4.b once it is attached to a context, and returns
 * childFragmentInjector from r().
 */
package com.miralio.android.pa.presentation.base.di

import android.content.Context

import com.miralio.android.pa.presentation.base.BaseDialogFragment

import javax.inject.Inject

import unnamed.lp4
import unnamed.mp4
import unnamed.op4
import unnamed.pp4

abstract class DaggerBaseDialogFragment : BaseDialogFragment(), op4 {
    @Inject
    lateinit var childFragmentInjector: mp4<Any>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called after super.onAttach, so the fragment is already attached when pp4.b receives it.
        pp4.b(this)
    }

    override fun r(): lp4<Any> {
        return childFragmentInjector
    }

}
