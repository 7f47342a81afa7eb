/*
 * Supplies the application-wide SymbolSettings binding by passing a LocalSymbolSettings from
 * localSettingsProvider to ApplicationModule.provideSymbolSettings and rejecting a null result.
 * The scope metadata marks the binding as singleton, but this factory holds no cached instance, so
 * each get() call reaches the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.terminal.data.settings.LocalSymbolSettings;
import com.miralio.terminal.presentation.trade.instrument.SymbolSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideSymbolSettingsFactory implements Factory<SymbolSettings> {
  public final ApplicationModule module;

  public final Provider<LocalSymbolSettings> localSettingsProvider;

  public ApplicationModule_ProvideSymbolSettingsFactory(ApplicationModule module,
      Provider<LocalSymbolSettings> localSettingsProvider) {
    this.module = module;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public SymbolSettings get() {
    // The dependency is fetched before the module method runs, so any failure in building
    // LocalSymbolSettings surfaces here, before the module is invoked.
    return provideSymbolSettings(module, localSettingsProvider.get());
  }

  public static ApplicationModule_ProvideSymbolSettingsFactory create(ApplicationModule module,
      Provider<LocalSymbolSettings> localSettingsProvider) {
    return new ApplicationModule_ProvideSymbolSettingsFactory(module, localSettingsProvider);
  }

  public static SymbolSettings provideSymbolSettings(ApplicationModule instance,
      LocalSymbolSettings localSettings) {
    // Throws NullPointerException if the module returns null, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolSettings(localSettings));
  }
}
