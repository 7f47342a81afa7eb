/*
 * Generates the injector subcomponent for SignUpFlowFragment, installing SignUpFlowFragmentModule
 * and, through it, the child screen injectors.
 */
package com.miralio.features.signup.impl.presentation.di

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface SignUpModule {

    @ContributesAndroidInjector(modules = [SignUpFlowFragmentModule::class])
    fun signUpFlowFragment(): SignUpFlowFragment
}
