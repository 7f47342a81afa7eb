/*
 * Registers the trading events activity for injection in the profile component, giving it an
 * activity-scoped subcomponent built from TradingEventsActivityModule.
 */
package com.miralio.jalnetra.ui.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface TradingEventsActivityProfileModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [TradingEventsActivityModule::class])
    fun bindTradingEventsActivity(): TradingEventsActivity
}
