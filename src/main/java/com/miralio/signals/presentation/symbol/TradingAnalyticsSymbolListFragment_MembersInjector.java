/*
 * Fills the injectable fields of a TradingAnalyticsSymbolListFragment: the child-fragment injector
 * through the shared base-class injector, then a presenter and a router through static setters. A
 * component calls create once with the three providers and then injectMembers for each fragment
 * instance. Because the presenter comes from a provider read at injection time, each fragment
 * receives whatever presenter that provider returns, fresh or shared.
 */
package com.miralio.signals.presentation.symbol;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.signals.presentation.navigation.SignalsRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsSymbolListFragment_MembersInjector implements MembersInjector<TradingAnalyticsSymbolListFragment> {
  /**
   * Feeds only the base-class field; it is never written directly here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Provider of the fragment's presenter; read once per injected fragment.
   */
  public final Provider<TradingAnalyticsSymbolListPresenter> presenterProvider;

  public final Provider<SignalsRouter> routerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public TradingAnalyticsSymbolListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<TradingAnalyticsSymbolListPresenter> presenterProvider,
      Provider<SignalsRouter> routerProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry for the component; parameter order matches the constructor.
   */
  public static MembersInjector<TradingAnalyticsSymbolListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<TradingAnalyticsSymbolListPresenter> presenterProvider,
      Provider<SignalsRouter> routerProvider) {
    return new TradingAnalyticsSymbolListFragment_MembersInjector(injectorProvider, presenterProvider, routerProvider);
  }

  /**
   * Order: base-class field first, then presenter, then router. Each provider is read exactly once
   * per call.
   */
  @Override
  public void injectMembers(TradingAnalyticsSymbolListFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Public and static so it can be called without an injector instance; the annotation records the
   * fragment field it writes.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment.presenter")
  public static void injectPresenter(TradingAnalyticsSymbolListFragment instance,
      TradingAnalyticsSymbolListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the same SignalsRouter type the list fragment receives, so both can hold one router if
   * the component scopes it.
   */
  @InjectedFieldSignature("com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment.router")
  public static void injectRouter(TradingAnalyticsSymbolListFragment instance,
      SignalsRouter router) {
    instance.router = router;
  }
}
