/*
 * Adds the password step's view model to the ViewModel multibinding map inside the password
 * fragment's injector.
 */
package com.miralio.features.auth.signup.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.auth.signup.impl.presentation.password.viewmodels.PasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface PasswordFragmentModule {

    /**
     * Binds creates no instance of its own, so PasswordViewModel must be injectable by itself.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordViewModel::class)
    fun viewModel(model: PasswordViewModel): ViewModel
}
