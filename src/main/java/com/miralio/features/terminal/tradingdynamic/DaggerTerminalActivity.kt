/*
 * Base activity that injects itself through a component reached via the application, and runs
 * subclass setup only when that component reports a terminal component; otherwise it finishes at
 * once. Subclasses hook in through onInjected before super.onCreate, onCreateX after it, and
 * onDestroyX on teardown. The injected dispatching injector also serves its fragments.
 */
package com.miralio.features.terminal.tradingdynamic

import android.os.Bundle
import com.miralio.core.presentation.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class DaggerTerminalActivity : BaseActivity(), HasAndroidInjector {

    private var injected = false

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    private val disposables = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> {
        return supportFragmentInjector
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        val component =
            (application as DaggerTerminalProfileComponentProvider).provideDaggerTerminalProfileComponent()
        if (component.hasTerminalComponent) {
            component.activityInjector().inject(this)
            injected = true
            onInjected(savedInstanceState)
            super.onCreate(savedInstanceState)
            onCreateX(savedInstanceState)
        } else {
            // Passing null keeps saved fragments from being restored into an activity that
            // finishes without injection.
            super.onCreate(null)
            finish()
        }
    }

    final override fun onDestroy() {
        disposables.clear()
        // Skipped after the early finish, when the injected fields were never set.
        if (injected) onDestroyX()
        super.onDestroy()
    }

    open fun onInjected(savedInstanceState: Bundle?) {}
    open fun onCreateX(savedInstanceState: Bundle?) {}
    open fun onDestroyX() {}
}
