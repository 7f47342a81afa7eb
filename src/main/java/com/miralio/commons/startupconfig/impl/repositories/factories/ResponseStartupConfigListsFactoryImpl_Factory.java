/*
 * Provides ResponseStartupConfigListsFactoryImpl objects through a dependency-free Dagger Factory.
 * create() hands back one shared factory object, and each get() goes through newInstance to build
 * a new lists factory with its no-argument constructor.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories;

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
public final class ResponseStartupConfigListsFactoryImpl_Factory implements Factory<ResponseStartupConfigListsFactoryImpl> {
  @Override
  public ResponseStartupConfigListsFactoryImpl get() {
    return newInstance();
  }

  public static ResponseStartupConfigListsFactoryImpl_Factory create() {
    return ResponseListsFactoryHolder.instance();
  }

  public static ResponseStartupConfigListsFactoryImpl newInstance() {
    return new ResponseStartupConfigListsFactoryImpl();
  }

  // INSTANCE is created during the holder's class initialization, which Java runs once on first
  // use, so every create() call returns this same object; it can be shared because the factory has
  // no fields.
  public abstract static class ResponseListsFactoryHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final ResponseStartupConfigListsFactoryImpl_Factory INSTANCE = new ResponseStartupConfigListsFactoryImpl_Factory();

    public static ResponseStartupConfigListsFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
