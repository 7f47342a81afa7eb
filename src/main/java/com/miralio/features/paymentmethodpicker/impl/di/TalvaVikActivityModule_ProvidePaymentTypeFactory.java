/*
 * Supplies the PaymentType for a TalvaVikActivity by passing the activity to
 * TalvaVikActivityModule.providePaymentType. get() fetches the activity from its provider on every
 * call and routes it, with the stored module, through the static providePaymentType. That static
 * method can also be called directly and refuses a null result.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.android.pa.domain.interactor.payment.PaymentType;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so this is the unqualified PaymentType binding for the
 * TalvaVikActivity graph. The ActivityScope metadata matches that subcomponent's scope.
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
public final class TalvaVikActivityModule_ProvidePaymentTypeFactory implements Factory<PaymentType> {
  public final TalvaVikActivityModule module;

  public final Provider<TalvaVikActivity> activityProvider;

  public TalvaVikActivityModule_ProvidePaymentTypeFactory(TalvaVikActivityModule module,
      Provider<TalvaVikActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentType get() {
    return providePaymentType(module, activityProvider.get());
  }

  public static TalvaVikActivityModule_ProvidePaymentTypeFactory create(
      TalvaVikActivityModule module, Provider<TalvaVikActivity> activityProvider) {
    return new TalvaVikActivityModule_ProvidePaymentTypeFactory(module, activityProvider);
  }

  public static PaymentType providePaymentType(TalvaVikActivityModule instance,
      TalvaVikActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection fails here rather than handing a null PaymentType to the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentType(activity));
  }
}
