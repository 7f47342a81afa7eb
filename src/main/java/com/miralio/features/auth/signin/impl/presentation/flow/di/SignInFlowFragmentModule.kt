/*
 * Dagger module that puts SignInFlowViewModel into the ViewModel multibinding map under its class
 * key, so a factory that reads that map can create it.
 */
package com.miralio.features.auth.signin.impl.presentation.flow.di

import androidx.lifecycle.ViewModel
import com.miralio.features.auth.signin.impl.presentation.flow.viewmodel.SignInFlowViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [SignInFlowFragmentModule.Binder::class])
internal class SignInFlowFragmentModule {

    @Module
    internal interface Binder {

        /**
         * Binds the injectable view model as a ViewModel entry keyed by its class.
         */
        @[Binds IntoMap ClassKey(SignInFlowViewModel::class)]
        fun viewModel(model: SignInFlowViewModel): ViewModel
    }
}
