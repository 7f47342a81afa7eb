/*
 * Binds the public navigator and fragment-factory interfaces to their implementations, so
 * dependants see only the API types; each Impl must itself be available in the graph.
 */
package com.miralio.movers.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.movers.api.MoversFragmentFactory
import com.miralio.features.movers.api.MoversNavigator
import com.miralio.movers.presentation.MoversFragmentFactoryImpl
import com.miralio.movers.presentation.MoversNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface OpportunityGlobalModule {

    @Binds
    fun bindMoversNavigator(impl: MoversNavigatorImpl): MoversNavigator

    @Binds
    fun bindMoversFragmentFactory(impl: MoversFragmentFactoryImpl): MoversFragmentFactory

}
