/*
 * Produces DebugUrlsProviderImpl objects through a Dagger Factory with no inputs. create() always
 * returns the holder's single factory object, and each get() or newInstance() call builds a fresh
 * DebugUrlsProviderImpl with the no-argument constructor.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories.providers;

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
public final class DebugUrlsProviderImpl_Factory implements Factory<DebugUrlsProviderImpl> {
  @Override
  public DebugUrlsProviderImpl get() {
    return newInstance();
  }

  public static DebugUrlsProviderImpl_Factory create() {
    return DebugUrlsProviderHolder.instance();
  }

  public static DebugUrlsProviderImpl newInstance() {
    return new DebugUrlsProviderImpl();
  }

  // Class initialization sets INSTANCE once on first access, before create() can read it.
  public abstract static class DebugUrlsProviderHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final DebugUrlsProviderImpl_Factory INSTANCE = new DebugUrlsProviderImpl_Factory();

    public static DebugUrlsProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
