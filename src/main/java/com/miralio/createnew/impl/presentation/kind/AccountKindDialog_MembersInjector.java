/*
 * Sets four fields of an AccountKindDialog from their own providers: a view-model factory,
 * analytics and two navigators. injectMembers calls the four static inject methods in a fixed
 * order and takes a fresh value from each provider on every call. Each static method writes one
 * field and can be used on its own. Unlike the other dialog here, no base-class injector is
 * called, so no child-fragment injector is set on this dialog.
 */
package com.miralio.createnew.impl.presentation.kind;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.socialtrading.api.SocialTradingNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty marker records that none of the injected fields carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountKindDialog_MembersInjector implements MembersInjector<AccountKindDialog> {
  /**
   * The four providers are held for the life of this injector and are read only inside
   * injectMembers.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider;

  public final Provider<SocialTradingNavigator> socialTradingNavigatorProvider;

  public AccountKindDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<SocialTradingNavigator> socialTradingNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.createNewAccountNavigatorProvider = createNewAccountNavigatorProvider;
    this.socialTradingNavigatorProvider = socialTradingNavigatorProvider;
  }

  public static MembersInjector<AccountKindDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<SocialTradingNavigator> socialTradingNavigatorProvider) {
    return new AccountKindDialog_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, createNewAccountNavigatorProvider, socialTradingNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountKindDialog instance) {
    // Fields are set in this order; if one provider's get throws, the earlier fields stay set and
    // the later ones stay unset.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectCreateNewAccountNavigator(instance, createNewAccountNavigatorProvider.get());
    injectSocialTradingNavigator(instance, socialTradingNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.kind.AccountKindDialog.factory")
  public static void injectFactory(AccountKindDialog instance, ViewModelFactory factory) {
    // The field is written directly, so it must be visible to this package and cannot be private.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.kind.AccountKindDialog.appAnalytics")
  public static void injectAppAnalytics(AccountKindDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.kind.AccountKindDialog.createNewAccountNavigator")
  public static void injectCreateNewAccountNavigator(AccountKindDialog instance,
      CreateNewAccountNavigator createNewAccountNavigator) {
    instance.createNewAccountNavigator = createNewAccountNavigator;
  }

  /**
   * The annotation names the exact field this method writes, so the method can be matched to that
   * field.
   */
  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.kind.AccountKindDialog.socialTradingNavigator")
  public static void injectSocialTradingNavigator(AccountKindDialog instance,
      SocialTradingNavigator socialTradingNavigator) {
    instance.socialTradingNavigator = socialTradingNavigator;
  }
}
