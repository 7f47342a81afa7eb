/*
 * Groups the per-screen Dagger modules that flow modules include; the outer interface is not
 * itself a module, only its nested interfaces are. Each nested module contributes a fragment
 * injector and adds the screen's view model to a multibound ViewModel map keyed by its class. Two
 * of the three modules also bind a router interface to its implementation. Because a flow module
 * includes these, each screen subcomponent is a child of the flow fragment's subcomponent and sees
 * the flow's bindings.
 */
package com.miralio.features.account.executionmode.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.routers.MT4AlertInformationExecutionModeRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.InformationExecutionModeViewModel
import com.miralio.features.account.executionmode.impl.presetation.information.viewmodels.MT4AlertInformationExecutionModeViewModel
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.select.viewmodels.SelectExecutionModeViewModel
import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module

internal interface ExecutionModeScreensModule {

    @Module
    interface SelectExecutionMode {
        /**
         * Generates a child subcomponent for the select screen fragment, inheriting bindings from
         * whichever component installs this module.
         */
        @ContributesAndroidInjector
        fun provideChangeFragment(): SelectExecutionModeFragment

        /**
         * Map keys must be unique along a component chain, so this class key may be contributed
         * only once between the flow and screen components.
         */
        @Binds
        @IntoMap
        @ClassKey(SelectExecutionModeViewModel::class)
        fun provideChangeViewModel(mode: SelectExecutionModeViewModel): ViewModel

        @Binds
        fun provideRouter(router: SelectExecutionModeRouterImpl): SelectExecutionModeRouter
    }

    /**
     * Included by both the select flow module and the information flow module; each installs it in
     * a separate subcomponent, so its view model key does not collide.
     */
    @Module
    interface Information {
        @ContributesAndroidInjector
        fun provideInformationFragment(): InformationExecutionModeFragment

        @Binds
        @IntoMap
        @ClassKey(InformationExecutionModeViewModel::class)
        fun provideInformationViewModel(mode: InformationExecutionModeViewModel): ViewModel
    }

    @Module
    interface MT4AlertInformation {
        @ContributesAndroidInjector
        fun provideInformationFragment(): MT4AlertInformationExecutionModeFragment

        @Binds
        @IntoMap
        @ClassKey(MT4AlertInformationExecutionModeViewModel::class)
        fun provideInformationViewModel(mode: MT4AlertInformationExecutionModeViewModel): ViewModel

        /**
         * Lets the MT4 alert screen depend on the router interface rather than on the
         * implementation.
         */
        @Binds
        fun provideRouter(router: MT4AlertInformationExecutionModeRouterImpl): MT4AlertInformationExecutionModeRouter
    }
}
