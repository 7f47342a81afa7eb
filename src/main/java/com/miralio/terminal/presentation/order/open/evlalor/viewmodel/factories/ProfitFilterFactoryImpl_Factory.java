/*
 * Supplies ProfitFilterFactoryImpl objects, which need no dependencies. The factory is one shared
 * object held by InstanceHolder, while every get() still constructs a new implementation.
 */
package com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfitFilterFactoryImpl_Factory implements Factory<ProfitFilterFactoryImpl> {
  @Override
  public ProfitFilterFactoryImpl get() {
    return newInstance();
  }

  public static ProfitFilterFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ProfitFilterFactoryImpl newInstance() {
    return new ProfitFilterFactoryImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which the JVM performs at
   * most once even under concurrent access, so every create() returns the same factory.
   */
  public abstract static class InstanceHolder {
    public static final ProfitFilterFactoryImpl_Factory INSTANCE = new ProfitFilterFactoryImpl_Factory();

    public static ProfitFilterFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
