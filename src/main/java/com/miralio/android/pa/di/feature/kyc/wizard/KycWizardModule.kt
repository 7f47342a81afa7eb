/*
 * Binds the KYC wizard's init-data provider interface to KycWizardInitDataFactoryProvider, which
 * in turn needs a KYCWebActivity in the graph.
 */
package com.miralio.android.pa.di.feature.kyc.wizard

import com.miralio.features.kyc.impl.presentation.wizard.factories.KycWizardInitDataFactory

import dagger.Binds
import dagger.Module

@Module
internal interface KycWizardModule {

    @Binds
    fun bindInitDataFactoryProvider(
        provider: KycWizardInitDataFactoryProvider
    ): KycWizardInitDataFactory.Provider
}
