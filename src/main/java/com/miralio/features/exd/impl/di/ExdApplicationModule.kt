/*
 * Exposes the feature's fragment factory and navigator through the api-module interfaces, so
 * consumers depend only on ExdFragmentFactory and ExdNavigator. Each @Binds needs its
 * implementation class to be obtainable from the application graph.
 */
package com.miralio.features.exd.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.features.exd.impl.presentation.common.factories.ExdFragmentFactoryImpl
import com.miralio.features.exd.impl.presentation.common.navigator.ExdNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface ExdApplicationModule {

    @Binds
    fun bindFragmentFactory(factory: ExdFragmentFactoryImpl): ExdFragmentFactory

    @Binds
    fun bindExdNavigator(exdNavigatorImpl: ExdNavigatorImpl): ExdNavigator
}
