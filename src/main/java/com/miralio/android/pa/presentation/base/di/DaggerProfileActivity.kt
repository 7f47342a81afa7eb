/*
 * Activity base that gets an activity injector from TraderApp's app component in onCreate, applies
 * it to itself, and then hands control to subclasses through the onInjectedCreate,
 * onInjectionFailed and onInjectedDestroy hooks. onCreate and onDestroy are final, so subclass
 * setup and teardown belong in these hooks. The injected flag records whether the injection branch
 * ran, and onDestroy checks it so that onInjectedDestroy only follows onInjectedCreate.
 */
package com.miralio.android.pa.presentation.base.di

import android.app.Activity
import android.os.Bundle

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.presentation.base.BaseActivity

import javax.inject.Inject

import unnamed.lp4
import unnamed.mp4
import unnamed.op4

abstract class DaggerProfileActivity : BaseActivity(), op4 {
    @Inject
    lateinit var fragmentInjector: mp4<Any>

    /**
     * Set only in the branch that calls activityInjector.h, and stays false on the failure path.
     */
    private var injected = false

    override fun r(): lp4<Any> {
        return fragmentInjector
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (TraderApp.appComponent() != null) {
            val component = TraderApp.appComponent()
            if (component != null) {
                val activityInjector: mp4<Activity>? = component.activityInjector()
                if (activityInjector != null) {
                    activityInjector.h(this)
                    injected = true
                    super.onCreate(savedInstanceState)
                    onInjectedCreate(savedInstanceState)
                }
            }
        } else {
            // Without an app component the activity cannot be injected, so it closes itself
            onInjectionFailed()
            // Passing null restores no saved state for an activity that finishes straight away.
            super.onCreate(null)
            finish()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (injected) {
            onInjectedDestroy()
        }
    }

    open fun onInjectedCreate(b: Bundle?) {

    }

    open fun onInjectionFailed() {

    }

    open fun onInjectedDestroy() {

    }
}
