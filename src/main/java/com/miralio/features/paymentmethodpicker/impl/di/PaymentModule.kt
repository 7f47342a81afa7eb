/*
 * Configures the subcomponent that injects PaymentFragment. It binds the URL, encoding,
 * init-config, profile, strings and file-download interfaces to their implementations. It exposes
 * the fragment's OperationPayment as an injectable value and registers PaymentViewModel in a
 * class-keyed ViewModel map. Requests for these types, for example from PaymentViewModel's
 * dependencies, resolve through this module once the fragment is being injected.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.PaymentDownloadFile
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.PaymentDownloadFileImpl
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64.PaymentDownloadBase64File
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64.PaymentDownloadBase64FileImpl
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile.UpdateProfileUseCase
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile.UpdateProfileUseCaseImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories.InitConfigFactory
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories.InitConfigFactoryImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.PaymentViewModel
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder.UriEncoder
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder.UriEncoderImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactory
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactoryImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings.PaymentStringsProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings.PaymentStringsProviderImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProviderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        PaymentModule.Provider::class
    ]
)
internal interface PaymentModule {

    @Module
    object Provider {

        /**
         * Unscoped, so every dependent created during injection reads fragment.operationPayment at
         * that moment rather than sharing a cached copy; the fragment's value at injection time is
         * what consumers get.
         */
        @Provides
        fun provideOperationType(fragment: PaymentFragment): OperationPayment =
            fragment.operationPayment
    }

    @Binds
    fun bindPaymentsUrlProvider(impl: PaymentsUrlProviderImpl): PaymentsUrlProvider

    @Binds
    fun bindPaymentUrlFactory(impl: PaymentUrlFactoryImpl): PaymentUrlFactory

    @Binds
    fun bindUriEncoder(impl: UriEncoderImpl): UriEncoder

    @Binds
    fun bindInitConfigFactory(impl: InitConfigFactoryImpl): InitConfigFactory

    @Binds
    fun bindUpdateProfileUseCase(impl: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    @Binds
    fun bindPaymentStringsProvider(impl: PaymentStringsProviderImpl): PaymentStringsProvider

    @Binds
    fun bindPaymentDownloadBase64File(impl: PaymentDownloadBase64FileImpl): PaymentDownloadBase64File

    @Binds
    fun bindPaymentDownloadFile(impl: PaymentDownloadFileImpl): PaymentDownloadFile

    /**
     * Adds PaymentViewModel to the multibound map keyed by Class, so code injecting that map can
     * look up the instance by PaymentViewModel::class. A second contribution with the same key in
     * the same component fails the build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentViewModel::class)
    fun bindViewModel(viewModel: PaymentViewModel): ViewModel
}
