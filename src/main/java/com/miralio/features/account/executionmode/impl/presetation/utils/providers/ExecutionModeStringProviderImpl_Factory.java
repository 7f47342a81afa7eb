/*
 * Supplies ExecutionModeStringProviderImpl objects, which need no dependencies. create returns one
 * shared factory held in InstanceHolder. get() still calls newInstance and builds a new provider
 * object on every call.
 */
package com.miralio.features.account.executionmode.impl.presetation.utils.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeStringProviderImpl_Factory implements Factory<ExecutionModeStringProviderImpl> {
  @Override
  public ExecutionModeStringProviderImpl get() {
    return newInstance();
  }

  public static ExecutionModeStringProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ExecutionModeStringProviderImpl newInstance() {
    return new ExecutionModeStringProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, by the JVM class initialization rules, so the
     * shared factory is made on the first create call.
     */
    public static final ExecutionModeStringProviderImpl_Factory INSTANCE = new ExecutionModeStringProviderImpl_Factory();

    public static ExecutionModeStringProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
