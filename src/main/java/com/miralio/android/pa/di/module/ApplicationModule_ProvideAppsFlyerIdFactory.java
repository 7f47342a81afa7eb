/*
 * Supplies a Named-qualified AppsFlyer ID string from ApplicationModule.provideAppsFlyerId, using
 * a Context from its provider. Unlike the sibling factories, it passes null through unchanged.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Unscoped, so the module is asked again each time.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideAppsFlyerIdFactory implements Factory<String> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppsFlyerIdFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * May return null; injection sites must accept a nullable String.
   */
  @Override
  @Nullable
  public String get() {
    return provideAppsFlyerId(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppsFlyerIdFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppsFlyerIdFactory(module, contextProvider);
  }

  /**
   * There is no Preconditions check here, which is what lets a null ID reach consumers instead of
   * throwing.
   */
  @Nullable
  public static String provideAppsFlyerId(ApplicationModule instance, Context context) {
    return instance.provideAppsFlyerId(context);
  }
}
