/*
 * Creates TalvaVikPresenter objects from a payment type, a String passed as the account number, an
 * amount and a GetAccount, each read from its provider in get(). Every get() builds a new
 * presenter, because nothing in this class caches one, whatever scope the metadata names.
 */
package com.miralio.android.pa.presentation.payment.demo.result;

import com.miralio.android.pa.domain.interactor.account.GetAccount;
import com.miralio.android.pa.domain.interactor.payment.PaymentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TalvaVikPresenter_Factory implements Factory<TalvaVikPresenter> {
  public final Provider<PaymentType> typeProvider;

  public final Provider<String> stringProvider;

  /**
   * Supplies a boxed Double, while newInstance takes a primitive double, so a null from this
   * provider throws NullPointerException when get() unboxes it.
   */
  public final Provider<Double> amountProvider;

  public final Provider<GetAccount> accountProvider;

  public TalvaVikPresenter_Factory(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<Double> amountProvider,
      Provider<GetAccount> accountProvider) {
    this.typeProvider = typeProvider;
    this.stringProvider = stringProvider;
    this.amountProvider = amountProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public TalvaVikPresenter get() {
    // Arguments are evaluated left to right, so the providers are called in field order.
    return newInstance(typeProvider.get(), stringProvider.get(), amountProvider.get(), accountProvider.get());
  }

  public static TalvaVikPresenter_Factory create(Provider<PaymentType> typeProvider,
      Provider<String> stringProvider, Provider<Double> amountProvider,
      Provider<GetAccount> accountProvider) {
    return new TalvaVikPresenter_Factory(typeProvider, stringProvider, amountProvider, accountProvider);
  }

  public static TalvaVikPresenter newInstance(PaymentType type, String accountNumber,
      double amount, GetAccount account) {
    return new TalvaVikPresenter(type, accountNumber, amount, account);
  }
}
