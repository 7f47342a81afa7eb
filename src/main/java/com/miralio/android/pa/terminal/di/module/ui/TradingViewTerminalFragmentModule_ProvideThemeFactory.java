/*
 * Supplies the TradingViewTheme for a TradingViewTerminalFragment by passing that fragment to the
 * module's provideTheme. The component obtains the factory via create. Each get() resolves the
 * fragment and calls the static helper, which runs the module and rejects null. With empty scope
 * metadata the theme is not cached, so every injection of TradingViewTheme asks the module again.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme;
import com.miralio.terminal.presentation.trade.tradingview.TradingViewTerminalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingViewTerminalFragmentModule_ProvideThemeFactory implements Factory<TradingViewTheme> {
  public final TradingViewTerminalFragmentModule module;

  /**
   * The theme depends only on this fragment, which is read at each get() rather than when the
   * factory is created.
   */
  public final Provider<TradingViewTerminalFragment> fragmentProvider;

  public TradingViewTerminalFragmentModule_ProvideThemeFactory(
      TradingViewTerminalFragmentModule module,
      Provider<TradingViewTerminalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TradingViewTheme get() {
    return provideTheme(module, fragmentProvider.get());
  }

  public static TradingViewTerminalFragmentModule_ProvideThemeFactory create(
      TradingViewTerminalFragmentModule module,
      Provider<TradingViewTerminalFragment> fragmentProvider) {
    return new TradingViewTerminalFragmentModule_ProvideThemeFactory(module, fragmentProvider);
  }

  public static TradingViewTheme provideTheme(TradingViewTerminalFragmentModule instance,
      TradingViewTerminalFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTheme(fragment));
  }
}
