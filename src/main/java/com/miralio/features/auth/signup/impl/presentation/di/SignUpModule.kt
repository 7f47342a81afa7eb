/*
 * Registers an injector for SignUpFlowFragment. Its generated subcomponent installs
 * SignUpFlowFragmentModule, which gives the flow fragment and its steps their navigation and
 * view-model bindings.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface SignUpModule {

    @ContributesAndroidInjector(modules = [SignUpFlowFragmentModule::class])
    fun signUpFlowFragment(): SignUpFlowFragment
}
