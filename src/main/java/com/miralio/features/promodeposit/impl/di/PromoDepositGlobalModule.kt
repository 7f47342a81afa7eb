/*
 * Dagger module attached to the application component that binds PromoDepositNavigator to
 * PromoDepositNavigatorImpl for every injection site.
 */
package com.miralio.features.promodeposit.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.promodeposit.impl.utils.PromoDepositNavigatorImpl
import com.miralio.promodeposit.api.PromoDepositNavigator
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface PromoDepositGlobalModule {

    @Binds
    fun bindPromoDepositNavigator(impl: PromoDepositNavigatorImpl): PromoDepositNavigator

}
