/*
 * Builds TalsecDataSetterImpl from an Android Context and a TalsecConfig. The constructor and
 * create() only store the two providers. Each get() call queries them, context first and then
 * config, and constructs a new setter from whatever they return at that time.
 */
package com.miralio.features.talsec.impl;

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

  /**
   * The argument order is context then config, matching the constructor, and direct callers must
   * keep that order.
   */
  public static TalsecDataSetterImpl newInstance(Context context, TalsecConfig config) {
    return new TalsecDataSetterImpl(context, config);
  }
}
