/*
 * Dagger module attached to the application component that binds the RalsaRex navigator API to its
 * implementation class, so callers depend only on the RalsaRexNavigator interface.
 */
package com.miralio.features.ralsarex.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.ralsarex.api.RalsaRexNavigator
import com.miralio.features.ralsarex.impl.RalsaRexNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface RalsaRexModule {

    /**
     * RalsaRexNavigatorImpl is supplied wherever RalsaRexNavigator is injected.
     */
    @Binds
    fun bindRalsaRexNavigator(impl: RalsaRexNavigatorImpl): RalsaRexNavigator

}
