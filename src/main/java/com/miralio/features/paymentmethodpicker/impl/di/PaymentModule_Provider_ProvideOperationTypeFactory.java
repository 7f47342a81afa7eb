/*
 * Supplies an OperationPayment derived from the PaymentFragment being injected. The work is
 * delegated to the single PaymentModule.Provider.INSTANCE, not to a module object held by the
 * factory. get() fetches the fragment on every call and passes it through the static
 * provideOperationType, which refuses null.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding is unscoped and unqualified, and every
 * request runs the provider method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_Provider_ProvideOperationTypeFactory implements Factory<OperationPayment> {
  public final Provider<PaymentFragment> fragmentProvider;

  public PaymentModule_Provider_ProvideOperationTypeFactory(
      Provider<PaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OperationPayment get() {
    return provideOperationType(fragmentProvider.get());
  }

  public static PaymentModule_Provider_ProvideOperationTypeFactory create(
      Provider<PaymentFragment> fragmentProvider) {
    return new PaymentModule_Provider_ProvideOperationTypeFactory(fragmentProvider);
  }

  public static OperationPayment provideOperationType(PaymentFragment fragment) {
    // The module is reached through the static INSTANCE field, so this factory stores only the
    // fragment provider. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.INSTANCE.provideOperationType(fragment));
  }
}
