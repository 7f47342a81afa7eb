/*
 * Supplies the @Named String symbol for the instrument details activity scope, which the module
 * derives from the activity itself. get() resolves the activity from its provider on each call and
 * passes it to the static provideSymbol, which the component can also call directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstrumentDetailsActivityModule_ProvideSymbolFactory implements Factory<String> {
  public final InstrumentDetailsActivityModule module;

  public final Provider<InstrumentDetailsActivity> activityProvider;

  public InstrumentDetailsActivityModule_ProvideSymbolFactory(InstrumentDetailsActivityModule module,
      Provider<InstrumentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: every call asks the module again, so a single shared value under
    // ActivityScope depends on how the component wraps this factory.
    return provideSymbol(module, activityProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideSymbolFactory create(
      InstrumentDetailsActivityModule module,
      Provider<InstrumentDetailsActivity> activityProvider) {
    return new InstrumentDetailsActivityModule_ProvideSymbolFactory(module, activityProvider);
  }

  public static String provideSymbol(InstrumentDetailsActivityModule instance,
      InstrumentDetailsActivity activity) {
    // A null symbol from the module throws NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(activity));
  }
}
