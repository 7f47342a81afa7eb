/*
 * Builds DemoPaymentPresenter objects: get() reads the five stored providers and hands their
 * values through newInstance to the presenter constructor. Nothing here keeps a presenter, so
 * every get() yields a new one, and create() also returns a new factory on each call. The Named
 * qualifier metadata shows that at least one dependency is bound under a @Named key.
 */
package com.miralio.android.pa.presentation.payment.demo.payment;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.domain.interactor.account.GetAccount;
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance;
import com.miralio.android.pa.domain.interactor.payment.PaymentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DemoPaymentPresenter_Factory implements Factory<DemoPaymentPresenter> {
  public final Provider<PaymentType> typeProvider;

  /**
   * The String from this provider is passed as the presenter's accountNumber argument.
   */
  public final Provider<String> stringProvider;

  public final Provider<ChangeDemoBalance> balanceProvider;

  public final Provider<GetAccount> accountProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public DemoPaymentPresenter_Factory(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<ChangeDemoBalance> balanceProvider,
      Provider<GetAccount> accountProvider, Provider<AppAnalytics> analyticsProvider) {
    this.typeProvider = typeProvider;
    this.stringProvider = stringProvider;
    this.balanceProvider = balanceProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DemoPaymentPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order: type,
    // string, balance, account, analytics; if one throws, the later ones are never called.
    return newInstance(typeProvider.get(), stringProvider.get(), balanceProvider.get(), accountProvider.get(), analyticsProvider.get());
  }

  public static DemoPaymentPresenter_Factory create(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<ChangeDemoBalance> balanceProvider,
      Provider<GetAccount> accountProvider, Provider<AppAnalytics> analyticsProvider) {
    return new DemoPaymentPresenter_Factory(typeProvider, stringProvider, balanceProvider, accountProvider, analyticsProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers.
   */
  public static DemoPaymentPresenter newInstance(PaymentType type, String accountNumber,
      ChangeDemoBalance balance, GetAccount account, AppAnalytics analytics) {
    return new DemoPaymentPresenter(type, accountNumber, balance, account, analytics);
  }
}
