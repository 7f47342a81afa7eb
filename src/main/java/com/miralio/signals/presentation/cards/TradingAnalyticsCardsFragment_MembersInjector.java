/*
 * Fills the injected fields of a TradingAnalyticsCardsFragment after the fragment exists, because
 * its dependencies arrive through fields rather than a constructor. The injector holds four
 * providers, and injectMembers resolves each one once. It writes the child fragment injector
 * through DaggerViewBindingFragment's injector, then sets instrumentFormatter, factory and router
 * directly on the instance. Each static inject method sets one field, so other code can set a
 * single dependency without the providers. create returns the result typed as MembersInjector.
 */
package com.miralio.signals.presentation.cards;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradingAnalyticsCardsFragment_MembersInjector implements MembersInjector<TradingAnalyticsCardsFragment> {
  // Feeds the childFragmentInjector value, which is set through
  // DaggerViewBindingFragment_MembersInjector rather than through a method of this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<SignalsRouter> routerProvider;

  public TradingAnalyticsCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<SignalsRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TradingAnalyticsCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<SignalsRouter> routerProvider) {
    return new TradingAnalyticsCardsFragment_MembersInjector(childFragmentInjectorProvider, instrumentFormatterProvider, factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TradingAnalyticsCardsFragment instance) {
    // The child fragment injector is filled first, before this fragment's own three fields. Each
    // provider is read once, so all four values come from a single pass.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(TradingAnalyticsCardsFragment instance,
      InstrumentFormatter instrumentFormatter) {
    // Writes the field directly, so instrumentFormatter must be visible to this package. A null
    // argument is stored as it is, since there is no check.
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment.factory")
  public static void injectFactory(TradingAnalyticsCardsFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment.router")
  public static void injectRouter(TradingAnalyticsCardsFragment instance, SignalsRouter router) {
    instance.router = router;
  }
}
