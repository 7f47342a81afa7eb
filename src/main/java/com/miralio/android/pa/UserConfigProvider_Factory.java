/*
 * Dagger factory for UserConfigProvider, which takes an Android Context, an ExperimentManager, an
 * AppConfig, a LoginManager and a Gson instance. get() resolves the five providers in parameter
 * order and passes the results to newInstance. The binding is marked Singleton, but caching
 * happens in the component, so this factory constructs a new instance on each get().
 */
package com.miralio.android.pa;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserConfigProvider_Factory implements Factory<UserConfigProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Declared against the AppConfig type rather than a concrete class, so whatever the graph binds
   * to AppConfig is injected here.
   */
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<Gson> gsonProvider;

  public UserConfigProvider_Factory(Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserConfigProvider get() {
    // The order of resolution is context, experiment manager, app config, login manager, then
    // gson. An exception from any provider stops the rest, and no instance is created.
    return newInstance(contextProvider.get(), experimentManagerProvider.get(), appConfigProvider.get(), loginManagerProvider.get(), gsonProvider.get());
  }

  public static UserConfigProvider_Factory create(Provider<Context> contextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UserConfigProvider_Factory(contextProvider, experimentManagerProvider, appConfigProvider, loginManagerProvider, gsonProvider);
  }

  public static UserConfigProvider newInstance(Context context,
      ExperimentManager experimentManager, AppConfig appConfig, LoginManager loginManager,
      Gson gson) {
    return new UserConfigProvider(context, experimentManager, appConfig, loginManager, gson);
  }
}
