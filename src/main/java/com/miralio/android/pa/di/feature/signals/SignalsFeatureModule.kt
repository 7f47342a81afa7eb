/*
 * Dagger module that binds this package's router and cases to the signals feature interfaces of
 * the same simple names.
 */
package com.miralio.android.pa.di.feature.signals

import dagger.Binds
import dagger.Module

@Module
interface SignalsFeatureModule {

    @Binds
    fun router(impl: SignalsRouter): com.miralio.signals.presentation.navigation.SignalsRouter

    @Binds
    fun cases(impl: SignalsCases): com.miralio.signals.presentation.cases.SignalsCases
}
