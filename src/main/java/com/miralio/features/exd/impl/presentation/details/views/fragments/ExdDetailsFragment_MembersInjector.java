/*
 * Sets the injected fields of an ExdDetailsFragment. injectMembers hands the child-fragment
 * injector to the base fragment type's injector. It then reads the view model factory, alert
 * notification, date formatter and hide-balance context providers once each and stores them
 * through static methods that write the fields directly. Because the stores are public static
 * methods, other injectors can reuse them field by field.
 */
package com.miralio.features.exd.impl.presentation.details.views.fragments;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.date.api.DateFormatter;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no names, so each of the five dependencies is resolved by its type
 * alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExdDetailsFragment_MembersInjector implements MembersInjector<ExdDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public ExdDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public void injectMembers(ExdDetailsFragment instance) {
    // This goes through DaggerBaseFragment's injector because that field is declared on the base
    // type, and it runs before the subclass fields are set.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is read once per injectMembers call. Injecting the same fragment again pulls
    // fresh values from unscoped bindings and overwrites the fields.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  /**
   * Forwards all five providers unchanged, and no provider is read until injectMembers runs.
   */
  public static MembersInjector<ExdDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new ExdDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, alertNotificationProvider, dateFormatterProvider, hideBalanceContextProvider);
  }

  /**
   * The static methods are listed alphabetically, but only the call order inside injectMembers
   * decides when each field is set.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment.alertNotification")
  public static void injectAlertNotification(ExdDetailsFragment instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment.dateFormatter")
  public static void injectDateFormatter(ExdDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment.factory")
  public static void injectFactory(ExdDetailsFragment instance, ViewModelFactory factory) {
    // The annotation names the field factory, so renaming that field in ExdDetailsFragment means
    // changing both the string and this assignment.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment.hideBalanceContext")
  public static void injectHideBalanceContext(ExdDetailsFragment instance,
      HideBalanceContext hideBalanceContext) {
    // The fragment keeps the given hide-balance context object, since the method neither wraps nor
    // copies it.
    instance.hideBalanceContext = hideBalanceContext;
  }
}
