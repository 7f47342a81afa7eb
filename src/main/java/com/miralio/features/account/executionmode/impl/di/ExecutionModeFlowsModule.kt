/*
 * Registers the four execution mode flow fragments with Dagger Android. Each
 * @ContributesAndroidInjector method generates a subcomponent for the returned fragment type. That
 * subcomponent is created when a fragment instance is injected, has that fragment bound inside it
 * and installs the listed flow module. Flow modules can therefore provide values read from the
 * fragment, and any screen injectors they include become children of the flow's subcomponent.
 */
package com.miralio.features.account.executionmode.impl.di

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
internal interface ExecutionModeFlowsModule {
    /**
     * The select flow module also installs the select and information screen injectors, so those
     * screens can use bindings taken from this flow fragment.
     */
    @ContributesAndroidInjector(
        modules = [ExecutionModeSelectFlowModule::class]
    )
    fun bindSelectExecutionModeFlowFragment(): SelectExecutionModeFlowFragment

    @ContributesAndroidInjector(
        modules = [ExecutionModeChangeAccountFlowModule::class]
    )
    fun bindChangeExecutionModeFlowFragment(): ChangeAccountExecutionModeFlowFragment

    @ContributesAndroidInjector(
        modules = [ExecutionModeInformationFlowModule::class]
    )
    fun bindInformationExecutionModeFlowFragment(): InformationExecutionModeFlowFragment

    /**
     * Installs only the MT4 alert information screen bindings for this flow.
     */
    @ContributesAndroidInjector(
        modules = [ExecutionModeMT4AlertInformationFlowModule::class]
    )
    fun bindMT4AlertInformationExecutionModeFlowFragment(): MT4AlertInformationExecutionModeFlowFragment
}
