/*
 * Supplies the sign-in feature's Application object by calling provideApplication on the Providers
 * module that is passed in. The factory holds that module instance and needs no other
 * dependencies.
 */
package com.miralio.android.pa.di.feature.signin;

import com.miralio.features.signin.impl.data.performance.models.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInFeatureModule_Providers_ProvideApplicationFactory implements Factory<Application> {
    /**
     * The module instance whose provideApplication method is called on every get.
     */
    public final SignInFeatureModule.Providers providers;

    public SignInFeatureModule_Providers_ProvideApplicationFactory(
        SignInFeatureModule.Providers providers) {
        this.providers = providers;
    }

    @Override
    public Application get() {
        // Delegates to the static method, so the same logic also runs without a factory instance.
        return provideApplication(providers);
    }

    public static SignInFeatureModule_Providers_ProvideApplicationFactory create(
        SignInFeatureModule.Providers providers) {
        return new SignInFeatureModule_Providers_ProvideApplicationFactory(providers);
    }

    public static Application provideApplication(SignInFeatureModule.Providers providers) {
        // checkNotNullFromProvides throws a NullPointerException if provideApplication returns
        // null, so a null is never handed out as an Application.
        return Preconditions.checkNotNullFromProvides(providers.provideApplication());
    }
}
