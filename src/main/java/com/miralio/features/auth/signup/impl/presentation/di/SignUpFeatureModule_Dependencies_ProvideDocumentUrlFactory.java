/*
 * Supplies the String qualified as DocumentUrl by calling the Dependencies module's
 * provideDocumentUrl with the current AppConfig. The module instance is held directly, while the
 * config comes from a provider that is read on each get.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.DocumentUrl")
@DaggerGenerated
public final class SignUpFeatureModule_Dependencies_ProvideDocumentUrlFactory implements Factory<String> {
  /**
   * Stored as an object rather than a provider because provideDocumentUrl is called on this
   * instance.
   */
  public final SignUpFeatureModule.Dependencies dependencies;

  public final Provider<AppConfig> configProvider;

  public SignUpFeatureModule_Dependencies_ProvideDocumentUrlFactory(
      SignUpFeatureModule.Dependencies dependencies, Provider<AppConfig> configProvider) {
    this.dependencies = dependencies;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideDocumentUrl(dependencies, configProvider.get());
  }

  public static SignUpFeatureModule_Dependencies_ProvideDocumentUrlFactory create(
      SignUpFeatureModule.Dependencies dependencies, Provider<AppConfig> configProvider) {
    return new SignUpFeatureModule_Dependencies_ProvideDocumentUrlFactory(dependencies, configProvider);
  }

  public static String provideDocumentUrl(SignUpFeatureModule.Dependencies dependencies,
      AppConfig config) {
    // A null URL from the module fails at once with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(dependencies.provideDocumentUrl(config));
  }
}
