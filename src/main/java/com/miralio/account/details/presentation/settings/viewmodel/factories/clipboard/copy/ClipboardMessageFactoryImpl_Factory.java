/*
 * Supplies ClipboardMessageFactoryImpl instances to Dagger. The implementation takes no
 * constructor arguments, so the factory needs no providers and one shared factory object serves
 * all callers, while each get still returns a new implementation.
 */
package com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy;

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
public final class ClipboardMessageFactoryImpl_Factory implements Factory<ClipboardMessageFactoryImpl> {
  @Override
  public ClipboardMessageFactoryImpl get() {
    return newInstance();
  }

  public static ClipboardMessageFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClipboardMessageFactoryImpl newInstance() {
    return new ClipboardMessageFactoryImpl();
  }

  // The JVM initializes this nested class only on first use, so INSTANCE is created when create is
  // first called.
  public abstract static class InstanceHolder {
    public static final ClipboardMessageFactoryImpl_Factory INSTANCE = new ClipboardMessageFactoryImpl_Factory();

    public static ClipboardMessageFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
