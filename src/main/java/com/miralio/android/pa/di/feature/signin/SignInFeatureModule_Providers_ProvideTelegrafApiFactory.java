/*
 * Builds a TelegrafApi by passing an OkHttpClient and a GsonConverterFactory to
 * Providers.provideTelegrafApi. The two providers are given at construction, and each get pulls
 * one value from each of them before calling the module method. The qualifier metadata names the
 * UnauthorizedClient qualifier, which is the client this binding is tied to.
 */
package com.miralio.android.pa.di.feature.signin;

import com.miralio.features.signin.impl.data.performance.api.TelegrafApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The qualifier is stored as a fully qualified name, so renaming or moving UnauthorizedClient must
 * keep this string in step.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.UnauthorizedClient")
@DaggerGenerated
public final class SignInFeatureModule_Providers_ProvideTelegrafApiFactory implements Factory<TelegrafApi> {
    public final SignInFeatureModule.Providers providers;

    /**
     * Resolved again on every get, so whether the same client is reused depends on how
     * OkHttpClient is scoped.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public SignInFeatureModule_Providers_ProvideTelegrafApiFactory(
        SignInFeatureModule.Providers providers,
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.providers = providers;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public TelegrafApi get() {
        // The client is resolved before the converter factory, and both are resolved before
        // provideTelegrafApi runs, so a failure in either provider stops construction before the
        // module is called.
        return provideTelegrafApi(providers, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
    }

    public static SignInFeatureModule_Providers_ProvideTelegrafApiFactory create(
        SignInFeatureModule.Providers providers,
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new SignInFeatureModule_Providers_ProvideTelegrafApiFactory(providers, okHttpClientProvider, gsonConverterFactoryProvider);
    }

    /**
     * The client must be the one this binding's qualifier selects. A null returned by
     * provideTelegrafApi throws here instead of being injected.
     */
    public static TelegrafApi provideTelegrafApi(SignInFeatureModule.Providers providers,
                                                   OkHttpClient okHttpClient,
                                                   GsonConverterFactory gsonConverterFactory) {
        return Preconditions.checkNotNullFromProvides(providers.provideTelegrafApi(okHttpClient, gsonConverterFactory));
    }
}
