/*
 * Generates the Android injector subcomponent for PasscodeFragment, with its graph built from
 * PasscodeFragmentModule.
 */
package com.miralio.features.passcode.impl.di

import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PasscodeModule {

    @ContributesAndroidInjector(modules = [PasscodeFragmentModule::class])
    fun passcodeFragment(): PasscodeFragment

}
