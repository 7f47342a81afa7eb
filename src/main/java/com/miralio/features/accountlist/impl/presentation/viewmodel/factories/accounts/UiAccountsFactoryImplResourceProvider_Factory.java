/*
 * Supplies UiAccountsFactoryImplResourceProvider objects, which take no constructor arguments. The
 * factory therefore holds no providers, and get simply calls newInstance to return a new object
 * each time.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts;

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
public final class UiAccountsFactoryImplResourceProvider_Factory implements Factory<UiAccountsFactoryImplResourceProvider> {
  @Override
  public UiAccountsFactoryImplResourceProvider get() {
    return newInstance();
  }

  public static UiAccountsFactoryImplResourceProvider_Factory create() {
    return UiAccountsFactoryImplResourceProviderHolder.instance();
  }

  public static UiAccountsFactoryImplResourceProvider newInstance() {
    return new UiAccountsFactoryImplResourceProvider();
  }

  // The factory has no state, so one shared instance serves every caller of create. The JVM
  // initializes this nested class, and with it INSTANCE, once, on its first use.
  public abstract static class UiAccountsFactoryImplResourceProviderHolder {
    public static final UiAccountsFactoryImplResourceProvider_Factory INSTANCE = new UiAccountsFactoryImplResourceProvider_Factory();

    public static UiAccountsFactoryImplResourceProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
