/*
 * Builds PreviewUiModelFactoryImpl for the Dagger graph. The factory needs no inputs, so a single
 * lazily created factory instance is shared and each get returns a new object.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.factories;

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
public final class PreviewUiModelFactoryImpl_Factory implements Factory<PreviewUiModelFactoryImpl> {
  @Override
  public PreviewUiModelFactoryImpl get() {
    return newInstance();
  }

  public static PreviewUiModelFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  // Static entry point that builds the object directly, for callers that do not need to go through
  // a provider.
  public static PreviewUiModelFactoryImpl newInstance() {
    return new PreviewUiModelFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final PreviewUiModelFactoryImpl_Factory INSTANCE = new PreviewUiModelFactoryImpl_Factory();

    public static PreviewUiModelFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
