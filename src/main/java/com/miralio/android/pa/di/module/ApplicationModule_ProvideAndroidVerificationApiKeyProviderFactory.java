/*
 * Dagger factory that returns ApplicationModule.provideAndroidVerificationApiKeyProvider() through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time with a
 * NullPointerException instead of reaching a consumer. The binding carries no scope, so each get()
 * calls the module method again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.devicerootchecker.impl.di.AndroidVerificationApiKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAndroidVerificationApiKeyProviderFactory implements Factory<AndroidVerificationApiKeyProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAndroidVerificationApiKeyProviderFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidVerificationApiKeyProvider get() {
    return provideAndroidVerificationApiKeyProvider(module);
  }

  public static ApplicationModule_ProvideAndroidVerificationApiKeyProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAndroidVerificationApiKeyProviderFactory(module);
  }

  /**
   * The static form lets component code call the module method without creating a factory
   * instance.
   */
  public static AndroidVerificationApiKeyProvider provideAndroidVerificationApiKeyProvider(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidVerificationApiKeyProvider());
  }
}
