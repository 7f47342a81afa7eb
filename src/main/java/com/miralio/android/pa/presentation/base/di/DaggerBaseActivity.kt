/*
 * Activity base that passes itself to kp4.a before the superclass onCreate runs, and returns the
 * injected fragmentInjector from r().
 */
package com.miralio.android.pa.presentation.base.di

import android.os.Bundle

import com.miralio.android.pa.presentation.base.BaseActivity

import javax.inject.Inject

import unnamed.kp4
import unnamed.lp4
import unnamed.mp4
import unnamed.op4

abstract class DaggerBaseActivity : BaseActivity(), op4 {
    @Inject
    lateinit var fragmentInjector: mp4<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate, so this call sees the activity before any base-class
        // creation work runs.
        kp4.a(this)
        super.onCreate(savedInstanceState)
    }

    override fun r(): lp4<Any> {
        return fragmentInjector
    }
}
