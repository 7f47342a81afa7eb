/*
 * Builds ThemeSwitcherFactoryImpl objects for Dagger from a persistent switcher factory, a
 * non-persistent switcher factory and a CurrentAndroidVersion. The three Providers are stored at
 * construction and resolved only inside get(). get() passes their values, in that order, to
 * newInstance() and on to the ThemeSwitcherFactoryImpl constructor. No value is kept between
 * calls, so each get() returns a new ThemeSwitcherFactoryImpl.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactory;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent.SystemPersistentThemeSwitcherFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThemeSwitcherFactoryImpl_Factory implements Factory<ThemeSwitcherFactoryImpl> {
  public final Provider<SystemPersistentThemeSwitcherFactory> persistentFactoryProvider;

  public final Provider<SystemNotPersistentThemeSwitcherFactory> notPersistentFactoryProvider;

  public final Provider<CurrentAndroidVersion> androidVersionProvider;

  // The constructor only stores the Providers, so a null Provider fails later, at the first get().
  public ThemeSwitcherFactoryImpl_Factory(
      Provider<SystemPersistentThemeSwitcherFactory> persistentFactoryProvider,
      Provider<SystemNotPersistentThemeSwitcherFactory> notPersistentFactoryProvider,
      Provider<CurrentAndroidVersion> androidVersionProvider) {
    this.persistentFactoryProvider = persistentFactoryProvider;
    this.notPersistentFactoryProvider = notPersistentFactoryProvider;
    this.androidVersionProvider = androidVersionProvider;
  }

  @Override
  public ThemeSwitcherFactoryImpl get() {
    // Argument order matters: the persistent factory comes first and the non-persistent one
    // second, as both the constructor and newInstance() declare.
    return newInstance(persistentFactoryProvider.get(), notPersistentFactoryProvider.get(), androidVersionProvider.get());
  }

  public static ThemeSwitcherFactoryImpl_Factory create(
      Provider<SystemPersistentThemeSwitcherFactory> persistentFactoryProvider,
      Provider<SystemNotPersistentThemeSwitcherFactory> notPersistentFactoryProvider,
      Provider<CurrentAndroidVersion> androidVersionProvider) {
    return new ThemeSwitcherFactoryImpl_Factory(persistentFactoryProvider, notPersistentFactoryProvider, androidVersionProvider);
  }

  // Direct construction path for callers that already hold the three dependencies, without going
  // through the Providers.
  public static ThemeSwitcherFactoryImpl newInstance(
      SystemPersistentThemeSwitcherFactory persistentFactory,
      SystemNotPersistentThemeSwitcherFactory notPersistentFactory,
      CurrentAndroidVersion androidVersion) {
    return new ThemeSwitcherFactoryImpl(persistentFactory, notPersistentFactory, androidVersion);
  }
}
