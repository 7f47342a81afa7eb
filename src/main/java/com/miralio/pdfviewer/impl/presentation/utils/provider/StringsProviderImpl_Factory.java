/*
 * Creates StringsProviderImpl objects, which need no dependencies. The factory holds no state, so
 * create() returns one shared factory instead of allocating a new one.
 */
package com.miralio.pdfviewer.impl.presentation.utils.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringsProviderImpl_Factory implements Factory<StringsProviderImpl> {
  @Override
  public StringsProviderImpl get() {
    // Only the factory is shared; each get() still returns a new StringsProviderImpl.
    return newInstance();
  }

  public static StringsProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StringsProviderImpl newInstance() {
    return new StringsProviderImpl();
  }

  /**
   * The nested holder is initialized only when it is first touched, and the JVM makes that
   * initialization thread-safe, so INSTANCE is built once.
   */
  public abstract static class InstanceHolder {
    public static final StringsProviderImpl_Factory INSTANCE = new StringsProviderImpl_Factory();

    public static StringsProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
