/*
 * Declares a dagger-android subcomponent that injects TradeAccountFragment. That subcomponent's
 * graph includes SmallAccountCardFragmentModule, which is how the fragment instance reaches
 * provideOrigin.
 */
package com.miralio.card.impl.presentation.small.di

import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface SmallAccountCardModule {

    @ContributesAndroidInjector(modules = [SmallAccountCardFragmentModule::class])
    fun provideTradeAccountFragment(): TradeAccountFragment
}
