/*
 * Exposes the terminal's activity injector to the trading-dynamic feature through TraderApp's
 * current profile component, resolved again on every access.
 */
package com.miralio.android.pa.di.feature.terminal

import android.app.Activity
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.terminal.di.component.TerminalComponent
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalProfileComponent
import dagger.android.DispatchingAndroidInjector

class DaggerTerminalProfileComponentImpl : DaggerTerminalProfileComponent {

    /**
     * Null if the profile component, its terminal or that terminal's connection is null.
     */
    val terminalComponent: TerminalComponent?
        get() = TraderApp.profileComponent?.terminal()?.connection

    /**
     * Check hasTerminalComponent before calling, or the !! throws when the chain yields null.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return terminalComponent!!.activityInjector()
    }

    override val hasTerminalComponent: Boolean
        get() = terminalComponent != null
}
