/*
 * Dagger factory for TypePickerPresenter. It combines an enabled flag, the platform, app config,
 * the available-account-types interactor, Rx schedulers, the new-account router and the settings
 * context. get() resolves all seven providers in constructor order and hands them to newInstance.
 * The binding is unscoped, so each get() returns a new presenter.
 */
package com.miralio.createnew.impl.presentation.type;

import com.miralio.android.pa.api.model.Platform;
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter;
import com.miralio.createnew.impl.presentation.settings.AccountSettingsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that at least one dependency is requested with a javax.inject.Named qualifier, so it is
 * matched by name, not only by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TypePickerPresenter_Factory implements Factory<TypePickerPresenter> {
  // Provides a boxed Boolean that get() unboxes into newInstance's primitive parameter; a null
  // from this provider throws NullPointerException before the presenter is built.
  public final Provider<Boolean> enabledProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<GetAvailableAccountTypes> getAvailableAccountTypesProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<NewAccountRouter> routerProvider;

  public final Provider<AccountSettingsContext> contextProvider;

  public TypePickerPresenter_Factory(Provider<Boolean> enabledProvider,
      Provider<Platform> platformProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetAvailableAccountTypes> getAvailableAccountTypesProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<NewAccountRouter> routerProvider,
      Provider<AccountSettingsContext> contextProvider) {
    this.enabledProvider = enabledProvider;
    this.platformProvider = platformProvider;
    this.appConfigProvider = appConfigProvider;
    this.getAvailableAccountTypesProvider = getAvailableAccountTypesProvider;
    this.schedulersProvider = schedulersProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypePickerPresenter get() {
    // Arguments are evaluated left to right, so enabledProvider resolves first and contextProvider
    // last.
    return newInstance(enabledProvider.get(), platformProvider.get(), appConfigProvider.get(), getAvailableAccountTypesProvider.get(), schedulersProvider.get(), routerProvider.get(), contextProvider.get());
  }

  public static TypePickerPresenter_Factory create(Provider<Boolean> enabledProvider,
      Provider<Platform> platformProvider, Provider<AppConfig> appConfigProvider,
      Provider<GetAvailableAccountTypes> getAvailableAccountTypesProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<NewAccountRouter> routerProvider,
      Provider<AccountSettingsContext> contextProvider) {
    return new TypePickerPresenter_Factory(enabledProvider, platformProvider, appConfigProvider, getAvailableAccountTypesProvider, schedulersProvider, routerProvider, contextProvider);
  }

  // Takes a primitive boolean, so callers that already have values cannot pass null for the flag.
  // The parameter order must match the TypePickerPresenter constructor.
  public static TypePickerPresenter newInstance(boolean enabled, Platform platform,
      AppConfig appConfig, GetAvailableAccountTypes getAvailableAccountTypes,
      SchedulersProvider schedulersProvider, NewAccountRouter router,
      AccountSettingsContext context) {
    return new TypePickerPresenter(enabled, platform, appConfig, getAvailableAccountTypes, schedulersProvider, router, context);
  }
}
