/*
 * Supplies StringsProviderImpl objects, which need no dependencies, so the factory itself is kept
 * as one shared instance. create returns that shared factory from the holder class. Each get()
 * call goes through newInstance and builds a new StringsProviderImpl.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.strings;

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
    return newInstance();
  }

  public static StringsProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StringsProviderImpl newInstance() {
    return new StringsProviderImpl();
  }

  /**
   * The nested holder is initialised only when create first reaches getInstance, so the shared
   * factory is created lazily on first use.
   */
  public abstract static class InstanceHolder {
    public static final StringsProviderImpl_Factory INSTANCE = new StringsProviderImpl_Factory();

    public static StringsProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
