/*
 * Supplies ProfitFilterFactoryImpl through Dagger from its no-argument constructor. create always
 * returns the single factory held in InstanceHolder, while each get() or newInstance call builds a
 * new ProfitFilterFactoryImpl.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories;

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
    return InstanceHolder.getInstance();
  }

  public static ProfitFilterFactoryImpl newInstance() {
    return new ProfitFilterFactoryImpl();
  }

  /**
   * The JVM sets up INSTANCE only when this nested class is first used, which happens on the first
   * create() call, and it does so once even with concurrent callers.
   */
  public abstract static class InstanceHolder {
    public static final ProfitFilterFactoryImpl_Factory INSTANCE = new ProfitFilterFactoryImpl_Factory();

    public static ProfitFilterFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
