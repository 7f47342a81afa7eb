package com.miralio.card.impl.presentation.big.di

import com.miralio.card.impl.presentation.big.AccountCardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module contributing the injector for [AccountCardFragment], using [BigAccountCardFragmentModule].
 */
@Module
internal interface BigAccountCardModule {

    /**
     * Generates the fragment's subcomponent; BigAccountCardFragmentModule bindings are installed
     * only inside it.
     */
    @ContributesAndroidInjector(modules = [BigAccountCardFragmentModule::class])
    fun provideAccountCardsFragment(): AccountCardFragment
}
