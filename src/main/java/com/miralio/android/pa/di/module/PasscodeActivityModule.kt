/*
 * Brings in the passcode feature's PasscodeModule and adds PasscodeViewModel to the class-keyed
 * ViewModel map, so both sets of bindings end up in one component graph.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.security.PasscodeViewModel
import com.miralio.features.passcode.impl.di.PasscodeModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        PasscodeModule::class
    ]
)
internal abstract class PasscodeActivityModule {
    @Binds
    @IntoMap
    @ClassKey(PasscodeViewModel::class)
    abstract fun provideViewModel(model: PasscodeViewModel): ViewModel
}
