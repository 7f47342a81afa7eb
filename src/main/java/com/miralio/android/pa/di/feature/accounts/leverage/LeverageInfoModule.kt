/*
 * Gives the leverage info screen's subcomponent its margin URL source by binding
 * EvriRixMarginUrlProvider to EvriRixMarginUrlProviderImpl, which reads AppConfig.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import com.miralio.evririx.impl.presentation.info.view.EvriRixMarginUrlProvider

import dagger.Binds
import dagger.Module

@Module(includes = [LeverageInfoModule.Binder::class])
object LeverageInfoModule {

    @Module
    internal interface Binder {

        @Binds
        fun bindEvriRixMarginUrlProvider(evriRixMarginUrlProvider: EvriRixMarginUrlProviderImpl): EvriRixMarginUrlProvider
    }
}
