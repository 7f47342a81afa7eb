/*
 * Builds ExecutionModeCurrenciesRepositoryImpl, which takes no dependencies, so the factory holds
 * no state and one shared instance kept in InstanceHolder serves every create() call.
 */
package com.miralio.features.account.executionmode.impl.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutionModeCurrenciesRepositoryImpl_Factory implements Factory<ExecutionModeCurrenciesRepositoryImpl> {
  @Override
  public ExecutionModeCurrenciesRepositoryImpl get() {
    // Each call constructs a new repository; the factory does not cache what it returns.
    return newInstance();
  }

  public static ExecutionModeCurrenciesRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ExecutionModeCurrenciesRepositoryImpl newInstance() {
    return new ExecutionModeCurrenciesRepositoryImpl();
  }

  // The shared factory is created when this nested class is first initialized, which Java defers
  // until instance() or INSTANCE is first used.
  public abstract static class InstanceHolder {
    public static final ExecutionModeCurrenciesRepositoryImpl_Factory INSTANCE = new ExecutionModeCurrenciesRepositoryImpl_Factory();

    public static ExecutionModeCurrenciesRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
