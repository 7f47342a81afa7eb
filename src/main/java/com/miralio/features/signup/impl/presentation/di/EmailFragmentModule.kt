/*
 * Dagger bindings for the email screen's injector: they add EmailViewModel to the multibound
 * ViewModel map and make EmailValidator requests resolve to EmailValidatorImpl.
 */
package com.miralio.features.signup.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.auth.signup.impl.data.validators.EmailValidatorImpl
import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator
import com.miralio.features.auth.signup.impl.presentation.email.viewmodels.EmailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface EmailFragmentModule {

    /**
     * The class key lets the entry be looked up by the requested view model type.
     */
    @Binds
    @ClassKey(EmailViewModel::class)
    @IntoMap
    fun viewModel(model: EmailViewModel): ViewModel

    @Binds
    fun validator(validator: EmailValidatorImpl): EmailValidator
}
