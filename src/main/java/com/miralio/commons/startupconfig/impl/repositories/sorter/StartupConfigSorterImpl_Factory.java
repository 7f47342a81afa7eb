/*
 * Creates StartupConfigSorterImpl objects for Dagger from a CoroutineDispatchers provider and a
 * HealthChecker provider. get() resolves the dispatchers first, then the health checker, and
 * passes both to newInstance, which calls the sorter's constructor. Nothing is cached, so every
 * get() returns a new sorter.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthChecker;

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
public final class StartupConfigSorterImpl_Factory implements Factory<StartupConfigSorterImpl> {
  // Kept as providers so the dependencies are looked up only when get() runs, not when the factory
  // is built.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<HealthChecker> healthCheckerProvider;

  public StartupConfigSorterImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HealthChecker> healthCheckerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.healthCheckerProvider = healthCheckerProvider;
  }

  @Override
  public StartupConfigSorterImpl get() {
    return newInstance(dispatchersProvider.get(), healthCheckerProvider.get());
  }

  // Each call makes a new factory bound to the given providers; unlike the dependency-free
  // factories, there is no shared holder instance.
  public static StartupConfigSorterImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HealthChecker> healthCheckerProvider) {
    return new StartupConfigSorterImpl_Factory(dispatchersProvider, healthCheckerProvider);
  }

  // Arguments go to the constructor in the order they are taken, so get() and this method must
  // change together with that constructor.
  public static StartupConfigSorterImpl newInstance(CoroutineDispatchers dispatchers,
      HealthChecker healthChecker) {
    return new StartupConfigSorterImpl(dispatchers, healthChecker);
  }
}
