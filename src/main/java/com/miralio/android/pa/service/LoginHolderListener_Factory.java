/*
 * Supplies LoginHolderListener objects for Dagger from a LoginManager and a KYCStateStorage. get
 * reads both providers, the login manager first, and passes the values to newInstance, which calls
 * the constructor; create is a static shortcut to this class's constructor. The Singleton
 * ScopeMetadata only records the scope, so each call here still makes a new listener.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.features.kyc.impl.presentation.state.KYCStateStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginHolderListener_Factory implements Factory<LoginHolderListener> {
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<KYCStateStorage> kycStateStorageProvider;

  public LoginHolderListener_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<KYCStateStorage> kycStateStorageProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.kycStateStorageProvider = kycStateStorageProvider;
  }

  @Override
  public LoginHolderListener get() {
    return newInstance(loginManagerProvider.get(), kycStateStorageProvider.get());
  }

  public static LoginHolderListener_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<KYCStateStorage> kycStateStorageProvider) {
    return new LoginHolderListener_Factory(loginManagerProvider, kycStateStorageProvider);
  }

  /**
   * Needs no provider, so code that already holds both dependencies can build the listener
   * directly.
   */
  public static LoginHolderListener newInstance(LoginManager loginManager,
      KYCStateStorage kycStateStorage) {
    return new LoginHolderListener(loginManager, kycStateStorage);
  }
}
