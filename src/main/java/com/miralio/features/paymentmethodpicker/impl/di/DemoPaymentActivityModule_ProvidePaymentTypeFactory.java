/*
 * Supplies the PaymentType for a DemoPaymentActivity by passing the activity to
 * DemoPaymentActivityModule.providePaymentType. get() fetches the activity from its provider on
 * every call and routes it, with the stored module, through the static providePaymentType. That
 * static method can also be called directly and refuses a null result.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so this is the plain, unqualified PaymentType binding. The
 * ActivityScope metadata places it with the other DemoPaymentActivity bindings; get() itself
 * caches nothing.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // A null PaymentType from the module makes checkNotNullFromProvides throw a
    // NullPointerException, so injection stops at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentType(activity));
  }
}
