/*
 * Adds PasswordViewModel to the multibound ViewModel map for the password screen's injector, keyed
 * by its class so lookups by view model type reach it.
 */
package com.miralio.features.signup.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.signup.impl.presentation.password.viewmodels.PasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface PasswordFragmentModule {
    @Binds
    @ClassKey(PasswordViewModel::class)
    @IntoMap
    fun viewModel(model: PasswordViewModel): ViewModel
}
