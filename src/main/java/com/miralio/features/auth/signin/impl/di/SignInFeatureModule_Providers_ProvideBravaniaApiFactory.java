package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.data.performance.api.BravaniaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unscoped {@link Factory} for {@link BravaniaApi} backed by {@link SignInFeatureModule.Providers}.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.UnauthorizedClient")
@DaggerGenerated
@SuppressWarnings({
                                  "unchecked",
                                  "rawtypes",
                                  "KotlinInternal",
                                  "KotlinInternalInJava"
                          })
public final class SignInFeatureModule_Providers_ProvideBravaniaApiFactory implements Factory<BravaniaApi> {
    // Kept because provideBravaniaApi is an instance method of the module.
    public final SignInFeatureModule.Providers module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public SignInFeatureModule_Providers_ProvideBravaniaApiFactory(SignInFeatureModule.Providers module,
                                                                    Provider<OkHttpClient> okHttpClientProvider,
                                                                    Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public BravaniaApi get() {
        // Both providers are resolved and provideBravaniaApi runs anew on each get(); being
        // unscoped, callers wanting one shared API must hold on to it themselves.
        return provideBravaniaApi(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
    }

    public static SignInFeatureModule_Providers_ProvideBravaniaApiFactory create(SignInFeatureModule.Providers module,
                                                                                  Provider<OkHttpClient> okHttpClientProvider,
                                                                                  Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new SignInFeatureModule_Providers_ProvideBravaniaApiFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
    }

    // Static entry point taking resolved arguments, so no providers are needed; the null check
    // still applies.
    public static BravaniaApi provideBravaniaApi(SignInFeatureModule.Providers instance,
                                                   OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null from the module method throws here rather than handing a null BravaniaApi to
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideBravaniaApi(okHttpClient, gsonConverterFactory));
    }
}
