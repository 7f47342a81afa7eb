/*
 * Builds TalsecLibraryInitializerImpl from a TalsecConfig and an Android Context. Unlike
 * TalsecDataSetterImpl_Factory, the config comes first here. get() resolves the config, then the
 * context, matching the constructor's parameter order in newInstance.
 */
package com.miralio.talsec.impl;

import android.content.Context;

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

  /**
   * Static, so a caller that already holds a config and a context can build the initializer
   * without providers; neither argument is checked for null.
   */
  public static TalsecLibraryInitializerImpl newInstance(TalsecConfig config, Context context) {
    return new TalsecLibraryInitializerImpl(config, context);
  }
}
