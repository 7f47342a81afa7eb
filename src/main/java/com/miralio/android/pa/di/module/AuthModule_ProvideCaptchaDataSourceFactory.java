/*
 * Supplies the CaptchaDataSource binding by taking the Application and ExperimentManager from
 * their providers and passing them to AuthModule.provideCaptchaDataSource. The graph can hold this
 * factory and call get(), or call the static provideCaptchaDataSource with values it already has,
 * and both routes end in the same module call. The Singleton scope is recorded only as metadata,
 * because get() caches nothing.
 */
package com.miralio.android.pa.di.module;

import android.app.Application;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthModule_ProvideCaptchaDataSourceFactory implements Factory<CaptchaDataSource> {
  public final AuthModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public AuthModule_ProvideCaptchaDataSourceFactory(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public CaptchaDataSource get() {
    // Both providers are queried on every call, the application provider before the experiment
    // manager provider, as Java evaluates arguments left to right.
    return provideCaptchaDataSource(module, applicationProvider.get(), experimentManagerProvider.get());
  }

  public static AuthModule_ProvideCaptchaDataSourceFactory create(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new AuthModule_ProvideCaptchaDataSourceFactory(module, applicationProvider, experimentManagerProvider);
  }

  public static CaptchaDataSource provideCaptchaDataSource(AuthModule instance,
      Application application, ExperimentManager experimentManager) {
    // If the module method returns null, this throws NullPointerException, so null never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptchaDataSource(application, experimentManager));
  }
}
