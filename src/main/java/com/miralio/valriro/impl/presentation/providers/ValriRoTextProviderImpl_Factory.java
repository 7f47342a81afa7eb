/*
 * Supplies ValriRoTextProviderImpl objects, which need no constructor arguments, through one
 * shared factory object.
 */
package com.miralio.valriro.impl.presentation.providers;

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
public final class ValriRoTextProviderImpl_Factory implements Factory<ValriRoTextProviderImpl> {
  @Override
  public ValriRoTextProviderImpl get() {
    // A new text provider is made on every call even though the factory itself is reused.
    return newInstance();
  }

  public static ValriRoTextProviderImpl_Factory create() {
    // Returns the holder's INSTANCE; the holder class is initialized on first access, so the
    // factory object is created once.
    return InstanceHolder.instance();
  }

  public static ValriRoTextProviderImpl newInstance() {
    return new ValriRoTextProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final ValriRoTextProviderImpl_Factory INSTANCE = new ValriRoTextProviderImpl_Factory();

    public static ValriRoTextProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
