/*
 * Fills three fields of an existing AccountKindDialog from providers it stores at construction.
 * The constructor and create only keep the providers; each injectMembers call asks every provider
 * once, in the order factory, navigator, analytics, and hands each value to a static setter that
 * writes the field directly. The setters are public and static, so one field can also be set on
 * its own, for example in a test.
 */
package com.miralio.android.pa.presentation.account.accounts.kind;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountKindDialog_MembersInjector implements MembersInjector<AccountKindDialog> {
  /**
   * Read afresh on every injectMembers call, so whether two dialogs share a factory depends on
   * what the provider returns.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public AccountKindDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<Navigator> navigatorProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<AccountKindDialog> create(
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new AccountKindDialog_MembersInjector(factoryProvider, navigatorProvider, appAnalyticsProvider);
  }

  /**
   * There is no null check. A null instance throws NullPointerException at the first field write,
   * after factoryProvider.get() has already run. If a provider throws, the fields written before
   * it stay set.
   */
  @Override
  public void injectMembers(AccountKindDialog instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog.factory")
  public static void injectFactory(AccountKindDialog instance, ViewModelFactory factory) {
    // A direct assignment compiles only while the dialog's field is visible from this package, so
    // making it private breaks this.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog.navigator")
  public static void injectNavigator(AccountKindDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog.appAnalytics")
  public static void injectAppAnalytics(AccountKindDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
