/*
 * Provides PremierStringsProviderImpl, which needs no dependencies, using the same shared-factory
 * pattern. create returns the single factory held by InstanceHolder, and get calls newInstance to
 * construct a new object each time.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.strings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierStringsProviderImpl_Factory implements Factory<PremierStringsProviderImpl> {
  @Override
  public PremierStringsProviderImpl get() {
    return newInstance();
  }

  public static PremierStringsProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PremierStringsProviderImpl newInstance() {
    return new PremierStringsProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM runs this static final initialization once, on first access to the holder, so
     * concurrent callers of create all see this same factory.
     */
    public static final PremierStringsProviderImpl_Factory INSTANCE = new PremierStringsProviderImpl_Factory();

    public static PremierStringsProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
