/*
 * Provides SymbolFormatProviderImpl to Dagger through a dependency-free factory whose one shared
 * copy comes from create().
 */
package com.miralio.android.pa.di.feature.stories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolFormatProviderImpl_Factory implements Factory<SymbolFormatProviderImpl> {
  @Override
  public SymbolFormatProviderImpl get() {
    // create() always hands back the same factory, yet this call still runs the constructor each
    // time, so callers get a new SymbolFormatProviderImpl per request.
    return newInstance();
  }

  public static SymbolFormatProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SymbolFormatProviderImpl newInstance() {
    return new SymbolFormatProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final SymbolFormatProviderImpl_Factory INSTANCE = new SymbolFormatProviderImpl_Factory();

    public static SymbolFormatProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
