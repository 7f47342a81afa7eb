/*
 * Dagger module on the application component that binds the PartnerNavigator interface to
 * PartnerNavigatorImpl. Callers that ask for a navigator get the partner web screen launcher.
 */
package com.miralio.partner.features.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.partner.api.PartnerNavigator
import com.miralio.partner.features.impl.presentation.PartnerNavigatorImpl

import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface PartnerGlobalModule {

    @Binds
    fun bindPartnerNavigator(partnerNavigatorImpl: PartnerNavigatorImpl): PartnerNavigator

}
