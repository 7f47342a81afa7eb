/*
 * Supplies MissQuotesSocketConnector objects, each built from a URL string and a LoginManager. get
 * reads both providers at call time and passes the values to newInstance, which runs the
 * constructor. create only wraps the two providers.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier means the URL string must come from the binding marked
 * MissWsWithAccountTypeUrl, not from an unqualified String binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.MissWsWithAccountTypeUrl")
@DaggerGenerated
public final class MissQuotesSocketConnector_Factory implements Factory<MissQuotesSocketConnector> {
  public final Provider<String> urlProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public MissQuotesSocketConnector_Factory(Provider<String> urlProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.urlProvider = urlProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MissQuotesSocketConnector get() {
    // A new connector is made on each call, and nothing here caches it.
    return newInstance(urlProvider.get(), loginManagerProvider.get());
  }

  public static MissQuotesSocketConnector_Factory create(Provider<String> urlProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MissQuotesSocketConnector_Factory(urlProvider, loginManagerProvider);
  }

  public static MissQuotesSocketConnector newInstance(String url, LoginManager loginManager) {
    return new MissQuotesSocketConnector(url, loginManager);
  }
}
