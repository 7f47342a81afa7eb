/*
 * Generates the flow fragment's injector subcomponent, whose graph holds FlowFragmentModule and
 * the fragment instance itself.
 */
package com.miralio.features.casemanagement.impl.presentation.di

import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CaseManagementModule {

    @ContributesAndroidInjector(modules = [FlowFragmentModule::class])
    fun flowFragment(): CaseManagementFlowFragment
}
