/*
 * Dagger factory that builds the singleton-scoped CaptchaDataSource by handing an Application and
 * an ExperimentManager to BaseAuthModule.provideCaptchaDataSource. get() resolves both providers
 * in parameter order, calls the module, and rejects a null result with a NullPointerException. The
 * factory itself caches nothing, so any single instance comes from the component's scoping around
 * it.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseAuthModule_ProvideCaptchaDataSourceFactory implements Factory<CaptchaDataSource> {
  public final BaseAuthModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public BaseAuthModule_ProvideCaptchaDataSourceFactory(BaseAuthModule module,
      Provider<Application> applicationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public CaptchaDataSource get() {
    // The Application is resolved before the ExperimentManager, and both are resolved before the
    // module runs, so a failure in either provider stops construction early.
    return provideCaptchaDataSource(module, applicationProvider.get(), experimentManagerProvider.get());
  }

  public static BaseAuthModule_ProvideCaptchaDataSourceFactory create(BaseAuthModule module,
      Provider<Application> applicationProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new BaseAuthModule_ProvideCaptchaDataSourceFactory(module, applicationProvider, experimentManagerProvider);
  }

  /**
   * Static form for component code that already holds the module and both dependencies.
   */
  public static CaptchaDataSource provideCaptchaDataSource(BaseAuthModule instance,
      Application app, ExperimentManager experimentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptchaDataSource(app, experimentManager));
  }
}
