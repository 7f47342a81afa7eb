/*
 * Provides GetCommissionPerLotImpl to Dagger by combining an account model with quote and
 * instrument sources. The three Providers are kept from construction and resolved together in
 * get(), in the same order the target constructor takes them.
 */
package com.miralio.terminal.connection.usecases.instrument;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCommissionPerLotImpl_Factory implements Factory<GetCommissionPerLotImpl> {
  // The account model comes through the graph like any other dependency, so which account this use
  // case sees depends on how AccountModel is bound and scoped.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public GetCommissionPerLotImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider) {
    this.accountModelProvider = accountModelProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public GetCommissionPerLotImpl get() {
    // Every call resolves all three providers and returns a newly built use case.
    return newInstance(accountModelProvider.get(), quotesProvider.get(), instrumentProvider.get());
  }

  public static GetCommissionPerLotImpl_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider) {
    return new GetCommissionPerLotImpl_Factory(accountModelProvider, quotesProvider, instrumentProvider);
  }

  // Direct construction path for callers that already hold the account, quotes and instrument
  // objects.
  public static GetCommissionPerLotImpl newInstance(AccountModel accountModel,
      QuotesProvider quotesProvider, InstrumentProvider instrumentProvider) {
    return new GetCommissionPerLotImpl(accountModel, quotesProvider, instrumentProvider);
  }
}
