/*
 * Provides a String derived from DemoPaymentActivity via
 * DemoPaymentActivityModule.provideAccountNumber, fetching the activity from its provider each
 * time get() runs.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DemoPaymentActivityModule_ProvideAccountNumberFactory implements Factory<String> {
  public final DemoPaymentActivityModule module;

  public final Provider<DemoPaymentActivity> activityProvider;

  public DemoPaymentActivityModule_ProvideAccountNumberFactory(DemoPaymentActivityModule module,
      Provider<DemoPaymentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideAccountNumber(module, activityProvider.get());
  }

  public static DemoPaymentActivityModule_ProvideAccountNumberFactory create(
      DemoPaymentActivityModule module, Provider<DemoPaymentActivity> activityProvider) {
    return new DemoPaymentActivityModule_ProvideAccountNumberFactory(module, activityProvider);
  }

  public static String provideAccountNumber(DemoPaymentActivityModule instance,
      DemoPaymentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(activity));
  }
}
