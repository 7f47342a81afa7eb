/*
 * Builds DataValriRoRepository for Dagger from five dependencies: the ValriRo API, the ValriRo
 * mapper, the web widgets config API, the login manager and the app config. The constructor or
 * create() stores one provider for each. get() then asks every provider once, in the order the
 * fields are declared, and passes the five results to newInstance, which calls the repository
 * constructor.
 */
package com.miralio.android.pa.valriro.data.repositories;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.data.apis.WebWidgetsConfigApi;
import com.miralio.android.pa.valriro.data.apis.ValriRoApi;
import com.miralio.android.pa.valriro.data.mappers.ValriRoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The repository is unscoped. Every get() builds a new DataValriRoRepository and pulls
 * all five dependencies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataValriRoRepository_Factory implements Factory<DataValriRoRepository> {
  // Field order matches the DataValriRoRepository constructor. The five types are
  // distinct, so reordering that constructor fails to compile here instead of mixing up arguments.
  public final Provider<ValriRoApi> valriRoApiProvider;

  public final Provider<ValriRoMapper> valriRoMapperProvider;

  public final Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  // Only stores the providers; none of them is called until get(), so building this factory
  // creates none of the five dependencies.
  public DataValriRoRepository_Factory(
      Provider<ValriRoApi> valriRoApiProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.valriRoApiProvider = valriRoApiProvider;
    this.valriRoMapperProvider = valriRoMapperProvider;
    this.webWidgetsConfigApiProvider = webWidgetsConfigApiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DataValriRoRepository get() {
    // Providers are called left to right, so if one of them throws, the earlier ones have already
    // produced values and no repository is built.
    return newInstance(valriRoApiProvider.get(), valriRoMapperProvider.get(), webWidgetsConfigApiProvider.get(), loginManagerProvider.get(), appConfigProvider.get());
  }

  public static DataValriRoRepository_Factory create(
      Provider<ValriRoApi> valriRoApiProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<WebWidgetsConfigApi> webWidgetsConfigApiProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new DataValriRoRepository_Factory(valriRoApiProvider, valriRoMapperProvider, webWidgetsConfigApiProvider, loginManagerProvider, appConfigProvider);
  }

  // newInstance takes resolved values instead of providers, so a caller that already holds the
  // five objects can build a repository without going through Dagger.
  public static DataValriRoRepository newInstance(
      ValriRoApi valriRoApi,
      ValriRoMapper valriRoMapper, WebWidgetsConfigApi webWidgetsConfigApi,
      LoginManager loginManager, AppConfig appConfig) {
    return new DataValriRoRepository(valriRoApi, valriRoMapper, webWidgetsConfigApi, loginManager, appConfig);
  }
}
