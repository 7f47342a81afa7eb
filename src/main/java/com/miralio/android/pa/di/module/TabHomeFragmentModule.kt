/*
 * Home tab bindings. Pulls in the big account card module, adds TabHomeViewModel to the
 * class-keyed ViewModel map, and generates an injector for OrdersFragment with its own module.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.card.impl.presentation.big.di.BigAccountCardModule
import com.miralio.features.tabs.accounts.impl.presentation.main.viewmodel.TabHomeViewModel
import com.miralio.features.terminal.impl.presentation.order.portfolio.di.OrdersFragmentModule
import com.miralio.terminal.presentation.order.OrdersFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        TabHomeFragmentModule.Injectors::class,
        BigAccountCardModule::class,
    ]
)
internal class TabHomeFragmentModule {
    @Module
    abstract class Injectors {
        @Suppress("unused")
        @Binds
        @ClassKey(TabHomeViewModel::class)
        @IntoMap
        abstract fun provideTabHomeViewModel(model: TabHomeViewModel): ViewModel

        /**
         * ContributesAndroidInjector makes a subcomponent for OrdersFragment. OrdersFragmentModule
         * bindings exist only inside it, while the fragment still sees this module's bindings.
         */
        @Suppress("unused")
        @ContributesAndroidInjector(
            modules = [
                OrdersFragmentModule::class
            ]
        )
        abstract fun provideOrdersFragment(): OrdersFragment
    }
}
