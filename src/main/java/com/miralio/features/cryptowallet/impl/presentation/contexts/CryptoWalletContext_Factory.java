/*
 * Creates CryptoWalletContext objects for the Dagger graph using a shared, dependency-free factory
 * kept in a lazily initialized holder.
 */
package com.miralio.features.cryptowallet.impl.presentation.contexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope here only records the binding's scope. get still builds a new context on each
 * call, so reuse of one context per fragment depends on the component caching this factory.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoWalletContext_Factory implements Factory<CryptoWalletContext> {
  @Override
  public CryptoWalletContext get() {
    return newInstance();
  }

  public static CryptoWalletContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static CryptoWalletContext newInstance() {
    return new CryptoWalletContext();
  }

  public abstract static class InstanceHolder {
    public static final CryptoWalletContext_Factory INSTANCE = new CryptoWalletContext_Factory();

    public static CryptoWalletContext_Factory instance() {
      return INSTANCE;
    }
  }
}
