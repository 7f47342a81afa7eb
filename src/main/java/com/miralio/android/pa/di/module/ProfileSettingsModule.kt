/*
 * Registers SettingsViewModel in the class-keyed ViewModel map. The binding sits in the nested
 * Binder interface because @Binds methods must be abstract, while the outer object only includes
 * it.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.profile.settings.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ProfileSettingsModule.Binder::class])
object ProfileSettingsModule {

    @Module
    interface Binder {

        @Binds
        @ClassKey(SettingsViewModel::class)
        @IntoMap
        fun bindViewModel(viewModel: SettingsViewModel): ViewModel
    }
}
