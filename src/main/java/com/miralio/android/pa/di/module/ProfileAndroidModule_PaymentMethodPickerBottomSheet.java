/*
 * Installs a FragmentScope child component for PaymentMethodPickerBottomSheet whose feature
 * bindings come from PaymentMethodPickerBottomSheetModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.di.PaymentMethodPickerBottomSheetModule;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_PaymentMethodPickerBottomSheet.PaymentMethodPickerBottomSheetSubcomponent.class)
public abstract class ProfileAndroidModule_PaymentMethodPickerBottomSheet {
    /**
     * FragmentScope lets PaymentMethodPickerBottomSheetModule keep single instances for one
     * injected sheet. A sheet that is shown again and re-injected gets a fresh subcomponent and
     * fresh instances.
     */
    @FragmentScope
    @Subcomponent(modules = PaymentMethodPickerBottomSheetModule.class)
    public interface PaymentMethodPickerBottomSheetSubcomponent extends AndroidInjector<PaymentMethodPickerBottomSheet> {
        /**
         * The sheet passed to create is bound into this graph, so scoped providers in the picker
         * module can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentMethodPickerBottomSheet> {
        }
    }
}
