/*
 * Supplies OnLogoutListener objects for Dagger from one LoginManager provider: get resolves it and
 * passes the value to newInstance, which calls the constructor. The Singleton ScopeMetadata
 * records the scope only; this class constructs a new listener on each call.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnLogoutListener_Factory implements Factory<OnLogoutListener> {
  public final Provider<LoginManager> loginManagerProvider;

  public OnLogoutListener_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public OnLogoutListener get() {
    return newInstance(loginManagerProvider.get());
  }

  public static OnLogoutListener_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new OnLogoutListener_Factory(loginManagerProvider);
  }

  /**
   * Lets a caller that already holds a LoginManager build the listener directly.
   */
  public static OnLogoutListener newInstance(LoginManager loginManager) {
    return new OnLogoutListener(loginManager);
  }
}
