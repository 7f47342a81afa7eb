/*
 * Wires the price-alerts feature into Dagger: it binds storage, routing, message and
 * connection-initializer implementations to their interfaces, and pulls in the network module for
 * the socket provider plus ScreensModule for UI injection. ScreensModule binds the flow fragment
 * factory and generates Android injectors so PriceAlertsFlowFragment and PriceAlertsActivity can
 * receive these bindings.
 */
package com.miralio.android.pa.di.feature.pricealert

import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.features.pricealert.impl.data.storage.PriceAlertConfigStorage
import com.miralio.features.pricealert.impl.data.storage.PriceAlertConfigStorageImpl
import com.miralio.features.pricealert.impl.di.PriceAlertsFlowFragmentModule
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsExternalRouter
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsExternalRouterProxy
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouter
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouterImpl
import com.miralio.features.pricealert.impl.presentation.flow.activities.PriceAlertsActivity
import com.miralio.features.pricealert.impl.presentation.flow.factory.PriceAlertsFlowFragmentFactoryImpl
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.pricealert.impl.presentation.messages.PriceAlertMessagesProvider
import com.miralio.features.pricealert.impl.presentation.messages.PriceAlertMessagesProviderImpl
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [PriceAlertNetworkModule::class, PriceAlertsFeatureModule.ScreensModule::class])
internal interface PriceAlertsFeatureModule {

    @Binds
    fun storage(impl: PriceAlertConfigStorageImpl): PriceAlertConfigStorage

    @Binds
    fun externalRouter(impl: PriceAlertsExternalRouterProxy): PriceAlertsExternalRouter

    @Binds
    fun router(impl: PriceAlertsRouterImpl): PriceAlertsRouter

    @Binds
    fun messageProvider(impl: PriceAlertMessagesProviderImpl): PriceAlertMessagesProvider

    @Binds
    fun messageFactory(impl: PriceAlertMessagesFactoryImpl): PriceAlertMessagesFactory

    @Binds
    fun initializer(impl: PriceAlertsConnectionInitializerImpl): PriceAlertsConnectionInitializer

    @Module
    interface ScreensModule {

        @Binds
        fun flowFactory(impl: PriceAlertsFlowFragmentFactoryImpl): PriceAlertsFlowFragmentFactory

        /**
         * Generates a subcomponent for PriceAlertsFlowFragment that also installs
         * PriceAlertsFlowFragmentModule, so the fragment's injection sees that module's bindings
         * on top of this module's.
         */
        @ContributesAndroidInjector(
            modules = [
                PriceAlertsFlowFragmentModule::class
            ]
        )
        fun priceAlertsFlowFragment(): PriceAlertsFlowFragment

        /**
         * Generates an injector subcomponent for PriceAlertsActivity with no extra modules.
         */
        @ContributesAndroidInjector
        fun bindPriceAlertsActivity(): PriceAlertsActivity
    }
}
