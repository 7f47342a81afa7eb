/*
 * Produces AllMethodsPaymentOperationsNavigator for Dagger from a PaymentNavigator and a
 * KYCStateMachine. get() resolves each provider once per call and passes the results to
 * newInstance, which calls the constructor. No instance is kept, so any sharing of navigators
 * comes from how the providers are bound, not from this class.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation;

import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllMethodsPaymentOperationsNavigator_Factory implements Factory<AllMethodsPaymentOperationsNavigator> {
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  // Read only inside get(), after the payment navigator provider, because arguments are evaluated
  // left to right.
  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public AllMethodsPaymentOperationsNavigator_Factory(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
  }

  @Override
  public AllMethodsPaymentOperationsNavigator get() {
    return newInstance(paymentNavigatorProvider.get(), kycStateMachineProvider.get());
  }

  // Returns a new factory wrapping the same two providers, with no checks and no caching.
  public static AllMethodsPaymentOperationsNavigator_Factory create(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider) {
    return new AllMethodsPaymentOperationsNavigator_Factory(paymentNavigatorProvider, kycStateMachineProvider);
  }

  public static AllMethodsPaymentOperationsNavigator newInstance(PaymentNavigator paymentNavigator,
      KYCStateMachine kycStateMachine) {
    return new AllMethodsPaymentOperationsNavigator(paymentNavigator, kycStateMachine);
  }
}
