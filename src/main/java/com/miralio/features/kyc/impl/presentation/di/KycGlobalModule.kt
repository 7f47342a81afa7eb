/*
 * Binds the KYC fragment factory and screen navigator interfaces to their implementations, so
 * callers can ask for the interfaces without depending on the implementation classes.
 */
package com.miralio.features.kyc.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.kyc.api.presentation.wizard.factories.KycFragmentFactory
import com.miralio.features.kyc.impl.presentation.commons.KycFragmentFactoryImpl
import com.miralio.features.kyc.impl.presentation.screen.KycScreenNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface KycGlobalModule {

    @Binds
    fun bindKycFragmentFactory(impl: KycFragmentFactoryImpl): KycFragmentFactory

    @Binds
    fun bindKycScreenNavigator(impl: KycScreenNavigatorImpl): KycScreenNavigator
}
