/*
 * Binds PaymentMethodPickerViewModel into the ViewModel multibinding map under its own class key,
 * so a map-based factory can create it.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.paymentmethodpicker.impl.presentation.viewmodels.PaymentMethodPickerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface PaymentMethodPickerBottomSheetModule {

    @Binds
    @IntoMap
    @ClassKey(PaymentMethodPickerViewModel::class)
    fun viewModel(impl: PaymentMethodPickerViewModel): ViewModel
}
