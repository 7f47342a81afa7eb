/*
 * Fills a PasswordsFragment with a child-fragment injector, a presenter and analytics.
 * injectMembers passes the child-fragment injector to the base fragment's injector. It then sets
 * the presenter and analytics through the static methods, taking each value fresh from its
 * provider.
 */
package com.miralio.createnew.impl.presentation.passwords;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordsFragment_MembersInjector implements MembersInjector<PasswordsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies the object stored in the fragment's presenter field; the field's name differs from
   * this provider's name.
   */
  public final Provider<PasswordsPresenter> passwordsPresenterProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PasswordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PasswordsPresenter> passwordsPresenterProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.passwordsPresenterProvider = passwordsPresenterProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<PasswordsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PasswordsPresenter> passwordsPresenterProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PasswordsFragment_MembersInjector(childFragmentInjectorProvider, passwordsPresenterProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(PasswordsFragment instance) {
    // The inherited field is set first, following the rule that superclass members are injected
    // before subclass members.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, passwordsPresenterProvider.get());
    // If the presenter or analytics provider throws, the fragment keeps the fields already set and
    // the rest stay unset.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.passwords.PasswordsFragment.presenter")
  public static void injectPresenter(PasswordsFragment instance,
      PasswordsPresenter presenter) {
    // The value is stored as given, with no null check.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.passwords.PasswordsFragment.appAnalytics")
  public static void injectAppAnalytics(PasswordsFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
