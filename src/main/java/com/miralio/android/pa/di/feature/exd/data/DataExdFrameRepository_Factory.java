/*
 * Supplies DataExdFrameRepository instances to the Dagger graph from a WebWidgetsConfigApi, an
 * AppConfig and a LoginManager. The factory stores only the three providers. Each get() resolves
 * all three and passes the results to the repository constructor, so every call builds a new
 * repository.
 */
package com.miralio.android.pa.di.feature.exd.data;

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
public final class DataExdFrameRepository_Factory implements Factory<DataExdFrameRepository> {
  public final Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public DataExdFrameRepository_Factory(Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider) {
    this.webWidgetsConfigApiProvider = webWidgetsConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DataExdFrameRepository get() {
    // Java evaluates arguments left to right, so the config API provider is resolved first, then
    // AppConfig, then LoginManager; a failure in any of them stops before the repository is
    // constructed.
    return newInstance(webWidgetsConfigApiProvider.get(), appConfigProvider.get(), loginManagerProvider.get());
  }

  public static DataExdFrameRepository_Factory create(
      Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider) {
    return new DataExdFrameRepository_Factory(webWidgetsConfigApiProvider, appConfigProvider, loginManagerProvider);
  }

  /**
   * Positional wrapper around the constructor for callers that already hold the three values and
   * need no providers.
   */
  public static DataExdFrameRepository newInstance(WebWidgetsConfigApi webWidgetsConfigApi,
      AppConfig appConfig, LoginManager loginManager) {
    return new DataExdFrameRepository(webWidgetsConfigApi, appConfig, loginManager);
  }
}
