/*
 * Builds TalvaVikPresenter objects from four providers: a PaymentType, a String, a Double and a
 * GetAccount. get resolves all four on each call and passes them to newInstance, which calls the
 * presenter constructor. The class caches nothing, so every get returns a new presenter. Any reuse
 * across the activity scope named in the metadata has to come from whatever wraps this factory.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result;

import com.miralio.android.pa.domain.interactor.account.GetAccount;
import com.miralio.android.pa.domain.interactor.payment.PaymentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
public final class TalvaVikPresenter_Factory implements Factory<TalvaVikPresenter> {
  public final Provider<PaymentType> typeProvider;

  public final Provider<String> stringProvider;

  public final Provider<Double> doubleProvider;

  public final Provider<GetAccount> getAccountProvider;

  public TalvaVikPresenter_Factory(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<Double> doubleProvider,
      Provider<GetAccount> getAccountProvider) {
    this.typeProvider = typeProvider;
    this.stringProvider = stringProvider;
    this.doubleProvider = doubleProvider;
    this.getAccountProvider = getAccountProvider;
  }

  @Override
  public TalvaVikPresenter get() {
    // The providers are called in constructor-argument order, once each per call.
    return newInstance(typeProvider.get(), stringProvider.get(), doubleProvider.get(), getAccountProvider.get());
  }

  public static TalvaVikPresenter_Factory create(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<Double> doubleProvider,
      Provider<GetAccount> getAccountProvider) {
    return new TalvaVikPresenter_Factory(typeProvider, stringProvider, doubleProvider, getAccountProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, with no providers involved.
   */
  public static TalvaVikPresenter newInstance(PaymentType type, String string, double double_,
      GetAccount getAccount) {
    return new TalvaVikPresenter(type, string, double_, getAccount);
  }
}
