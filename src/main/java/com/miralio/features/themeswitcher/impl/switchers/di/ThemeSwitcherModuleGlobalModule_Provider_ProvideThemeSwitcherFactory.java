/*
 * Supplies a ThemeSwitcher for Dagger by passing a ThemeSwitcherFactory to provideThemeSwitcher on
 * the singleton ThemeSwitcherModuleGlobalModule.Provider. get reads the factory from its provider
 * on every call and delegates to the static provideThemeSwitcher. No scope is recorded, so whether
 * callers share one ThemeSwitcher depends on the module's own return value.
 */
package com.miralio.features.themeswitcher.impl.switchers.di;

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSwitcherModuleGlobalModule_Provider_ProvideThemeSwitcherFactory implements Factory<ThemeSwitcher> {
  /**
   * Raw Provider; the ThemeSwitcherFactory cast in get depends on the constructor's typed
   * parameter.
   */
  public final Provider themeSwitcherFactoryProvider;

  public ThemeSwitcherModuleGlobalModule_Provider_ProvideThemeSwitcherFactory(
      Provider<ThemeSwitcherFactory> themeSwitcherFactoryProvider) {
    this.themeSwitcherFactoryProvider = themeSwitcherFactoryProvider;
  }

  @Override
  public ThemeSwitcher get() {
    return provideThemeSwitcher((ThemeSwitcherFactory) themeSwitcherFactoryProvider.get());
  }

  public static ThemeSwitcherModuleGlobalModule_Provider_ProvideThemeSwitcherFactory create(
      Provider<ThemeSwitcherFactory> themeSwitcherFactoryProvider) {
    return new ThemeSwitcherModuleGlobalModule_Provider_ProvideThemeSwitcherFactory(themeSwitcherFactoryProvider);
  }

  public static ThemeSwitcher provideThemeSwitcher(ThemeSwitcherFactory themeSwitcherFactory) {
    // A null result from the module triggers a NullPointerException here, during injection, rather
    // than later when the ThemeSwitcher is used.
    return Preconditions.checkNotNullFromProvides(ThemeSwitcherModuleGlobalModule.Provider.INSTANCE.provideThemeSwitcher(themeSwitcherFactory));
  }
}
