/*
 * Supplies PriceAlertSocketConnector objects from a URL string qualified as PriceAlertsWsUrl and a
 * LoginManager. create keeps the two providers. Each get reads them and passes the values through
 * newInstance to the constructor.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.PriceAlertsWsUrl")
@DaggerGenerated
public final class PriceAlertSocketConnector_Factory implements Factory<PriceAlertSocketConnector> {
  /**
   * Must be wired to the String binding that carries the PriceAlertsWsUrl qualifier recorded
   * above, so an unqualified String binding would not satisfy it.
   */
  public final Provider<String> priceAlertsWsUrlProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public PriceAlertSocketConnector_Factory(Provider<String> priceAlertsWsUrlProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.priceAlertsWsUrlProvider = priceAlertsWsUrlProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PriceAlertSocketConnector get() {
    // Builds a new connector on each call, and nothing here caches it.
    return newInstance(priceAlertsWsUrlProvider.get(), loginManagerProvider.get());
  }

  public static PriceAlertSocketConnector_Factory create(
      Provider<String> priceAlertsWsUrlProvider, Provider<LoginManager> loginManagerProvider) {
    return new PriceAlertSocketConnector_Factory(priceAlertsWsUrlProvider, loginManagerProvider);
  }

  public static PriceAlertSocketConnector newInstance(String priceAlertsWsUrl,
      LoginManager loginManager) {
    return new PriceAlertSocketConnector(priceAlertsWsUrl, loginManager);
  }
}
