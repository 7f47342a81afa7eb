/*
 * Builds AuthorisationService instances from five injected providers. get asks each provider for
 * one value, in constructor order, and passes them to newInstance, which calls the constructor
 * directly. The providers are only stored at construction, so every get call asks each provider
 * again.
 */
package com.miralio.android.pa.terminal.data.base;

import com.miralio.android.pa.api.model.Profile;
import com.google.gson.Gson;

import javax.inject.Provider;

import unnamed.bu5;
import unnamed.sk6;

public final class AuthorisationService_Factory implements bu5<AuthorisationService> {
    public final Provider<sk6> okHttpClientProvider;
    public final Provider<String> urlProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<String> cidProvider;
    public final Provider<Profile> profileProvider;

    public AuthorisationService_Factory(Provider<sk6> provider, Provider<String> provider2, Provider<Gson> provider3, Provider<String> provider4, Provider<Profile> provider5) {
        this.okHttpClientProvider = provider;
        this.urlProvider = provider2;
        this.gsonProvider = provider3;
        this.cidProvider = provider4;
        this.profileProvider = provider5;
    }

    public static AuthorisationService_Factory create(Provider<sk6> provider, Provider<String> provider2, Provider<Gson> provider3, Provider<String> provider4, Provider<Profile> provider5) {
        return new AuthorisationService_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets a caller that already holds the five values build the service without going through any
     * provider.
     */
    public static AuthorisationService newInstance(sk6 okHttpClient, String url, Gson gson, String cid, Profile profile) {
        return new AuthorisationService(okHttpClient, url, gson, cid, profile);
    }

    @Override
    public AuthorisationService get() {
        // Provider order must match the constructor's parameter order. The url and cid providers
        // share the String type, so swapping them would still compile but pass the wrong values.
        return newInstance(this.okHttpClientProvider.get(), this.urlProvider.get(), this.gsonProvider.get(), this.cidProvider.get(), this.profileProvider.get());
    }
}
