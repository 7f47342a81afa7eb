/*
 * Supplies CookieHeaderInterceptor objects, each built from a LoginManager. create stores the
 * LoginManager provider, and get asks it for a value on every call and passes that value to
 * newInstance. newInstance simply calls the interceptor's constructor, so no interceptor is cached
 * here.
 */
package com.miralio.features.chat.impl.data.network;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieHeaderInterceptor_Factory implements Factory<CookieHeaderInterceptor> {
  public final Provider<LoginManager> loginManagerProvider;

  public CookieHeaderInterceptor_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public CookieHeaderInterceptor get() {
    // A new interceptor is made on every call. Several interceptors share one LoginManager only if
    // that provider returns the same instance.
    return newInstance(loginManagerProvider.get());
  }

  public static CookieHeaderInterceptor_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new CookieHeaderInterceptor_Factory(loginManagerProvider);
  }

  public static CookieHeaderInterceptor newInstance(LoginManager loginManager) {
    return new CookieHeaderInterceptor(loginManager);
  }
}
