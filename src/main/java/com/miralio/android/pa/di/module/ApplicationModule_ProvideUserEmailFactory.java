/*
 * Supplies a nullable String under a Named qualifier by passing a LoginManager from its provider
 * to the module's provideUserEmail method. Unlike the other factories in this package, its result
 * is returned without a null check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * No scope is recorded, so the value is fetched from the module again for each injection rather
 * than fixed once.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideUserEmailFactory implements Factory<String> {
  public final ApplicationModule module;

  public final Provider<LoginManager> loginManagerProvider;

  public ApplicationModule_ProvideUserEmailFactory(ApplicationModule module,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideUserEmail(module, loginManagerProvider.get());
  }

  public static ApplicationModule_ProvideUserEmailFactory create(ApplicationModule module,
      Provider<LoginManager> loginManagerProvider) {
    return new ApplicationModule_ProvideUserEmailFactory(module, loginManagerProvider);
  }

  @Nullable
  public static String provideUserEmail(ApplicationModule instance, LoginManager loginManager) {
    // Null is passed straight through to the caller, so consumers must handle a missing email.
    return instance.provideUserEmail(loginManager);
  }
}
