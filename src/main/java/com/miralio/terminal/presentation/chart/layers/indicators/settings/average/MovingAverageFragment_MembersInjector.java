/*
 * Sets the two injectable members of a MovingAverageFragment. Each injectMembers call reads each
 * provider once. The child fragment injector goes into the field declared on the view-binding
 * fragment base class, through that class's injector. The indicator context goes into the
 * fragment's own field through injectIndicatorContext.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.average;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds nothing but the two final providers, so one instance can be reused for every
 * MovingAverageFragment it injects.
 */
@QualifierMetadata
@DaggerGenerated
public final class MovingAverageFragment_MembersInjector implements MembersInjector<MovingAverageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public MovingAverageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  public static MembersInjector<MovingAverageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new MovingAverageFragment_MembersInjector(childFragmentInjectorProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(MovingAverageFragment instance) {
    // Uses the plain view-binding fragment injector, not the bottom-sheet one that
    // IndicatorSettingsDialog uses, and sets the base-class field before the fragment's own.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment.indicatorContext")
  public static void injectIndicatorContext(MovingAverageFragment instance,
      IndicatorContext indicatorContext) {
    // Direct field write, so MovingAverageFragment.indicatorContext cannot be private; the
    // InjectedFieldSignature above names that field in full.
    instance.indicatorContext = indicatorContext;
  }
}
