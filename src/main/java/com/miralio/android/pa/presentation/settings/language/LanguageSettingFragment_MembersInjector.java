/*
 * Fills the injected fields of a LanguageSettingFragment from five providers passed to create or
 * the constructor. On each injectMembers call, every provider's get runs once. The child fragment
 * injector is set first through DaggerViewBindingFragment_MembersInjector, then config,
 * appAnalytics, marketingCloud and languageRepository, each through a static setter that assigns
 * one field.
 */
package com.miralio.android.pa.presentation.settings.language;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LanguageSettingFragment_MembersInjector implements MembersInjector<LanguageSettingFragment> {
   /**
    * Fills the childFragmentInjector field through DaggerViewBindingFragment_MembersInjector
    * rather than through a setter in this class.
    */
   public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

   public final Provider<AppConfig> configProvider;

   public final Provider<AppAnalytics> appAnalyticsProvider;

   public final Provider<SalesforceMarketingCloud> marketingCloudProvider;

   public final Provider<LanguageRepository> languageRepositoryProvider;

   /**
    * Stores the providers as passed, with no null checks; a null provider only fails when
    * injectMembers calls its get.
    */
   public LanguageSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> marketingCloudProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.marketingCloudProvider = marketingCloudProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static MembersInjector<LanguageSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> marketingCloudProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageSettingFragment_MembersInjector(childFragmentInjectorProvider, configProvider, appAnalyticsProvider, marketingCloudProvider, languageRepositoryProvider);
  }

  /**
   * Fetches each value at injection time. A repeated call fetches again and overwrites all five
   * fields, and an exception from any get leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(LanguageSettingFragment instance) {
    // Runs before the fragment's own fields are set.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectMarketingCloud(instance, marketingCloudProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  /**
   * Direct assignment means the appAnalytics field must remain visible from this package; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.language.LanguageSettingFragment.appAnalytics")
  public static void injectAppAnalytics(LanguageSettingFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.language.LanguageSettingFragment.config")
  public static void injectConfig(LanguageSettingFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.language.LanguageSettingFragment.languageRepository")
  public static void injectLanguageRepository(LanguageSettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  /**
   * The field is typed as the marketing cloud API interface, so any binding of that interface in
   * the component is what gets assigned.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.language.LanguageSettingFragment.marketingCloud")
  public static void injectMarketingCloud(LanguageSettingFragment instance,
      SalesforceMarketingCloud marketingCloud) {
    instance.marketingCloud = marketingCloud;
  }
}
