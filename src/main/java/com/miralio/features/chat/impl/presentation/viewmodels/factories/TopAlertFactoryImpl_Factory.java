/*
 * Supplies TopAlertFactoryImpl objects, which need no dependencies; one factory object is shared
 * through InstanceHolder and each get call builds a new TopAlertFactoryImpl.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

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
public final class TopAlertFactoryImpl_Factory implements Factory<TopAlertFactoryImpl> {
  @Override
  public TopAlertFactoryImpl get() {
    return newInstance();
  }

  public static TopAlertFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TopAlertFactoryImpl newInstance() {
    return new TopAlertFactoryImpl();
  }

  // The nested holder defers creating INSTANCE until create first touches it, and JVM class
  // initialization guarantees it is built once even under concurrent calls.
  public abstract static class InstanceHolder {
    public static final TopAlertFactoryImpl_Factory INSTANCE = new TopAlertFactoryImpl_Factory();

    public static TopAlertFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
