/*
 * Creates AppIconChangerImpl objects for Dagger, handing each one the Android Context returned by
 * the stored provider. The context is fetched again on every get(), so which Context the icon
 * changer receives is decided by how that provider is bound.
 */
package com.miralio.features.app.icon.changer.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppIconChangerImpl_Factory implements Factory<AppIconChangerImpl> {
    public final Provider<Context> contextProvider;

    public AppIconChangerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppIconChangerImpl get() {
        return newInstance(contextProvider.get());
    }

    public static AppIconChangerImpl_Factory create(Provider<Context> contextProvider) {
        return new AppIconChangerImpl_Factory(contextProvider);
    }

    /**
     * Accepts the Context as it is; no lookup or wrapping happens here.
     */
    public static AppIconChangerImpl newInstance(Context context) {
        return new AppIconChangerImpl(context);
    }
}
