/*
 * Binds the customer id generator's value selector and UUID provider interfaces to their random
 * implementations, so Dagger injects those wherever either interface is requested.
 */
package com.miralio.android.pa.di.module.appsflyer

import com.miralio.android.pa.utils.initializers.library.appsflier.CustomerIdGenerator
import dagger.Binds
import dagger.Module

@Module(includes = [AppsFlyerModule.CustomerIdGeneratorModule::class])
interface AppsFlyerModule {
    @Module
    interface CustomerIdGeneratorModule {
        @Binds
        fun valueSelector(impl: CustomerIdGenerator.RandomValueSelector): CustomerIdGenerator.ValueSelector

        @Binds
        fun uuidProvider(impl: CustomerIdGenerator.RandomUuidProvider): CustomerIdGenerator.UuidProvider
    }
}
