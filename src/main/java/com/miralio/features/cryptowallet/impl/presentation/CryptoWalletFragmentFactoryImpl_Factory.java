/*
 * Supplies CryptoWalletFragmentFactoryImpl to the Dagger graph through a factory with no
 * dependencies. One shared factory object serves every request, while each get call builds a new
 * instance.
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
public final class CryptoWalletFragmentFactoryImpl_Factory implements Factory<CryptoWalletFragmentFactoryImpl> {
  @Override
  public CryptoWalletFragmentFactoryImpl get() {
    return newInstance();
  }

  public static CryptoWalletFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CryptoWalletFragmentFactoryImpl newInstance() {
    return new CryptoWalletFragmentFactoryImpl();
  }

  // The JVM initializes this holder on first access, so INSTANCE is created lazily and only once,
  // with no locking.
  public abstract static class InstanceHolder {
    public static final CryptoWalletFragmentFactoryImpl_Factory INSTANCE = new CryptoWalletFragmentFactoryImpl_Factory();

    public static CryptoWalletFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
