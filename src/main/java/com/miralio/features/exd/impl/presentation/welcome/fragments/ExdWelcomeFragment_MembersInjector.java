/*
 * Sets the dependency fields of an ExdWelcomeFragment that already exists, using three providers
 * stored at construction. injectMembers first passes the child fragment injector to the base
 * fragment's injector. It then assigns the view-model factory and the alert notification through
 * the static setters below. No provider is resolved until injectMembers runs.
 */
package com.miralio.features.exd.impl.presentation.welcome.fragments;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExdWelcomeFragment_MembersInjector implements MembersInjector<ExdWelcomeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  // The constructor and create are equivalent: both only keep the providers, so building the
  // injector creates no dependency.
  public ExdWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
  }

  public static MembersInjector<ExdWelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    return new ExdWelcomeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, alertNotificationProvider);
  }

  // Makes three get() calls per injection, in field order. Injecting a second fragment calls them
  // again, and whether the same objects come back depends on the providers.
  @Override
  public void injectMembers(ExdWelcomeFragment instance) {
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
  }

  // The annotation names the exact field written. The field must be reachable from this package
  // for the assignment to compile.
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment.viewModelFactory")
  public static void injectViewModelFactory(ExdWelcomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like injectViewModelFactory, this is a bare field write, and a null instance turns it into a
  // NullPointerException.
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment.alertNotification")
  public static void injectAlertNotification(ExdWelcomeFragment instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }
}
