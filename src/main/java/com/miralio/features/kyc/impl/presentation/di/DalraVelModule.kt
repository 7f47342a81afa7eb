/*
 * Tells Dagger which KYC implementations to supply: three interface-to-implementation bindings
 * plus a generated Android injector for KYCWebActivity. As an interface of abstract @Binds methods
 * it adds no runtime code, and each implementation needs an @Inject constructor for the graph to
 * compile.
 */
package com.miralio.features.kyc.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory
import com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity
import com.miralio.features.kyc.impl.presentation.screen.KYCWizardIntentFactoryImpl
import com.miralio.features.kyc.impl.presentation.screen.KycExternalNavigator
import com.miralio.features.kyc.impl.presentation.screen.KycExternalNavigatorImpl
import com.miralio.features.kyc.impl.presentation.state.KYCStateMachineImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface DalraVelModule {
    @Binds
    fun bindKYCStateMachine(impl: KYCStateMachineImpl): KYCStateMachine

    /**
     * Dagger generates a subcomponent for KYCWebActivity, so the activity gets its members
     * injected when it is created.
     */
    @ContributesAndroidInjector
    fun bindKYCWebActivity(): KYCWebActivity

    @Binds
    fun bindKYCWizardIntentFactoryImpl(factory: KYCWizardIntentFactoryImpl): KYCWizardIntentFactory

    @Binds
    fun bindKycExternalNavigator(impl: KycExternalNavigatorImpl): KycExternalNavigator
}
