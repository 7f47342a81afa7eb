/*
 * Builds TalsecDataSetterImpl from an Android Context and a TalsecConfig. create stores both
 * providers. get() resolves the context, then the config, and passes them to newInstance in that
 * order. The factory has no scope, so each call yields a new setter.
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
public final class TalsecDataSetterImpl_Factory implements Factory<TalsecDataSetterImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Typed by the TalsecConfig interface rather than TalsecConfigImpl, so whichever implementation
   * the component binds to that interface is what gets passed in.
   */
  public final Provider<TalsecConfig> configProvider;

  public TalsecDataSetterImpl_Factory(Provider<Context> contextProvider,
      Provider<TalsecConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TalsecDataSetterImpl get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static TalsecDataSetterImpl_Factory create(Provider<Context> contextProvider,
      Provider<TalsecConfig> configProvider) {
    return new TalsecDataSetterImpl_Factory(contextProvider, configProvider);
  }

  public static TalsecDataSetterImpl newInstance(Context context, TalsecConfig config) {
    return new TalsecDataSetterImpl(context, config);
  }
}
