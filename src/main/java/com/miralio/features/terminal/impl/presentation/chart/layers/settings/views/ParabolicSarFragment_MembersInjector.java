/*
 * Fills the injectable fields of a ParabolicSarFragment. injectMembers passes the child fragment
 * injector to the shared fragment base-class injector and then writes indicatorContext. Both
 * providers are read on each call, so two fragments receive the same IndicatorContext only when
 * its provider returns the same object.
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
public final class ParabolicSarFragment_MembersInjector implements MembersInjector<ParabolicSarFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  // The providers are only stored; a null provider would surface later, when injectMembers calls
  // get on it.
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
    // Base-class member first, then the fragment's own field, the same order the other fragment
    // injectors in this package follow.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  // Assigns directly, so the target field must be non-private; the annotation names it in full.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment.indicatorContext")
  public static void injectIndicatorContext(ParabolicSarFragment instance,
      IndicatorContext indicatorContext) {
    instance.indicatorContext = indicatorContext;
  }
}
