/*
 * Holds application-level passcode bindings and is marked for attachment to the application
 * component. It generates an Android injector subcomponent for PasscodeActivity built from
 * PasscodeActivityModule, and it exposes PasscodeActivityNavigatorImpl through the public
 * navigator interface.
 */
package com.miralio.features.passcode.impl.di

import com.miralio.android.pa.di.module.PasscodeActivityModule
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.passcode.impl.utils.PasscodeActivityNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module
interface PasscodeGlobalModule {

    @ContributesAndroidInjector(modules = [PasscodeActivityModule::class])
    fun bindPasscodeActivity(): PasscodeActivity

    @Binds
    fun bindPasscodeActivityNavigator(impl: PasscodeActivityNavigatorImpl): PasscodeActivityNavigator

}
