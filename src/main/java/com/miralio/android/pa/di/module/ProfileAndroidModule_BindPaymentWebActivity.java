/*
 * Declares an empty child component for PaymentWebActivity, so its injected members resolve
 * against the parent's bindings plus the bound activity instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindPaymentWebActivity.PaymentWebActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindPaymentWebActivity {
    @Subcomponent
    public interface PaymentWebActivitySubcomponent extends AndroidInjector<PaymentWebActivity> {
        /**
         * Bindings in the parent cannot depend on the activity bound by create, because a parent
         * graph never sees what its child binds.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentWebActivity> {
        }
    }
}
