/*
 * Supplies SignInViewModel objects wired with a sign-in router, login manager, coroutine
 * dispatchers, performance tracker, hash factory and experiment manager. The six providers are
 * stored when the factory is built. Each get call resolves all six and passes the values to
 * newInstance, which calls the view model constructor. Nothing is cached, so every get yields a
 * new view model.
 */
package com.miralio.features.auth.signin.impl.presentation.viewmodels;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.hash.api.HashFactory;
import com.miralio.features.auth.signin.impl.domain.performance.PerformanceTracker;
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // The six provider fields follow the parameter order of the constructor, create and newInstance,
  // so a new dependency belongs in the same position in each of them.
  public final Provider<SignInRouter> signInRouterProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<HashFactory> hashFactoryProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public SignInViewModel_Factory(Provider<SignInRouter> signInRouterProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<HashFactory> hashFactoryProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.signInRouterProvider = signInRouterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.hashFactoryProvider = hashFactoryProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Java evaluates arguments left to right, so if a provider throws, the providers after it are
    // never called and no view model is built.
    return newInstance(signInRouterProvider.get(), loginManagerProvider.get(), coroutineDispatchersProvider.get(), performanceTrackerProvider.get(), hashFactoryProvider.get(), experimentManagerProvider.get());
  }

  // Static entry point that only forwards to the constructor.
  public static SignInViewModel_Factory create(Provider<SignInRouter> signInRouterProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<HashFactory> hashFactoryProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SignInViewModel_Factory(signInRouterProvider, loginManagerProvider, coroutineDispatchersProvider, performanceTrackerProvider, hashFactoryProvider, experimentManagerProvider);
  }

  // Builds a view model from dependencies that are already resolved, without going through any
  // provider.
  public static SignInViewModel newInstance(SignInRouter signInRouter, LoginManager loginManager,
      CoroutineDispatchers coroutineDispatchers, PerformanceTracker performanceTracker,
      HashFactory hashFactory, ExperimentManager experimentManager) {
    return new SignInViewModel(signInRouter, loginManager, coroutineDispatchers, performanceTracker, hashFactory, experimentManager);
  }
}
