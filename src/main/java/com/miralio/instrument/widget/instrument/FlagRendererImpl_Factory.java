/*
 * Builds FlagRendererImpl objects for Dagger. Each one receives a FlagLoader and an
 * InstrumentFlagStateFactory, and each of those is taken from its own Provider at the moment get
 * is called.
 */
package com.miralio.instrument.widget.instrument;

import com.miralio.core.widget.FlagLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlagRendererImpl_Factory implements Factory<FlagRendererImpl> {
  public final Provider<FlagLoader> loaderProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public FlagRendererImpl_Factory(Provider<FlagLoader> loaderProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    this.loaderProvider = loaderProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
  }

  @Override
  public FlagRendererImpl get() {
    // Both providers are queried on every call and a new FlagRendererImpl is returned each time,
    // because no scope is recorded here. Any reuse of the loader or state factory depends on what
    // those providers return.
    return newInstance(loaderProvider.get(), flagStateFactoryProvider.get());
  }

  public static FlagRendererImpl_Factory create(Provider<FlagLoader> loaderProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    return new FlagRendererImpl_Factory(loaderProvider, flagStateFactoryProvider);
  }

  // Static path for callers that already hold both dependencies, skipping the providers entirely.
  public static FlagRendererImpl newInstance(FlagLoader loader,
      InstrumentFlagStateFactory flagStateFactory) {
    return new FlagRendererImpl(loader, flagStateFactory);
  }
}
