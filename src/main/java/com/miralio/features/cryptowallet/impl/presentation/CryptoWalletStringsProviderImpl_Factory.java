/*
 * Hands CryptoWalletStringsProviderImpl to the Dagger graph. With no dependencies the factory
 * holds no state and is shared, and get returns a fresh strings provider on every call.
 */
package com.miralio.features.cryptowallet.impl.presentation;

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
public final class CryptoWalletStringsProviderImpl_Factory implements Factory<CryptoWalletStringsProviderImpl> {
  @Override
  public CryptoWalletStringsProviderImpl get() {
    return newInstance();
  }

  // Never allocates: every caller receives the holder's single factory, which works because the
  // factory has no fields.
  public static CryptoWalletStringsProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CryptoWalletStringsProviderImpl newInstance() {
    return new CryptoWalletStringsProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final CryptoWalletStringsProviderImpl_Factory INSTANCE = new CryptoWalletStringsProviderImpl_Factory();

    public static CryptoWalletStringsProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
