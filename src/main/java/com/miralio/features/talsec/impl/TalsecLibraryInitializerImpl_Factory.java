/*
 * Builds TalsecLibraryInitializerImpl from a TalsecConfig and an Android Context. The parameter
 * order is config then context, the reverse of the data setter factory. get() resolves the two in
 * that order before calling newInstance. The factory holds nothing but the two providers, and each
 * get() call constructs a new initializer.
 */
package com.miralio.features.talsec.impl;

import android.content.Context;
import com.miralio.talsec.impl.TalsecConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalsecLibraryInitializerImpl_Factory implements Factory<TalsecLibraryInitializerImpl> {
  public final Provider<TalsecConfig> configProvider;

  public final Provider<Context> contextProvider;

  public TalsecLibraryInitializerImpl_Factory(Provider<TalsecConfig> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TalsecLibraryInitializerImpl get() {
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static TalsecLibraryInitializerImpl_Factory create(Provider<TalsecConfig> configProvider,
      Provider<Context> contextProvider) {
    return new TalsecLibraryInitializerImpl_Factory(configProvider, contextProvider);
  }

  public static TalsecLibraryInitializerImpl newInstance(TalsecConfig config, Context context) {
    return new TalsecLibraryInitializerImpl(config, context);
  }
}
