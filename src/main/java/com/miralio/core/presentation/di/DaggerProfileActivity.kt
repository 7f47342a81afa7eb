/*
 * Activity base injected from a shared static injector rather than the application's, exposing
 * hooks in place of its final onCreate and onDestroy.
 */
package com.miralio.core.presentation.di

import android.app.Activity
import android.os.Bundle
import com.miralio.core.presentation.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Base class for activities injected by the shared profile component injector.
 *
 * Inject fails if no profile component injector is set; the activity then finishes.
 */
abstract class DaggerProfileActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    /**
     * Lets onDestroy skip onDestroyIfInjected for activities that finished without injection.
     */
    private var injected = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (profileComponentInjector != null) {
            profileComponentInjector?.inject(this).also { injected = true }
            super.onCreate(savedInstanceState)
            onInjected(savedInstanceState)
        } else {
            onInjectionFailed()
            // Passes null instead of the saved state, so no fragments are restored into an
            // activity that was never injected.
            super.onCreate(null)
            finish()
        }
    }

    /**
     * Runs only after successful injection and super.onCreate.
     */
    open fun onInjected(savedInstanceState: Bundle?) {}
    open fun onInjectionFailed() {}
    open fun onDestroyIfInjected() {}

    final override fun onDestroy() {
        super.onDestroy()
        if (injected) onDestroyIfInjected()
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    companion object {
        /**
         * Shared by all subclasses, so it must be set before any of them is created.
         */
        var profileComponentInjector: DispatchingAndroidInjector<Activity>? = null
    }
}
