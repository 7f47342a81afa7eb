/*
 * Supplies the OperationPayment for a payment screen by passing the injected PaymentFragment to
 * PaymentModule.Provider.INSTANCE.provideOperationType. get() takes the fragment from its provider
 * and calls the static provideOperationType, which rejects a null result. create() only stores the
 * provider.
 */
package com.miralio.android.pa.di.feature.payment;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_Provider_ProvideOperationTypeFactory implements Factory<OperationPayment> {
  public final Provider<PaymentFragment> fragmentProvider;

  public PaymentModule_Provider_ProvideOperationTypeFactory(Provider<PaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OperationPayment get() {
    // The fragment is read again on every call, so the value reflects the fragment's state at
    // injection time and is not cached here.
    return provideOperationType(fragmentProvider.get());
  }

  public static PaymentModule_Provider_ProvideOperationTypeFactory create(
      Provider<PaymentFragment> fragmentProvider) {
    return new PaymentModule_Provider_ProvideOperationTypeFactory(fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a fragment
   * that cannot produce an operation type fails during injection.
   */
  public static OperationPayment provideOperationType(PaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.INSTANCE.provideOperationType(fragment));
  }
}
