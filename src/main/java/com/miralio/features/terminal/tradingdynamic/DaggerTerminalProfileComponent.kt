/*
 * Reports whether a terminal component is available and supplies the injector that activities use
 * against it.
 */
package com.miralio.features.terminal.tradingdynamic

import android.app.Activity
import dagger.android.DispatchingAndroidInjector

interface DaggerTerminalProfileComponent {
    val hasTerminalComponent: Boolean
    fun activityInjector(): DispatchingAndroidInjector<Activity>
}
