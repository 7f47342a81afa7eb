/*
 * Builds AllMethodsAccountOperationsRouter from a PaymentNavigator obtained through the held
 * provider. get fetches the navigator and calls newInstance each time, so every request returns a
 * new router. AccountOperationsRouterImpl_Factory and
 * PaymentMethodPickerAccountOperationsRouter_Factory both take this router as a dependency.
 */
package com.miralio.android.pa.di.feature.accounts.operations;

import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllMethodsAccountOperationsRouter_Factory implements Factory<AllMethodsAccountOperationsRouter> {
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public AllMethodsAccountOperationsRouter_Factory(
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public AllMethodsAccountOperationsRouter get() {
    return newInstance(paymentNavigatorProvider.get());
  }

  public static AllMethodsAccountOperationsRouter_Factory create(
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new AllMethodsAccountOperationsRouter_Factory(paymentNavigatorProvider);
  }

  /**
   * This is the construction path that get uses. A caller that already has a PaymentNavigator can
   * call it directly and skip the provider.
   */
  public static AllMethodsAccountOperationsRouter newInstance(PaymentNavigator paymentNavigator) {
    return new AllMethodsAccountOperationsRouter(paymentNavigator);
  }
}
