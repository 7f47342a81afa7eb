/*
 * Produces LanguageSwitcherFactoryImpl objects for Dagger with no inputs. create returns the one
 * factory shared through InstanceHolder instead of allocating a new one.
 */
package com.miralio.languageswitcher.impl.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSwitcherFactoryImpl_Factory implements Factory<LanguageSwitcherFactoryImpl> {
  @Override
  public LanguageSwitcherFactoryImpl get() {
    // Each get builds a new LanguageSwitcherFactoryImpl, since no scope is recorded on this
    // factory.
    return newInstance();
  }

  public static LanguageSwitcherFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LanguageSwitcherFactoryImpl newInstance() {
    return new LanguageSwitcherFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which Java class loading does once even
     * across threads.
     */
    public static final LanguageSwitcherFactoryImpl_Factory INSTANCE = new LanguageSwitcherFactoryImpl_Factory();

    public static LanguageSwitcherFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
