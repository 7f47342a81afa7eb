/*
 * Supplies the account-number String for a DemoPaymentActivity by passing the activity to
 * DemoPaymentActivityModule.provideAccountNumber. get() fetches the activity from its provider on
 * every call and hands it, with the stored module, to the static provideAccountNumber. That static
 * method can also be called directly and rejects a null result.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata marks the String binding as qualified, and the ActivityScope
 * metadata ties it to the activity-scoped subcomponent; get() keeps no value and asks the module
 * again on every call.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing account number fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(activity));
  }
}
