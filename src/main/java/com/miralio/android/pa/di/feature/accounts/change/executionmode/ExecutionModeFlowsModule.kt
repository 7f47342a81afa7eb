/*
 * Registers Dagger-Android injectors for the four execution-mode flow fragments. Each fragment
 * gets a generated subcomponent that installs only its own flow module, so flow-specific bindings
 * are visible only while that fragment is injected.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode

import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeChangeAccountFlowModule
import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeInformationFlowModule
import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeMT4AlertInformationFlowModule
import com.miralio.android.pa.di.feature.accounts.change.executionmode.flows.ExecutionModeSelectFlowModule
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ExecutionModeFlowsModule {
    /**
     * Change-account flow; its subcomponent adds ExecutionModeChangeAccountFlowModule on top of
     * the parent component's bindings.
     */
    @ContributesAndroidInjector(
        modules = [
            ExecutionModeChangeAccountFlowModule::class
        ]
    )
    fun bindChangeExecutionModeFlowFragment(): ChangeAccountExecutionModeFlowFragment

    /**
     * Information flow with ExecutionModeInformationFlowModule; its bindings cannot clash with
     * other flows because each subcomponent is separate.
     */
    @ContributesAndroidInjector(
        modules = [
            ExecutionModeInformationFlowModule::class
        ]
    )
    fun bindInformationExecutionModeFlowFragment(): InformationExecutionModeFlowFragment

    /**
     * MT4 alert information flow, whose subcomponent installs
     * ExecutionModeMT4AlertInformationFlowModule.
     */
    @ContributesAndroidInjector(
        modules = [
            ExecutionModeMT4AlertInformationFlowModule::class
        ]
    )
    fun bindMT4AlertInformationExecutionModeFlowFragment(): MT4AlertInformationExecutionModeFlowFragment

    /**
     * Select flow; a fragment type with no injector registered cannot be injected through
     * AndroidInjection and fails at runtime.
     */
    @ContributesAndroidInjector(
            modules = [
                ExecutionModeSelectFlowModule::class
            ]
    )
    fun bindSelectExecutionModeFlowFragment(): SelectExecutionModeFlowFragment
}
