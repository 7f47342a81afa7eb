/*
 * Sets the eight injected members of an InstrumentInfoFragment from Providers held in fields. The
 * constructor, or create() which wraps it and returns the MembersInjector interface, only stores
 * the Providers; no value is fetched until injectMembers runs. injectMembers then calls get() once
 * on each Provider: the child fragment injector goes through
 * DaggerViewBindingFragment_MembersInjector, while the view model factory, router, two
 * configuration objects and three feature fragment factories are written by the static methods
 * here. Each static method is a bare field assignment that can be called on its own.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.views;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.calendar.api.CalendarFragmentFactory;
import com.miralio.features.news.api.NewsFragmentFactory;
import com.miralio.features.signals.api.SignalsFragmentFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  /**
   * Consumed by DaggerViewBindingFragment_MembersInjector in injectMembers, not by any static
   * method of this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> terminalRouterProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider;

  public final Provider<NewsFragmentFactory> newsFragmentFactoryProvider;

  public final Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider;

  /**
   * All eight Providers have distinct type arguments, so arguments placed in the wrong position
   * here or in create() fail to compile rather than wiring the wrong object.
   */
  public InstrumentInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> terminalRouterProvider,
      Provider<TerminalConfig> terminalConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider,
      Provider<NewsFragmentFactory> newsFragmentFactoryProvider,
      Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.terminalRouterProvider = terminalRouterProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.signalsFragmentFactoryProvider = signalsFragmentFactoryProvider;
    this.newsFragmentFactoryProvider = newsFragmentFactoryProvider;
    this.calendarFragmentFactoryProvider = calendarFragmentFactoryProvider;
  }

  public static MembersInjector<InstrumentInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> terminalRouterProvider,
      Provider<TerminalConfig> terminalConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<SignalsFragmentFactory> signalsFragmentFactoryProvider,
      Provider<NewsFragmentFactory> newsFragmentFactoryProvider,
      Provider<CalendarFragmentFactory> calendarFragmentFactoryProvider) {
    return new InstrumentInfoFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, terminalRouterProvider, terminalConfigProvider, appConfigProvider, signalsFragmentFactoryProvider, newsFragmentFactoryProvider, calendarFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(InstrumentInfoFragment instance) {
    // Runs first so the DaggerViewBindingFragment member is set before any of this fragment's own
    // fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The remaining calls each fetch one value per injectMembers call; whether two fragments
    // receive the same object depends on the Provider, not on this class.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, terminalRouterProvider.get());
    // TerminalConfig lands in the field named config, which is separate from the appConfig field
    // filled on the next line.
    injectConfig(instance, terminalConfigProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSignalsFragmentFactory(instance, signalsFragmentFactoryProvider.get());
    injectNewsFragmentFactory(instance, newsFragmentFactoryProvider.get());
    injectCalendarFragmentFactory(instance, calendarFragmentFactoryProvider.get());
  }

  /**
   * Direct writes like this one require each target field to be visible from this package; the
   * annotation keeps the field's full name as a string.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.factory")
  public static void injectFactory(InstrumentInfoFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.router")
  public static void injectRouter(InstrumentInfoFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Stores the TerminalConfig under the field name config; a null value is assigned as is.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.config")
  public static void injectConfig(InstrumentInfoFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  /**
   * Holds the AppConfig in its own appConfig field, so the fragment carries both configurations at
   * once.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.appConfig")
  public static void injectAppConfig(InstrumentInfoFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Stores the signals fragment factory given; the fragment reads it from this field rather than
   * through its own lookup.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.signalsFragmentFactory")
  public static void injectSignalsFragmentFactory(InstrumentInfoFragment instance,
      SignalsFragmentFactory signalsFragmentFactory) {
    instance.signalsFragmentFactory = signalsFragmentFactory;
  }

  /**
   * Plain assignment of the news fragment factory, with no null check, like the other static
   * setters.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.newsFragmentFactory")
  public static void injectNewsFragmentFactory(InstrumentInfoFragment instance,
      NewsFragmentFactory newsFragmentFactory) {
    instance.newsFragmentFactory = newsFragmentFactory;
  }

  /**
   * Last of the injected fields; after this call returns, all eight members of the fragment have
   * been set.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment.calendarFragmentFactory")
  public static void injectCalendarFragmentFactory(InstrumentInfoFragment instance,
      CalendarFragmentFactory calendarFragmentFactory) {
    instance.calendarFragmentFactory = calendarFragmentFactory;
  }
}
