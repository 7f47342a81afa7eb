/*
 * Fills a ParabolicSarFragment's two injectable members. injectMembers reads the child fragment
 * injector provider and the indicator context provider once each. It passes the first to the
 * view-binding fragment base injector and writes the second through injectIndicatorContext. The
 * static setter can also be called by itself to set only the indicator context.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.sar;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only the two final provider fields make up its state, so a single instance can inject many
 * ParabolicSarFragment objects.
 */
@QualifierMetadata
@DaggerGenerated
public final class ParabolicSarFragment_MembersInjector implements MembersInjector<ParabolicSarFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public ParabolicSarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  public static MembersInjector<ParabolicSarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new ParabolicSarFragment_MembersInjector(childFragmentInjectorProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(ParabolicSarFragment instance) {
    // Base-class field first, through the plain fragment injector rather than the bottom-sheet
    // one, then the fragment's own field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment.indicatorContext")
  public static void injectIndicatorContext(ParabolicSarFragment instance,
      IndicatorContext indicatorContext) {
    // Plain field assignment, so ParabolicSarFragment.indicatorContext must be reachable from this
    // package; the annotation above records that field's full name.
    instance.indicatorContext = indicatorContext;
  }
}
