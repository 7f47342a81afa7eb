/*
 * Builds InitConfigJsonFactoryImpl objects for Dagger from a LoginManager provider and a
 * HostConfigJsonFactory provider. create() and the constructor only store the providers. get()
 * resolves both, login manager first, and passes them to newInstance(), so each call yields a new
 * product built around whatever the providers return at that moment.
 */
package com.miralio.commons.mfp.impl.models.factories;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitConfigJsonFactoryImpl_Factory implements Factory<InitConfigJsonFactoryImpl> {
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<HostConfigJsonFactory> hostConfigJsonFactoryProvider;

  public InitConfigJsonFactoryImpl_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<HostConfigJsonFactory> hostConfigJsonFactoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.hostConfigJsonFactoryProvider = hostConfigJsonFactoryProvider;
  }

  @Override
  public InitConfigJsonFactoryImpl get() {
    return newInstance(loginManagerProvider.get(), hostConfigJsonFactoryProvider.get());
  }

  public static InitConfigJsonFactoryImpl_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<HostConfigJsonFactory> hostConfigJsonFactoryProvider) {
    return new InitConfigJsonFactoryImpl_Factory(loginManagerProvider, hostConfigJsonFactoryProvider);
  }

  /**
   * Builds the product directly from ready instances, bypassing the providers. get() also goes
   * through here, so both paths call the same constructor.
   */
  public static InitConfigJsonFactoryImpl newInstance(LoginManager loginManager,
      HostConfigJsonFactory hostConfigJsonFactory) {
    return new InitConfigJsonFactoryImpl(loginManager, hostConfigJsonFactory);
  }
}
