/*
 * Declares the per-screen Dagger bindings for the execution-mode information, selection and MT4
 * alert screens. Each nested module adds the screen's ViewModel to a class-keyed ViewModel map,
 * contributes a fragment injector and binds the router interface to its implementation.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.feature.accounts.change.executionmode.routers.InformationExecutionModeRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.InformationExecutionModeViewModel
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.MT4AlertInformationExecutionModeViewModel
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.select.viewmodels.SelectExecutionModeViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Not itself a Dagger module; it only groups the nested modules, each of which must be included
 * separately.
 */
internal interface ExecutionModeScreensModule {

    @Module
    interface Information {
        /**
         * Multibinds into a Map<Class<*>, ViewModel> under the concrete class key; a duplicate key
         * in the same component fails at compile time.
         */
        @Binds
        @IntoMap
        @ClassKey(InformationExecutionModeViewModel::class)
        fun provideInformationViewModel(mode: InformationExecutionModeViewModel): ViewModel

        /**
         * The generated subcomponent sees every binding of the component that includes this
         * module, including the router below.
         */
        @ContributesAndroidInjector
        fun provideInformationFragment(): InformationExecutionModeFragment

        /**
         * Callers depend only on InformationExecutionModeRouter, so swapping the implementation
         * only needs this line changed.
         */
        @Binds
        fun provideRouter(router: InformationExecutionModeRouterImpl): InformationExecutionModeRouter
    }

    /**
     * Same three bindings for the selection screen; its ViewModel key differs, so it can share a
     * map with Information.
     */
    @Module
    interface SelectExecutionMode {
        @Binds
        @IntoMap
        @ClassKey(SelectExecutionModeViewModel::class)
        fun provideChangeViewModel(mode: SelectExecutionModeViewModel): ViewModel

        @ContributesAndroidInjector
        fun provideChangeFragment(): SelectExecutionModeFragment

        @Binds
        fun provideRouter(router: SelectExecutionModeRouterImpl): SelectExecutionModeRouter
    }

    /**
     * MT4 alert screen; the method names repeat Information's, which is allowed because they sit
     * in separate module interfaces.
     */
    @Module
    interface MT4AlertInformation {
        @Binds
        @IntoMap
        @ClassKey(MT4AlertInformationExecutionModeViewModel::class)
        fun provideInformationViewModel(mode: MT4AlertInformationExecutionModeViewModel): ViewModel

        @ContributesAndroidInjector
        fun provideInformationFragment(): MT4AlertInformationExecutionModeFragment

        @Binds
        fun provideRouter(router: MT4AlertInformationExecutionModeRouterImpl): MT4AlertInformationExecutionModeRouter
    }


}
