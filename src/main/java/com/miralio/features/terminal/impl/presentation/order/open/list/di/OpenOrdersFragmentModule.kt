/*
 * Registers OpenOrdersViewModel in Dagger's ViewModel multibinding map under its class key, so a
 * factory that reads that map can create it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.di

import androidx.lifecycle.ViewModel

import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.OpenOrdersViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [OpenOrdersFragmentModule.Injector::class])
class OpenOrdersFragmentModule {

    @Module
    interface Injector {

        /**
         * Binds needs an abstract method, which is why it sits in the nested interface pulled in
         * through includes; the parameter's type must itself be injectable.
         */
        @Binds
        @IntoMap
        @ClassKey(OpenOrdersViewModel::class)
        fun provideOpenOrdersViewModel(model: OpenOrdersViewModel): ViewModel
    }
}
