package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.data.performance.api.TelegrafApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unscoped {@link Factory} for {@link TelegrafApi} backed by {@link SignInFeatureModule.Providers}.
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
public final class SignInFeatureModule_Providers_ProvideTelegrafApiFactory implements Factory<TelegrafApi> {
    // Kept because provideTelegrafApi is an instance method of the module.
    public final SignInFeatureModule.Providers module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public SignInFeatureModule_Providers_ProvideTelegrafApiFactory(SignInFeatureModule.Providers module,
                                                                    Provider<OkHttpClient> okHttpClientProvider,
                                                                    Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public TelegrafApi get() {
        // Both providers are resolved and provideTelegrafApi runs anew on each get(); being
        // unscoped, callers wanting one shared API must hold on to it themselves.
        return provideTelegrafApi(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
    }

    public static SignInFeatureModule_Providers_ProvideTelegrafApiFactory create(SignInFeatureModule.Providers module,
                                                                                  Provider<OkHttpClient> okHttpClientProvider,
                                                                                  Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new SignInFeatureModule_Providers_ProvideTelegrafApiFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
    }

    // Static entry point taking resolved arguments, so no providers are needed; the null check
    // still applies.
    public static TelegrafApi provideTelegrafApi(SignInFeatureModule.Providers instance,
                                                   OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null from the module method throws here rather than handing a null TelegrafApi to
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideTelegrafApi(okHttpClient, gsonConverterFactory));
    }
}
