/*
 * Supplies CalculatorFragmentFactoryImpl objects, which need no dependencies, so one shared
 * factory suffices. create returns the single instance held in InstanceHolder, while get and
 * newInstance construct a new CalculatorFragmentFactoryImpl on every call.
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
public final class CalculatorFragmentFactoryImpl_Factory implements Factory<CalculatorFragmentFactoryImpl> {
  @Override
  public CalculatorFragmentFactoryImpl get() {
    return newInstance();
  }

  public static CalculatorFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CalculatorFragmentFactoryImpl newInstance() {
    return new CalculatorFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created by Java class initialization the first time InstanceHolder is used, for example
     * through create, and shared from then on.
     */
    public static final CalculatorFragmentFactoryImpl_Factory INSTANCE = new CalculatorFragmentFactoryImpl_Factory();

    public static CalculatorFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
