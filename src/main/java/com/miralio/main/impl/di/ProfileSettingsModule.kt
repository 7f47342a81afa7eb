/*
 * Module for the profile settings screen. Its nested Binder contributes the account deletion
 * dialog's injector and registers the settings view model in a class-keyed ViewModel map.
 */
package com.miralio.main.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.main.impl.presentation.view.AccountDeletionDialog
import com.miralio.main.impl.presentation.viewmodel.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The abstract bindings sit in the included Binder interface because an object cannot declare
 * abstract methods.
 */
@Module(includes = [ProfileSettingsModule.`Binder`::class])
public object ProfileSettingsModule {
    @Module
    public interface `Binder` {
        @ContributesAndroidInjector
        public fun accountDeletionDialog(): AccountDeletionDialog

        @Binds
        @IntoMap
        @ClassKey(SettingsViewModel::class)
        public fun bindViewModel(viewModel: SettingsViewModel): ViewModel
    }
}
