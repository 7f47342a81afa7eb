/*
 * Supplies DefaultStartupConfigListsFactoryImpl objects through a Dagger Factory that has no
 * dependencies. One shared factory object serves every create() call, while get() builds a new
 * lists factory each time.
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
public final class DefaultStartupConfigListsFactoryImpl_Factory implements Factory<DefaultStartupConfigListsFactoryImpl> {
  @Override
  public DefaultStartupConfigListsFactoryImpl get() {
    return newInstance();
  }

  public static DefaultStartupConfigListsFactoryImpl_Factory create() {
    return DefaultListsFactoryHolder.instance();
  }

  public static DefaultStartupConfigListsFactoryImpl newInstance() {
    return new DefaultStartupConfigListsFactoryImpl();
  }

  // The holder's INSTANCE is set once, when the class is first initialized on the first create()
  // call, so later calls return the same object.
  public abstract static class DefaultListsFactoryHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final DefaultStartupConfigListsFactoryImpl_Factory INSTANCE = new DefaultStartupConfigListsFactoryImpl_Factory();

    public static DefaultStartupConfigListsFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
