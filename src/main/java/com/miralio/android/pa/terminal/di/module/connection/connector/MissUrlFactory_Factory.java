/*
 * Supplies MissUrlFactory objects from two URL strings and an AccountModel. get resolves all three
 * providers on each call and passes them to newInstance in a fixed order. create stores the
 * providers for later use.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.miralio.commons.network.api.urls.MissApiUrl",
    "com.miralio.commons.network.api.urls.MissWsUrl"
})
@DaggerGenerated
public final class MissUrlFactory_Factory implements Factory<MissUrlFactory> {
  // Both URL fields have the type Provider<String>, so only their position tells them apart. The
  // first must be wired to the MissApiUrl binding and the second to the MissWsUrl binding, and
  // swapping them would still compile.
  public final Provider<String> missApiUrlProvider;

  public final Provider<String> missWsUrlProvider;

  public final Provider<AccountModel> accountModelProvider;

  public MissUrlFactory_Factory(Provider<String> missApiUrlProvider,
      Provider<String> missWsUrlProvider, Provider<AccountModel> accountModelProvider) {
    this.missApiUrlProvider = missApiUrlProvider;
    this.missWsUrlProvider = missWsUrlProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public MissUrlFactory get() {
    return newInstance(missApiUrlProvider.get(), missWsUrlProvider.get(), accountModelProvider.get());
  }

  public static MissUrlFactory_Factory create(Provider<String> missApiUrlProvider,
      Provider<String> missWsUrlProvider, Provider<AccountModel> accountModelProvider) {
    return new MissUrlFactory_Factory(missApiUrlProvider, missWsUrlProvider, accountModelProvider);
  }

  public static MissUrlFactory newInstance(String missApiUrl, String missWsUrl,
      AccountModel accountModel) {
    return new MissUrlFactory(missApiUrl, missWsUrl, accountModel);
  }
}
