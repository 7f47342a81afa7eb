/*
 * Registers the picker view model in Dagger's ViewModel map under its class key, so it can be
 * looked up by class from the injected map.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.picker.di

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
