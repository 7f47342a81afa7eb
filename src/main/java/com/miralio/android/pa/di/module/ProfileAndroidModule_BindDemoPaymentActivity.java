/*
 * Declares the child component that injects DemoPaymentActivity, scoped to ActivityScope and fed
 * by DemoPaymentActivityModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindDemoPaymentActivity.DemoPaymentActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindDemoPaymentActivity {
    /**
     * With ActivityScope, bindings in DemoPaymentActivityModule that carry the same annotation are
     * shared within one injected activity, and the next create call brings a fresh set. The
     * including component must not itself carry ActivityScope, since Dagger forbids a subcomponent
     * from reusing an ancestor's scope.
     */
    @ActivityScope
    @Subcomponent(modules = {DemoPaymentActivityModule.class})
    public interface DemoPaymentActivitySubcomponent extends AndroidInjector<DemoPaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DemoPaymentActivity> {
        }
    }
}
