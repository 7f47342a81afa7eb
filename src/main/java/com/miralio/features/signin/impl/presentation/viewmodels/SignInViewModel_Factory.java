/*
 * Builds SignInViewModel instances for dependency injection from four providers: a router, a login
 * manager, coroutine dispatchers and a performance tracker. get pulls a fresh value from each
 * provider on every call and passes them to newInstance. Whether dependencies are shared between
 * view models therefore depends entirely on the providers given to create or the constructor.
 */
package com.miralio.features.signin.impl.presentation.viewmodels;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.signin.impl.domain.performance.PerformanceTracker;
import com.miralio.features.signin.impl.presentation.routers.SignInRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Providers are stored unread; nothing is resolved until get is called.
   */
  public final Provider<SignInRouter> routerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<PerformanceTracker> trackerProvider;

  public SignInViewModel_Factory(Provider<SignInRouter> routerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceTracker> trackerProvider) {
    this.routerProvider = routerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are read in constructor-argument order. Each call yields a new view model; nothing
    // is cached here.
    return newInstance(routerProvider.get(), loginManagerProvider.get(), dispatchersProvider.get(), trackerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInRouter> routerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PerformanceTracker> trackerProvider) {
    return new SignInViewModel_Factory(routerProvider, loginManagerProvider, dispatchersProvider, trackerProvider);
  }

  /**
   * Direct construction path that needs no providers. Its parameters are passed to the
   * SignInViewModel constructor in the same order.
   */
  public static SignInViewModel newInstance(SignInRouter router, LoginManager loginManager,
      CoroutineDispatchers dispatchers, PerformanceTracker tracker) {
    return new SignInViewModel(router, loginManager, dispatchers, tracker);
  }
}
