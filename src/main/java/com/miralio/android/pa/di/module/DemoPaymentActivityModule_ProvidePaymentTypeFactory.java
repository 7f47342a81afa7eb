/*
 * Obtains the PaymentType for DemoPaymentActivity by resolving the activity from its provider and
 * asking DemoPaymentActivityModule.providePaymentType for it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is activity-scoped but unqualified, so it answers plain PaymentType requests. The
 * scope is only declared in metadata and get() recomputes on every call, so any caching belongs to
 * the component.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DemoPaymentActivityModule_ProvidePaymentTypeFactory implements Factory<PaymentType> {
  public final DemoPaymentActivityModule module;

  public final Provider<DemoPaymentActivity> activityProvider;

  public DemoPaymentActivityModule_ProvidePaymentTypeFactory(DemoPaymentActivityModule module,
      Provider<DemoPaymentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentType get() {
    return providePaymentType(module, activityProvider.get());
  }

  public static DemoPaymentActivityModule_ProvidePaymentTypeFactory create(
      DemoPaymentActivityModule module, Provider<DemoPaymentActivity> activityProvider) {
    return new DemoPaymentActivityModule_ProvidePaymentTypeFactory(module, activityProvider);
  }

  public static PaymentType providePaymentType(DemoPaymentActivityModule instance,
      DemoPaymentActivity activity) {
    // Fails fast with NullPointerException if the module yields null, so consumers can rely on a
    // non-null PaymentType.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentType(activity));
  }
}
