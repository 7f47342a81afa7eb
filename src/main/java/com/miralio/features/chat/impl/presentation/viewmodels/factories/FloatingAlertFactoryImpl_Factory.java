/*
 * Supplies FloatingAlertFactoryImpl objects, which need no dependencies; create hands out one
 * shared factory from InstanceHolder, and each get on it calls newInstance for a fresh object.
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
public final class FloatingAlertFactoryImpl_Factory implements Factory<FloatingAlertFactoryImpl> {
  @Override
  public FloatingAlertFactoryImpl get() {
    return newInstance();
  }

  public static FloatingAlertFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static FloatingAlertFactoryImpl newInstance() {
    return new FloatingAlertFactoryImpl();
  }

  // Abstract and holding only statics, so it is never instantiated; INSTANCE is built once, when
  // the class is first initialized by a create call.
  public abstract static class InstanceHolder {
    public static final FloatingAlertFactoryImpl_Factory INSTANCE = new FloatingAlertFactoryImpl_Factory();

    public static FloatingAlertFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
