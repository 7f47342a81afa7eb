/*
 * Dagger module that binds AccountCardFragmentFactoryImpl as the AccountCardFragmentFactory
 * implementation, attached to the application component, so the interface can be injected there.
 */
package com.miralio.card.impl.di

import com.miralio.card.api.AccountCardFragmentFactory
import com.miralio.card.impl.presentation.utils.AccountCardFragmentFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface AccountCardGlobalModule {

    @Binds
    fun bindAccountCardFragmentFactory(
        impl: AccountCardFragmentFactoryImpl
    ): AccountCardFragmentFactory
}
