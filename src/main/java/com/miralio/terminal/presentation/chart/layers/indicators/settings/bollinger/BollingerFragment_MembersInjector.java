/*
 * Injects a BollingerFragment with a child fragment injector and an indicator context.
 * injectMembers reads one value from each provider per call and writes them in order. The first
 * goes into the base-class field through the view-binding fragment injector. The second goes into
 * the fragment's own field through injectIndicatorContext, which callers can also use alone.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The providers given at construction are final and are its only state, so the same injector
 * serves any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class BollingerFragment_MembersInjector implements MembersInjector<BollingerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public BollingerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  public static MembersInjector<BollingerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new BollingerFragment_MembersInjector(childFragmentInjectorProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(BollingerFragment instance) {
    // The base-class member is set first, then the Bollinger fragment's own indicator context; no
    // view model factory is injected here.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment.indicatorContext")
  public static void injectIndicatorContext(BollingerFragment instance,
      IndicatorContext indicatorContext) {
    // Assigns the field directly, which requires BollingerFragment.indicatorContext to stay
    // non-private for this class to compile.
    instance.indicatorContext = indicatorContext;
  }
}
