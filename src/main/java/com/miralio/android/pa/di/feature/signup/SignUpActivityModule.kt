/*
 * Registers SignUpViewModel in a Dagger map of ViewModel bindings keyed by its class, so code that
 * injects the map can look it up by type.
 */
package com.miralio.android.pa.di.feature.signup

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.presentation.auth.signup.SignUpViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface SignUpActivityModule {

    @Binds
    @IntoMap
    @ClassKey(SignUpViewModel::class)
    fun viewModel(model: SignUpViewModel): ViewModel
}
