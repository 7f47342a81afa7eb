/*
 * Lets VerificatorActivity inject VerificatorFlowFragment through a subcomponent built from
 * VerificatorFlowFragmentModule.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di

import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface VerificatorActivityModule {

    @ContributesAndroidInjector(modules = [VerificatorFlowFragmentModule::class])
    fun verificatorFlowFragment(): VerificatorFlowFragment
}
