/*
 * Hands out new RiskIndicatorFactoryImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.risk;

import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiskIndicatorFactoryImpl_Factory implements Factory<RiskIndicatorFactoryImpl> {
  @Override
  public RiskIndicatorFactoryImpl get() {
    return newInstance();
  }

  public static RiskIndicatorFactoryImpl_Factory create() {
    // The factory holds no state, so every caller can use the one instance kept in InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static RiskIndicatorFactoryImpl newInstance() {
    return new RiskIndicatorFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when the JVM initializes InstanceHolder, which happens once, so create() never
     * builds a second factory.
     */
    public static final RiskIndicatorFactoryImpl_Factory INSTANCE = new RiskIndicatorFactoryImpl_Factory();

    public static RiskIndicatorFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
