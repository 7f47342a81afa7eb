/*
 * Supplies VpsStringsProviderImpl instances, which take no dependencies. Because of that, one
 * shared stateless factory serves every caller, while get() still builds a new object on each
 * call.
 */
package com.miralio.feature.vps.impl.presentation;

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
public final class VpsStringsProviderImpl_Factory implements Factory<VpsStringsProviderImpl> {
  @Override
  public VpsStringsProviderImpl get() {
    return newInstance();
  }

  public static VpsStringsProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VpsStringsProviderImpl newInstance() {
    return new VpsStringsProviderImpl();
  }

  // Keeping INSTANCE in a nested class delays creating the factory until create() first touches
  // InstanceHolder, relying on Java's lazy class initialization.
  public abstract static class InstanceHolder {
    public static final VpsStringsProviderImpl_Factory INSTANCE = new VpsStringsProviderImpl_Factory();

    public static VpsStringsProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
