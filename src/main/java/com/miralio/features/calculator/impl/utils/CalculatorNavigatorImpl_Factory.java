/*
 * Provides CalculatorNavigatorImpl objects, which need no dependencies. create hands back one
 * shared factory held by InstanceHolder. get delegates to newInstance, which constructs a fresh
 * navigator each time, so the factory is shared but the navigators it returns are not.
 */
package com.miralio.features.calculator.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatorNavigatorImpl_Factory implements Factory<CalculatorNavigatorImpl> {
  @Override
  public CalculatorNavigatorImpl get() {
    return newInstance();
  }

  public static CalculatorNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CalculatorNavigatorImpl newInstance() {
    return new CalculatorNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built by Java class initialization the first time InstanceHolder is touched.
     */
    public static final CalculatorNavigatorImpl_Factory INSTANCE = new CalculatorNavigatorImpl_Factory();

    public static CalculatorNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
