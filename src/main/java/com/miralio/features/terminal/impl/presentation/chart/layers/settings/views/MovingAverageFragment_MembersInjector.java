/*
 * Fills the injectable fields of a MovingAverageFragment in two steps. The child fragment injector
 * goes through the shared fragment base-class injector, then indicatorContext is set from its
 * provider. Each provider is asked for a value on every injectMembers call, and the fragment must
 * already exist because only its fields are assigned.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovingAverageFragment_MembersInjector implements MembersInjector<MovingAverageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public MovingAverageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  // Builds a fresh injector around the given providers; nothing is resolved until injectMembers is
  // called.
  public static MembersInjector<MovingAverageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new MovingAverageFragment_MembersInjector(childFragmentInjectorProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(MovingAverageFragment instance) {
    // Superclass state is filled before the subclass field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  // Direct field assignment, so MovingAverageFragment.indicatorContext must stay non-private; the
  // annotation records that field's full name.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment.indicatorContext")
  public static void injectIndicatorContext(MovingAverageFragment instance,
      IndicatorContext indicatorContext) {
    instance.indicatorContext = indicatorContext;
  }
}
