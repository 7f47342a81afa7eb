/*
 * Supplies an Application object to the Dagger graph by calling
 * SignInFeatureModule.Providers.provideApplication with a BuildConfig taken from the graph. The
 * instance path through get() resolves BuildConfig on each call. The static provideApplication
 * lets callers pass a BuildConfig they already hold. Both paths end in the same non-null check.
 */
package com.miralio.features.auth.signin.impl.di;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.features.auth.signin.impl.data.performance.models.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, unqualified {@link Factory} for {@link Application} backed by {@link SignInFeatureModule.Providers}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
                                  "unchecked",
                                  "rawtypes"
                          })
public final class SignInFeatureModule_Providers_ProvideApplicationFactory implements Factory<Application> {
    // Kept because provideApplication is called on a Providers instance.
    public final SignInFeatureModule.Providers module;

    public final Provider<BuildConfig> buildConfigProvider;

    public SignInFeatureModule_Providers_ProvideApplicationFactory(SignInFeatureModule.Providers module,
                                                                   Provider<BuildConfig> buildConfigProvider) {
        this.module = module;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Application get() {
        // Nothing is cached, so every call fetches a BuildConfig and runs the module method again.
        return provideApplication(module, buildConfigProvider.get());
    }

    // The factory only stores its arguments; no provider is called until get().
    public static SignInFeatureModule_Providers_ProvideApplicationFactory create(SignInFeatureModule.Providers module,
                                                                                Provider<BuildConfig> buildConfigProvider) {
        return new SignInFeatureModule_Providers_ProvideApplicationFactory(module, buildConfigProvider);
    }

    public static Application provideApplication(SignInFeatureModule.Providers instance,
                                                 BuildConfig buildConfig) {
        // A null from the module method throws here instead of reaching an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideApplication(buildConfig));
    }
}
