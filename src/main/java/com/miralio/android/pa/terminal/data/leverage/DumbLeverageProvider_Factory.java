/*
 * Builds DumbLeverageProvider objects from a MutableAccount, a NewsApi, an AccountProvider and
 * coroutine dispatchers, each held behind its own provider. get() resolves all four on every call
 * and passes them, in that order, to newInstance(), which calls the constructor. The TerminalScope
 * recorded on the class is not applied inside this factory, which caches nothing.
 */
package com.miralio.android.pa.terminal.data.leverage;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.pa.data.datasource.network.api.NewsApi;
import com.miralio.terminal.connection.provider.MutableAccount;
import com.miralio.terminal.connection.provider.account.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DumbLeverageProvider_Factory implements Factory<DumbLeverageProvider> {
  // Despite its name this field supplies a MutableAccount, while the AccountProvider dependency
  // comes from accountProvider2, so the two must not be swapped when editing the argument lists.
  private final Provider<MutableAccount> accountProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<AccountProvider> accountProvider2;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DumbLeverageProvider_Factory(Provider<MutableAccount> accountProvider,
      Provider<NewsApi> newsApiProvider, Provider<AccountProvider> accountProvider2,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.accountProvider = accountProvider;
    this.newsApiProvider = newsApiProvider;
    this.accountProvider2 = accountProvider2;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DumbLeverageProvider get() {
    return newInstance(accountProvider.get(), newsApiProvider.get(), accountProvider2.get(), dispatchersProvider.get());
  }

  public static DumbLeverageProvider_Factory create(Provider<MutableAccount> accountProvider,
      Provider<NewsApi> newsApiProvider, Provider<AccountProvider> accountProvider2,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DumbLeverageProvider_Factory(accountProvider, newsApiProvider, accountProvider2, dispatchersProvider);
  }

  // Keeps the parameter order account, news API, account provider, dispatchers, which matches the
  // order used in get().
  public static DumbLeverageProvider newInstance(MutableAccount account, NewsApi newsApi,
      AccountProvider accountProvider2, CoroutineDispatchers dispatchers) {
    return new DumbLeverageProvider(account, newsApi, accountProvider2, dispatchers);
  }
}
