/*
 * Dagger factory for VpsFrameRepositoryImpl, which needs a WebWidgetsConfigApi, a LoginManager and
 * an AppConfig. create() wraps three providers, get() pulls one value from each and hands them to
 * newInstance, and newInstance calls the constructor directly. The factory caches nothing, so each
 * get() yields a new repository.
 */
package com.miralio.android.pa.di.feature.vps;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.data.apis.WebWidgetsConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VpsFrameRepositoryImpl_Factory implements Factory<VpsFrameRepositoryImpl> {
  public final Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public VpsFrameRepositoryImpl_Factory(
      Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.webWidgetsConfigApiProvider = webWidgetsConfigApiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VpsFrameRepositoryImpl get() {
    // Java evaluates these arguments left to right, in constructor order, so if an earlier
    // provider throws, the later ones are never asked.
    return newInstance(webWidgetsConfigApiProvider.get(), loginManagerProvider.get(), appConfigProvider.get());
  }

  public static VpsFrameRepositoryImpl_Factory create(
      Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new VpsFrameRepositoryImpl_Factory(webWidgetsConfigApiProvider, loginManagerProvider, appConfigProvider);
  }

  /**
   * Static entry point for code that already holds all three dependencies and needs no providers.
   */
  public static VpsFrameRepositoryImpl newInstance(WebWidgetsConfigApi webWidgetsConfigApi,
      LoginManager loginManager, AppConfig appConfig) {
    return new VpsFrameRepositoryImpl(webWidgetsConfigApi, loginManager, appConfig);
  }
}
