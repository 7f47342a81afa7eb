/*
 * Injects a CustomCymeNexDialog after the framework has created it. injectMembers takes one value
 * from each of four providers and writes them onto the dialog. The child fragment injector belongs
 * to the shared dialog fragment base class and is set through that base class's own injector. The
 * navigator, view model factory and analytics fields are written by this class's static setters,
 * which assign the dialog's fields directly. Those setters can also be called one at a time to set
 * a single field without resolving the other providers.
 */
package com.miralio.android.pa.presentation.account.details.cymenex;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a CustomCymeNexDialog that already exists rather than
 * constructing one.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomCymeNexDialog_MembersInjector implements MembersInjector<CustomCymeNexDialog> {
  /**
   * Handed to the dialog fragment base class's injector rather than stored by this class on a
   * CustomCymeNexDialog field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public CustomCymeNexDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<CustomCymeNexDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CustomCymeNexDialog_MembersInjector(childFragmentInjectorProvider, navigatorProvider, factoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomCymeNexDialog instance) {
    // Sets the base-class field first, then navigator, factory and analytics in that order,
    // querying each provider once per call. If a provider throws, the fields after it stay unset.
    // Injecting the same dialog twice replaces all four values.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Writes the field in place from another class in the same package, so the field must stay
   * non-private and keep the name recorded in the annotation.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog.navigator")
  public static void injectNavigator(CustomCymeNexDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the provided ViewModelFactory as is; no null check is made, so a null from the provider
   * ends up on the dialog.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog.factory")
  public static void injectFactory(CustomCymeNexDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct assignment as the other setters, for the analytics field.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog.appAnalytics")
  public static void injectAppAnalytics(CustomCymeNexDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
