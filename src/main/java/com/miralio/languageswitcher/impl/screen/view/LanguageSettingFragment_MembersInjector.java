/*
 * Injects the seven dependencies a LanguageSettingFragment needs into its fields once the fragment
 * has been created. They are the base class's child fragment injector, analytics, the marketing
 * cloud client, the language repository, the push data sync use case, the language switcher router
 * and the app config. Dagger builds one injector from seven providers through create and then
 * calls injectMembers for each fragment. That method reads each provider once and passes the value
 * to a matching static setter, and each setter assigns a field directly and can also be called
 * alone.
 */
package com.miralio.languageswitcher.impl.screen.view;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter;
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSettingFragment_MembersInjector implements MembersInjector<LanguageSettingFragment> {
  // Feeds the base class field, which is set through DaggerViewBindingFragment_MembersInjector
  // rather than through a setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider;

  public final Provider<LanguageSwitcherRouter> routerProvider;

  public final Provider<AppConfig> appConfigProvider;

  // All seven providers have different declared types, so passing them in the wrong order fails to
  // compile instead of injecting the wrong object.
  public LanguageSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider,
      Provider<LanguageSwitcherRouter> routerProvider, Provider<AppConfig> appConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.salesforceMarketingCloudProvider = salesforceMarketingCloudProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.asyncSyncPushDataUseCaseProvider = asyncSyncPushDataUseCaseProvider;
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<LanguageSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AsyncSyncPushDataUseCase> asyncSyncPushDataUseCaseProvider,
      Provider<LanguageSwitcherRouter> routerProvider, Provider<AppConfig> appConfigProvider) {
    // Lets Dagger's components build the injector through a static call; it adds nothing beyond
    // the constructor.
    return new LanguageSettingFragment_MembersInjector(childFragmentInjectorProvider, appAnalyticsProvider, salesforceMarketingCloudProvider, languageRepositoryProvider, asyncSyncPushDataUseCaseProvider, routerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(LanguageSettingFragment instance) {
    // The base class field is set first, then the fragment's own fields in the order their
    // providers are declared. Because get runs on every injection, unscoped bindings give each
    // fragment fresh objects, while scoped ones return whatever the component already holds.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSalesforceMarketingCloud(instance, salesforceMarketingCloudProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectAsyncSyncPushDataUseCase(instance, asyncSyncPushDataUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.appAnalytics")
  public static void injectAppAnalytics(LanguageSettingFragment instance, AppAnalytics appAnalytics) {
    // Assigns the field with no checks, so whatever the provider returned is stored as is.
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.salesforceMarketingCloud")
  public static void injectSalesforceMarketingCloud(LanguageSettingFragment instance,
      SalesforceMarketingCloud salesforceMarketingCloud) {
    instance.salesforceMarketingCloud = salesforceMarketingCloud;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.languageRepository")
  public static void injectLanguageRepository(LanguageSettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.asyncSyncPushDataUseCase")
  public static void injectAsyncSyncPushDataUseCase(LanguageSettingFragment instance,
      AsyncSyncPushDataUseCase asyncSyncPushDataUseCase) {
    instance.asyncSyncPushDataUseCase = asyncSyncPushDataUseCase;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.router")
  public static void injectRouter(LanguageSettingFragment instance, LanguageSwitcherRouter router) {
    // LanguageSwitcherFragmentFlow has a field with the same name and type, and its injector sets
    // that field the same way.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment.appConfig")
  public static void injectAppConfig(LanguageSettingFragment instance, AppConfig appConfig) {
    // Set last, so the fragment holds every injected value only once injectMembers has returned.
    instance.appConfig = appConfig;
  }
}
