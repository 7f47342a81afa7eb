/*
 * Dagger module attached to the profile component that binds the signals router and cases
 * interfaces to their implementations, so injection points receive SignalsRouterImpl and
 * SignalsCasesImpl through the interfaces.
 */
package com.miralio.signals.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.signals.presentation.cases.SignalsCases
import com.miralio.signals.presentation.cases.SignalsCasesImpl
import com.miralio.signals.presentation.navigation.SignalsRouter
import com.miralio.signals.presentation.navigation.SignalsRouterImpl

import dagger.Binds
import dagger.Module

@Module
@AttachToProfileComponent
internal interface SignalsFeatureModule {

    @Binds
    fun router(impl: SignalsRouterImpl): SignalsRouter

    @Binds
    fun cases(impl: SignalsCasesImpl): SignalsCases
}
