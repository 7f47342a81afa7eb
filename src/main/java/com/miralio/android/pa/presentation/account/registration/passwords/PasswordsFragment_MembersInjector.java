/*
 * Fills four dependency fields of an already constructed PasswordsFragment. The constructor stores
 * one provider per field. injectMembers resolves them in a fixed order: the child fragment
 * injector goes in through the base view-binding fragment's injector, then the presenter,
 * navigator and analytics are written by three static setters. Each setter is a bare field
 * assignment, so the fragment's fields must be accessible from this package. Each call to
 * injectMembers asks every provider again.
 */
package com.miralio.android.pa.presentation.account.registration.passwords;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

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
public final class PasswordsFragment_MembersInjector implements MembersInjector<PasswordsFragment> {
  // Held as providers so resolution waits until injectMembers; construction alone touches none of
  // the dependencies.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<PasswordsPresenter> presenterProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PasswordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PasswordsPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<PasswordsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PasswordsPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PasswordsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, navigatorProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(PasswordsFragment instance) {
    // The inherited field is set first, via the base fragment's injector, before this class's own
    // three fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Writes the field directly with no null check; injectMembers passes whatever presenterProvider
  // returns.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment.presenter")
  public static void injectPresenter(PasswordsFragment instance, PasswordsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct write for the navigator; callers can use it on its own to set just this field.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment.navigator")
  public static void injectNavigator(PasswordsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // The last field assigned by injectMembers; it is set after the presenter and navigator, which
  // matters only if a setter has side effects, and these have none.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment.appAnalytics")
  public static void injectAppAnalytics(PasswordsFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
