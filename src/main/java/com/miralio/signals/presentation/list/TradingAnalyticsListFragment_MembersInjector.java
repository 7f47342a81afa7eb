/*
 * Fills the five injectable fields of a TradingAnalyticsListFragment. A component calls create
 * once with the providers, then calls injectMembers for each fragment instance. The child-fragment
 * injector goes through the shared base-class injector, and the instrument formatter, list
 * analytics context, router and view-model factory are each written by a small static setter.
 * Values are pulled from the providers during each injection call, so one fragment can get fresh
 * or shared objects depending on each provider's scoping.
 */
package com.miralio.signals.presentation.list;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.signals.api.ListAnalyticsContext;
import com.miralio.signals.presentation.navigation.SignalsRouter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsListFragment_MembersInjector implements MembersInjector<TradingAnalyticsListFragment> {
  /**
   * Used only for the base-class field; the other four providers each map to exactly one field
   * declared on the fragment itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Instrument formatter for the fragment's own field, read once per injected fragment.
   */
  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<ListAnalyticsContext> analyticsContextProvider;

  /**
   * Router provider; the symbol-list fragment injector also injects a SignalsRouter, so both
   * screens can share one router if the component scopes it.
   */
  public final Provider<SignalsRouter> routerProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Stores the providers without calling get on any of them; nothing is resolved until
   * injectMembers runs.
   */
  public TradingAnalyticsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<SignalsRouter> routerProvider, Provider<ViewModelFactory> factoryProvider) {
    this.injectorProvider = injectorProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry for the component, equivalent to the constructor; keep its parameter order
   * identical to the constructor's.
   */
  public static MembersInjector<TradingAnalyticsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ListAnalyticsContext> analyticsContextProvider,
      Provider<SignalsRouter> routerProvider, Provider<ViewModelFactory> factoryProvider) {
    return new TradingAnalyticsListFragment_MembersInjector(injectorProvider, instrumentFormatterProvider, analyticsContextProvider, routerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TradingAnalyticsListFragment instance) {
    // The base-class injector runs first, then the subclass fields in declaration order. Each get
    // call happens here, once per fragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectAnalyticsContext(instance, analyticsContextProvider.get());
    injectRouter(instance, routerProvider.get());
    // The view-model factory is set last, after the other fields, within this single call.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each setter is static and public so it can be used without an injector instance; the
   * annotation records which fragment field it writes.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.list.TradingAnalyticsListFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(TradingAnalyticsListFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  /**
   * Writes the same ListAnalyticsContext type that the list view model factory also receives, so
   * fragment and view model can share it if the provider is scoped.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.list.TradingAnalyticsListFragment.analyticsContext")
  public static void injectAnalyticsContext(TradingAnalyticsListFragment instance,
      ListAnalyticsContext analyticsContext) {
    instance.analyticsContext = analyticsContext;
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.list.TradingAnalyticsListFragment.router")
  public static void injectRouter(TradingAnalyticsListFragment instance, SignalsRouter router) {
    instance.router = router;
  }

  /**
   * Assigns directly, so the fragment's field must remain non-private for this to compile.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.list.TradingAnalyticsListFragment.factory")
  public static void injectFactory(TradingAnalyticsListFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
