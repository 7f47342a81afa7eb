/*
 * Builds TypePickerPresenter instances from six providers: an enabled flag, the platform, app
 * config, the available account types interactor, schedulers and the new account router. get reads
 * one value from each provider in that fixed order and passes them to newInstance, which calls the
 * presenter constructor directly. A new presenter is made on every get, because the factory caches
 * nothing.
 */
package com.miralio.android.pa.presentation.account.registration.type;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.model.Platform;
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes;
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter;
import com.miralio.core.rx.schedulers.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TypePickerPresenter_Factory implements Factory<TypePickerPresenter> {
    /**
     * The Boolean from this provider is unboxed into the boolean parameter of newInstance. A null
     * value would throw NullPointerException inside get, before the presenter is constructed.
     */
    public final Provider<Boolean> enabledProvider;

    public final Provider<Platform> platformProvider;

    public final Provider<AppConfig> configProvider;

    public final Provider<GetAvailableAccountTypes> availableAccountTypesProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public final Provider<NewAccountRouter> routerProvider;

    public TypePickerPresenter_Factory(Provider<Boolean> enabledProvider,
                                       Provider<Platform> platformProvider,
                                       Provider<AppConfig> configProvider,
                                       Provider<GetAvailableAccountTypes> availableAccountTypesProvider,
                                       Provider<SchedulersProvider> schedulersProvider,
                                       Provider<NewAccountRouter> routerProvider) {
        this.enabledProvider = enabledProvider;
        this.platformProvider = platformProvider;
        this.configProvider = configProvider;
        this.availableAccountTypesProvider = availableAccountTypesProvider;
        this.schedulersProvider = schedulersProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public TypePickerPresenter get() {
        // Provider order here must match the constructor's parameter order. The Boolean, for
        // example, always goes first, as the enabled argument.
        return newInstance(enabledProvider.get(), platformProvider.get(), configProvider.get(), availableAccountTypesProvider.get(), schedulersProvider.get(), routerProvider.get());
    }

    /**
     * Only stores the providers; none of them is queried until get runs.
     */
    public static TypePickerPresenter_Factory create(Provider<Boolean> enabledProvider,
                                                     Provider<Platform> platformProvider,
                                                     Provider<AppConfig> configProvider,
                                                     Provider<GetAvailableAccountTypes> availableAccountTypesProvider,
                                                     Provider<SchedulersProvider> schedulersProvider,
                                                     Provider<NewAccountRouter> routerProvider) {
        return new TypePickerPresenter_Factory(enabledProvider, platformProvider, configProvider, availableAccountTypesProvider, schedulersProvider, routerProvider);
    }

    /**
     * Takes a primitive boolean rather than a Boolean, so callers that bypass the factory cannot
     * pass null for the flag.
     */
    public static TypePickerPresenter newInstance(boolean enabled, Platform platform, AppConfig config,
            GetAvailableAccountTypes availableAccountTypes, SchedulersProvider schedulersProvider,
            NewAccountRouter router) {
        return new TypePickerPresenter(enabled, platform, config, availableAccountTypes, schedulersProvider, router);
    }
}
