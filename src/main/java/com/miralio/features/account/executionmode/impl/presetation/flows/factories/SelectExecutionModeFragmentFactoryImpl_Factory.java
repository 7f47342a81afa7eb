/*
 * Supplies SelectExecutionModeFragmentFactoryImpl objects to the dependency graph through the
 * Factory interface. create() hands out the single factory stored in InstanceHolder, while get()
 * delegates to newInstance(), so every request gets a freshly constructed object.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.factories;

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
public final class SelectExecutionModeFragmentFactoryImpl_Factory implements Factory<SelectExecutionModeFragmentFactoryImpl> {
  @Override
  public SelectExecutionModeFragmentFactoryImpl get() {
    // Nothing is cached between calls: two get() calls return two distinct objects, even though
    // the factory itself is shared.
    return newInstance();
  }

  public static SelectExecutionModeFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static SelectExecutionModeFragmentFactoryImpl newInstance() {
    return new SelectExecutionModeFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final SelectExecutionModeFragmentFactoryImpl_Factory INSTANCE = new SelectExecutionModeFragmentFactoryImpl_Factory();

    public static SelectExecutionModeFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
