/*
 * Builds SystemPersistentThemeSwitcherFactoryImpl objects for Dagger, each bound to an Android
 * Context. On every get(), the Context is pulled from the stored Provider and passed to
 * newInstance(), which calls the constructor. Nothing is cached between calls.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent;

import android.content.Context;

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
public final class SystemPersistentThemeSwitcherFactoryImpl_Factory implements Factory<SystemPersistentThemeSwitcherFactoryImpl> {
  public final Provider<Context> contextProvider;

  // Only stores the Provider; the Context is not requested until get() runs, so building the
  // factory does not touch it.
  public SystemPersistentThemeSwitcherFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPersistentThemeSwitcherFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SystemPersistentThemeSwitcherFactoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SystemPersistentThemeSwitcherFactoryImpl_Factory(contextProvider);
  }

  public static SystemPersistentThemeSwitcherFactoryImpl newInstance(Context context) {
    return new SystemPersistentThemeSwitcherFactoryImpl(context);
  }
}
