/*
 * Binds the email step's view model into the ViewModel multibinding map and supplies the email
 * validator implementation inside the email fragment's injector.
 */
package com.miralio.features.auth.signup.impl.presentation.di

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
     * The map entry is keyed by the EmailViewModel class.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailViewModel::class)
    fun viewModel(model: EmailViewModel): ViewModel

    /**
     * Requests for EmailValidator resolve to EmailValidatorImpl.
     */
    @Binds
    fun validator(validator: EmailValidatorImpl): EmailValidator
}
